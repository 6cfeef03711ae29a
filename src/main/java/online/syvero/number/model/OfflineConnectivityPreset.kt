/*
 * The snapshot that the app shows while no server client is in the code: plain preset data,
 * marked not live from the server.
 */
package online.syvero.number.model

/**
 * Holds the only data the screen gets from MainActivity; nothing here is fetched or changed at run
 * time, so every row and dialog shows these fixed values.
 */
object OfflineConnectivityPreset {
    /**
     * Built once when the object is first used. The ids clusterId, code, extensionNumber and
     * offerId become the screen's lazy list keys, so each must stay non-null and distinct across
     * all four lists. Each carrier's edgeClusterId names one of the clusters above. Arguments left
     * out, such as the Germany line's health score and the gate fields shown in dialogs, take the
     * model's defaults. For example, the Türkiye offer's countryFa and title make up the row text
     * "ترکیه · Türkiye 5 GB".
     */
    val snapshot = UnifiedConnectivitySnapshot(
        voipClusters = listOf(
            VoipEdgeClusterItem("edge-fra-1", "EU", "فرانکفورت", "Frankfurt", "🇩🇪", listOf("fra-a", "fra-b"), "SIP/TLS", 60, 2),
            VoipEdgeClusterItem("edge-dxb-1", "ME", "دبی", "Dubai", "🇦🇪", listOf("dxb-a", "dxb-b"), "SIP/TLS", 45, 1, clientVpnRequired = true)
        ),
        voipCarriers = listOf(
            VoipCarrierLineItem(
                "DE-DID", "EU", "DE", "🇩🇪", "خط آلمان", "Germany line", "+49 30 …", "edge-fra-1",
                listOf("SIP", "SRTP"), supportsManagedDid = true, supportsByoc = true, supportsInbound = true, supportsOutbound = true,
                complianceNoteFa = "نیازمند احراز هویت نشانی", complianceNoteEn = "Address verification required"
            ),
            VoipCarrierLineItem(
                "AE-DID", "ME", "AE", "🇦🇪", "خط امارات", "UAE line", "+971 4 …", "edge-dxb-1",
                listOf("SIP"), supportsManagedDid = false, supportsByoc = true, supportsInbound = true, supportsOutbound = false,
                healthScore = 91, complianceNoteFa = "فقط تماس ورودی", complianceNoteEn = "Inbound calls only"
            )
        ),
        voipExtensions = listOf(
            VoipOfficeExtensionItem("101", "پذیرش", "Reception", "FRONT", "زنگ هم‌زمان", "Ring all"),
            VoipOfficeExtensionItem("102", "پشتیبانی", "Support", "CARE", "صف نوبتی", "Round robin queue", aiAssisted = true)
        ),
        esimFeaturedPackages = listOf(
            EsimPackageOfferItem("tr-5gb-30", "GLB", "Global eSIM", "TR", "ترکیه", "Türkiye", "🇹🇷", "Türkiye 5 GB", "5 GB", 30, "9.90", 450, listOf("Turkcell", "Vodafone")),
            EsimPackageOfferItem("eu-10gb-30", "GLB", "Global eSIM", "EU", "اروپا", "Europe", "🇪🇺", "Europe 10 GB", "10 GB", 30, "17.50", 800, listOf("Orange", "Telekom"))
        )
    )
}
