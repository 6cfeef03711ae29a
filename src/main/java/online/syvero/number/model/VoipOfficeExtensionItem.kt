/*
 * Immutable value for one extension record; aiAssisted is false unless a caller passes it.
 */
package online.syvero.number.model

data class VoipOfficeExtensionItem(
    val extensionNumber: String,
    val titleFa: String,
    val titleEn: String,
    val roleBadge: String,
    val routingModeFa: String,
    val routingModeEn: String,
    val aiAssisted: Boolean = false
)
