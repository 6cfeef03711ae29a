package online.syvero.number.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import online.syvero.number.model.VoipCarrierLineItem

// Lazy list row for a carrier line; tapping it opens the carrier for inspection.
class ConnectivityAndVoipCarrierItem(private val items: List<Any?>, private val prefs: AppPreferencesState, private val inspectedCarrier: MutableState<Any?>) { @Composable operator fun invoke(scope: LazyItemScope, index: Int) { val item = items[index] as VoipCarrierLineItem; val rtl = prefs.language.isRtl(); val inspect = remember(item) { { inspectedCarrier.value = item } }; VoipCarrierCard(item, rtl, prefs, inspect) } }
