/*
 * The connectivity and VoIP screen: a header with the language and help controls, then one lazy
 * list of the snapshot's edge clusters, carrier lines, office extensions and eSIM package offers.
 * A tapped carrier line or offer stays open for inspection in a dialog until it is closed.
 */
package online.syvero.number.ui

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import online.syvero.number.help.NumberHelp
import online.syvero.number.model.EsimPackageOfferItem
import online.syvero.number.model.UnifiedConnectivitySnapshot
import online.syvero.number.model.VoipCarrierLineItem
import online.syvero.number.model.VoipEdgeClusterItem
import online.syvero.number.model.VoipOfficeExtensionItem

/**
 * Composes a header row, then one LazyColumn of four titled groups, then at most one dialog for
 * each of the two inspection states. Everything reads prefs, so a language change recomposes the
 * wording and the direction together.
 */
@Composable
fun ConnectivityAndVoipScreen(snapshot: UnifiedConnectivitySnapshot, prefs: AppPreferencesState) {
    // Holds the tapped carrier line, or null when no dialog is open. The type is Any? to match the
    // row classes' MutableState<Any?>, and the dialog below opens only when the value casts to
    // VoipCarrierLineItem. The state lives in remember, so it is lost when the Activity is
    // recreated. In that dialog, listOfNotNull drops each feature whose flag is false. For the UAE
    // line (managed DID false, BYOC true, inbound true, outbound false), the feature line is "BYOC
    // · ورودی". If all four flags were false, the line would be an empty string.
    val inspectedCarrier = remember { mutableStateOf<Any?>(null) }
    // Holds the tapped eSIM offer in the same way, with its own dialog, so a carrier dialog and an
    // offer dialog are kept apart.
    val inspectedEsimOffer = remember { mutableStateOf<Any?>(null) }
    // Read here in composition because the click lambda below cannot read a CompositionLocal
    // itself.
    val context = LocalContext.current
    // FA gives Rtl and EN gives Ltr. Because language is Compose state, toggling it recomposes
    // this screen with the other direction.
    val direction = if (prefs.language.isRtl()) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Column(Modifier.fillMaxSize().background(PremiumPalette.background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(prefs.tr("اتصال و VoIP", "Connectivity & VoIP"), Modifier.weight(1f), color = PremiumPalette.ink, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
                // Flips between the two languages. The setter also writes the new code to
                // SharedPreferences, so the choice survives recreation.
                TextButton(onClick = { prefs.language = if (prefs.language == AppLanguage.FA) AppLanguage.EN else AppLanguage.FA }) {
                    // The label names the other language: "English" while Persian is shown,
                    // "فارسی" while English is shown.
                    Text(prefs.tr("English", "فارسی"), color = PremiumPalette.blue)
                }
                TextButton(onClick = { NumberHelp.show(context, Typeface.DEFAULT) }) {
                    Text(prefs.tr("راهنما", "Help"), color = PremiumPalette.blue)
                }
            }
            // The padding is 16 dp at the start and end, 4 dp above the first row and 24 dp below
            // the last.
            LazyColumn(contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                val clusters = snapshot.voipClusters
                // The key lambda casts each element, so a list holding another type would throw
                // ClassCastException when its key is read. The default type object returns null
                // just as the null type object does, so every row here reports the same content
                // type.
                group(prefs.tr("کلاسترهای لبه", "Edge clusters"), clusters, { (it as VoipEdgeClusterItem).clusterId }, ConnectivityAndVoipDefaultType) {
                    // A fresh row object is built on each composition of the row and invoked at
                    // once with this item scope and the row index.
                    ConnectivityAndVoipClusterItem(clusters, prefs)(this, it)
                }
                val carriers = snapshot.voipCarriers
                group(prefs.tr("خطوط اپراتور", "Carrier lines"), carriers, { (it as VoipCarrierLineItem).code }, ConnectivityAndVoipNullType) {
                    ConnectivityAndVoipCarrierItem(carriers, prefs, inspectedCarrier)(this, it)
                }
                val extensions = snapshot.voipExtensions
                group(prefs.tr("داخلی‌های دفتر", "Office extensions"), extensions, { (it as VoipOfficeExtensionItem).extensionNumber }, ConnectivityAndVoipNullType) {
                    ConnectivityAndVoipExtensionItem(extensions, prefs)(this, it)
                }
                val offers = snapshot.esimFeaturedPackages
                group(prefs.tr("بسته‌های eSIM", "eSIM packages"), offers, { (it as EsimPackageOfferItem).offerId }, ConnectivityAndVoipNullType) {
                    ConnectivityAndVoipPackageItem(offers, inspectedEsimOffer, prefs)(this, it)
                }
            }
        }
        (inspectedCarrier.value as? VoipCarrierLineItem)?.let { item ->
            Inspection(inspectedCarrier, "${item.flagEmoji} ${prefs.tr(item.titleFa, item.titleEn)}", prefs, listOf(
                "${item.code} · ${item.regionCode} · ${item.countryCode} · ${item.prefixExample}",
                "${prefs.tr("کلاستر", "Cluster")} ${item.edgeClusterId} · ${item.protocols.joinToString("/")} · ${prefs.tr("سلامت", "Health")} ${item.healthScore}",
                listOfNotNull(
                    prefs.tr("DID مدیریت‌شده", "Managed DID").takeIf { item.supportsManagedDid },
                    "BYOC".takeIf { item.supportsByoc },
                    prefs.tr("ورودی", "Inbound").takeIf { item.supportsInbound },
                    prefs.tr("خروجی", "Outbound").takeIf { item.supportsOutbound },
                ).joinToString(" · "),
                prefs.tr(item.complianceNoteFa, item.complianceNoteEn),
                "${prefs.tr("وضعیت انتشار", "Gate")}: ${item.gateReason}",
            ))
        }
        (inspectedEsimOffer.value as? EsimPackageOfferItem)?.let { item ->
            Inspection(inspectedEsimOffer, item.title, prefs, listOf(
                "${item.providerTitle} (${item.providerCode})",
                "${prefs.tr("شبکه‌ها", "Networks")}: ${item.networks.joinToString(", ")}",
                "${prefs.tr("وضعیت انتشار", "Gate")}: ${item.gateState}",
            )) { PackageContent(item, prefs) }
        }
    }
}

/** A titled group of rows; key gives each item's own id, never null. */
private fun LazyListScope.group(title: String, list: List<Any?>, key: (Any?) -> Any?, contentType: (Any?) -> Any?, row: @Composable LazyItemScope.(Int) -> Unit) {
    // The header gets no explicit key, so the lazy list gives it a default one based on its
    // position.
    item { Text(title, Modifier.padding(top = 8.dp), color = PremiumPalette.muted, fontSize = 13.sp, fontWeight = FontWeight.Bold) }
    val itemKey = ConnectivityAndVoipItemKey(key, list)
    // The key function is called with an index. The !! throws NullPointerException if the key
    // comes out null, and the lazy list itself rejects a key used twice anywhere in the column.
    // Content types come from ConnectivityAndVoipItemType, which applies contentType to
    // list[index].
    items(list.size, { itemKey(it)!! }, ConnectivityAndVoipItemType(contentType, list), row)
}

/** The details of an inspected item, until closing clears the state that holds it. */
@Composable
private fun Inspection(state: MutableState<Any?>, title: String, prefs: AppPreferencesState, lines: List<String>, card: @Composable () -> Unit = {}) {
    // Tapping outside, pressing back and pressing Close all set the state to null. The caller then
    // stops composing this dialog, and that removes it. The card draws above the detail lines; it
    // is empty for carriers and shows PackageContent for offers.
    AlertDialog(
        onDismissRequest = { state.value = null },
        confirmButton = { TextButton(onClick = { state.value = null }) { Text(prefs.tr("بستن", "Close")) } },
        title = { Text(title) },
        text = { Column(verticalArrangement = Arrangement.spacedBy(6.dp)) { card(); lines.forEach { Text(it) } } },
    )
}
