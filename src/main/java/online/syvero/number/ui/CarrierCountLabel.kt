/*
 * Renders a cluster's carrier count as a small, extra-bold, mint-colored text label, with the
 * wording chosen through the app preferences.
 */
package online.syvero.number.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import online.syvero.number.model.VoipEdgeClusterItem

class CarrierCountLabel(private val prefs: AppPreferencesState, private val cluster: VoipEdgeClusterItem) {
    @Composable fun Content() {
        // Both strings embed carrierCount, so the number appears whichever variant prefs.tr
        // returns.
        Text(prefs.tr("${cluster.carrierCount} اپراتور", "${cluster.carrierCount} Carriers"), modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp), color = PremiumPalette.mint, fontSize = 10.5.sp, fontWeight = FontWeight.ExtraBold)
    }
}
