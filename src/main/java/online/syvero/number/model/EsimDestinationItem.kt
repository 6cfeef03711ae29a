/*
 * Immutable destination record with bilingual titles, package count and minimum sale price as
 * text.
 */
package online.syvero.number.model

data class EsimDestinationItem(
    val code: String,
    val flagEmoji: String,
    val titleFa: String,
    val titleEn: String,
    val packageCount: Int,
    val minSaleUsd: String
)
