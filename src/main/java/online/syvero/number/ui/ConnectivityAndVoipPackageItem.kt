package online.syvero.number.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import online.syvero.number.model.EsimPackageOfferItem

// Lazy list row for an eSIM package offer; tapping it opens the offer for inspection.
class ConnectivityAndVoipPackageItem(private val items: List<Any?>, private val inspectedEsimOffer: MutableState<Any?>, private val prefs: AppPreferencesState) { @Composable operator fun invoke(scope: LazyItemScope, index: Int) { val item = items[index] as EsimPackageOfferItem; val cardModifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)); val inspect = remember(item) { { inspectedEsimOffer.value = item } }; Surface( modifier = cardModifier.clickable(onClick = inspect), shape = RoundedCornerShape(20.dp), color = PremiumPalette.surface, border = BorderStroke(0.7.dp, PremiumPalette.line), ) { PackageContent(item, prefs) } } }
