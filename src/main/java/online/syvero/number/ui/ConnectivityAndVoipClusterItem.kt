package online.syvero.number.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import online.syvero.number.model.VoipEdgeClusterItem

// Lazy list row for an edge cluster.
class ConnectivityAndVoipClusterItem(private val items: List<Any?>, private val prefs: AppPreferencesState) { @Composable operator fun invoke(scope: LazyItemScope, index: Int) { val item = items[index] as VoipEdgeClusterItem; Surface(shape = RoundedCornerShape(20.dp), color = PremiumPalette.surface, border = BorderStroke(0.7.dp, PremiumPalette.line)) { ClusterContent(item, prefs) } } }
