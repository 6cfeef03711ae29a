/*
 * Holds one immutable snapshot of eSIM and VoIP connectivity data. Unless overridden, the snapshot
 * is marked not live from the server, with preset eSIM totals and empty lists.
 */
package online.syvero.number.model

/**
 * The eSIM totals are separate fields, so they need not match the sizes of the destination or
 * package lists.
 */
data class UnifiedConnectivitySnapshot(
    val isLiveFromServer: Boolean = false,
    val esimTotalPackages: Int = 3251,
    val esimTotalDestinations: Int = 218,
    val esimDestinations: List<EsimDestinationItem> = emptyList(),
    val esimFeaturedPackages: List<EsimPackageOfferItem> = emptyList(),
    val voipSchemaVersion: String = "syvero.connectivity.voip.v1",
    val voipContractId: String = "VN-VOIP-UNIFIED-20261212",
    val voipClusters: List<VoipEdgeClusterItem> = emptyList(),
    val voipCarriers: List<VoipCarrierLineItem> = emptyList(),
    val voipExtensions: List<VoipOfficeExtensionItem> = emptyList()
)
