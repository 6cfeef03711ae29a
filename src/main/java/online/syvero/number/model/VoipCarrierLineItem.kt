/*
 * Describes one VoIP carrier line: codes, flag, Persian and English titles and compliance notes,
 * linked edge cluster id, protocols and capability flags.
 */
package online.syvero.number.model

/**
 * Unless overridden, a line has healthScore 98, is not commercially ready and carries the preset
 * gateReason.
 */
data class VoipCarrierLineItem(
    val code: String,
    val regionCode: String,
    val countryCode: String,
    val flagEmoji: String,
    val titleFa: String,
    val titleEn: String,
    val prefixExample: String,
    val edgeClusterId: String,
    val protocols: List<String>,
    val supportsManagedDid: Boolean,
    val supportsByoc: Boolean,
    val supportsInbound: Boolean,
    val supportsOutbound: Boolean,
    val healthScore: Int = 98,
    val complianceNoteFa: String,
    val complianceNoteEn: String,
    val commercialReady: Boolean = false,
    val gateReason: String = "RELEASE_HOLD / QUALIFICATION_ONLY"
)
