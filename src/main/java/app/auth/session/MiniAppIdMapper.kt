/*
 * Maps each MiniApp to the string app id that is attached to analytics events.
 */
package app.auth.session

import app.miniapp2.MiniApp

object MiniAppIdMapper {
    private val appIds = mapOf(
        MiniApp.Platform to "SuperApp",
        MiniApp.RideHailing to "ACMA",
        MiniApp.CalvatorNow to "acmenow",
        MiniApp.LoyaltyApp to "loyalty",
        MiniApp.CalvatorPay to "acme_pay",
        MiniApp.HelpCenter to "acme_care",
        MiniApp.Safety to "safety"
    )

    fun getAppId(miniAppType: MiniApp): String {
        // Any MiniApp not listed gets the same id as Platform.
        return appIds[miniAppType] ?: "SuperApp" // Fallback to SuperApp
    }
}
