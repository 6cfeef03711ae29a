/*
 * Immutable value describing one cluster; data class equality compares every field, including the
 * nodes list, and clientVpnRequired defaults to false.
 */
package online.syvero.number.model

data class VoipEdgeClusterItem(
    val clusterId: String,
    val regionCode: String,
    val titleFa: String,
    val titleEn: String,
    val flagEmoji: String,
    val nodes: List<String>,
    val protocol: String,
    val latencyTargetMs: Int,
    val carrierCount: Int,
    val clientVpnRequired: Boolean = false
)
