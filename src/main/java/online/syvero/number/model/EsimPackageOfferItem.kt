/*
 * Immutable offer record combining provider, country, data label, validity days and price fields.
 */
package online.syvero.number.model

data class EsimPackageOfferItem(
    val offerId: String,
    val providerCode: String,
    val providerTitle: String,
    val countryCode: String,
    val countryFa: String,
    val countryEn: String,
    val flagEmoji: String,
    val title: String,
    val dataGbLabel: String,
    val validityDays: Int,
    val saleUsd: String,
    val starsAmount: Int,
    val networks: List<String> = emptyList(),
    val commercialReady: Boolean = false,
    val gateState: String = "RELEASE_HOLD"
)
