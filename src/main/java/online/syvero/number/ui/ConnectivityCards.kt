/*
 * The contents of the connectivity and VoIP rows: an edge cluster, a carrier line card, an office
 * extension and an eSIM package offer, each worded through the app preferences.
 */
package online.syvero.number.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import online.syvero.number.model.EsimPackageOfferItem
import online.syvero.number.model.VoipCarrierLineItem
import online.syvero.number.model.VoipEdgeClusterItem
import online.syvero.number.model.VoipOfficeExtensionItem

/**
 * Used inside the cluster row's Surface: a title row with a pill label, then detail lines.
 */
@Composable
fun ClusterContent(item: VoipEdgeClusterItem, prefs: AppPreferencesState) {
    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ItemTitle("${item.flagEmoji} ${prefs.tr(item.titleFa, item.titleEn)}", Modifier.weight(1f))
            // RoundedCornerShape(50) means 50 percent corners, which turns the label's background
            // into a pill. It is tinted with mint at 12 percent alpha.
            Surface(shape = RoundedCornerShape(50), color = PremiumPalette.mint.copy(alpha = 0.12f)) {
                CarrierCountLabel(prefs, item).Content()
            }
        }
        // The values are joined with " · ", and the latency target is followed by " ms".
        Detail("${item.clusterId} · ${item.regionCode} · ${item.protocol} · ${prefs.tr("هدف تأخیر", "Latency target")} ${item.latencyTargetMs} ms")
        Detail(item.nodes.joinToString(" · "))
        // This line is added only for clusters that need a client VPN.
        if (item.clientVpnRequired) Detail(prefs.tr("نیازمند VPN کاربر", "Client VPN required"))
    }
}

/**
 * The whole card is clickable. The carrier row passes an onClick that stores this item in the
 * inspection state, which opens its dialog.
 */
@Composable
fun VoipCarrierCard(item: VoipCarrierLineItem, rtl: Boolean, prefs: AppPreferencesState, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        color = PremiumPalette.surface,
        border = BorderStroke(0.7.dp, PremiumPalette.line),
    ) {
        // The text column takes the weight, which pushes the chevron to the row's trailing edge:
        // the right side in Ltr and the left side in Rtl.
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                ItemTitle("${item.flagEmoji} ${prefs.tr(item.titleFa, item.titleEn)}")
                Detail("${item.code} · ${item.prefixExample} · ${item.protocols.joinToString("/")}")
            }
            // The chevron points the way the text reads.
            Text(if (rtl) "‹" else "›", color = PremiumPalette.blue, fontSize = 22.sp)
        }
    }
}

@Composable
fun ExtensionContent(item: VoipOfficeExtensionItem, prefs: AppPreferencesState) {
    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The extension number comes first, followed by the title in the current language.
        ItemTitle("${item.extensionNumber} · ${prefs.tr(item.titleFa, item.titleEn)}")
        Detail("${item.roleBadge} · ${prefs.tr(item.routingModeFa, item.routingModeEn)}")
        // This line appears only when aiAssisted is true.
        if (item.aiAssisted) Detail(prefs.tr("با دستیار هوشمند", "AI assisted"))
    }
}

/**
 * Used both as a list row and as the card at the top of the offer dialog, so a change here shows
 * in both places.
 */
@Composable
fun PackageContent(item: EsimPackageOfferItem, prefs: AppPreferencesState) {
    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ItemTitle("${item.flagEmoji} ${prefs.tr(item.countryFa, item.countryEn)} · ${item.title}")
        Detail(prefs.tr("${item.dataGbLabel} · ${item.validityDays} روز", "${item.dataGbLabel} · ${item.validityDays} days"))
        // The first $ is a literal dollar sign; the ${} that follows inserts saleUsd.
        Detail("$${item.saleUsd} · ${item.starsAmount} ⭐")
    }
}

/**
 * The modifier parameter lets ClusterContent pass a weight, so the title fills the space beside
 * its pill.
 */
@Composable
private fun ItemTitle(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = PremiumPalette.ink, fontSize = 15.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun Detail(text: String) {
    Text(text, color = PremiumPalette.muted, fontSize = 12.5.sp)
}
