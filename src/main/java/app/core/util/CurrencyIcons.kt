/*
 * Builds a fixed map from lowercase currency codes to localized string resource ids, filled once
 * when the object is constructed.
 */
package app.core.util

import app.resources6.StringResources
import java.util.Locale

class CurrencyIcons {

    private val enLocale = Locale.ENGLISH

    /**
     * Keys are lowercase only, so a lookup with an uppercase code such as "USD" finds nothing.
     */
    val icons: Map<String, Int>

    init {
        // An anonymous HashMap subclass fills itself in its own initializer. Keys are lowercased
        // with the English locale, so the result does not depend on the device locale.
        icons = object : java.util.HashMap<String, Int>() {
            init {
                put("aed".toLowerCase(enLocale), StringResources.localized_aed)
                put("sar".toLowerCase(enLocale), StringResources.localized_sar)
                put("bhd".toLowerCase(enLocale), StringResources.localized_bhd)
                put("usd".toLowerCase(enLocale), StringResources.localized_usd)
                put("kwd".toLowerCase(enLocale), StringResources.localized_kwd)
                put("qar".toLowerCase(enLocale), StringResources.localized_qar)
                put("pkr".toLowerCase(enLocale), StringResources.localized_pkr)
                put("egp".toLowerCase(enLocale), StringResources.localized_egp)
                put("mad".toLowerCase(enLocale), StringResources.localized_mad)
                put("jod".toLowerCase(enLocale), StringResources.localized_jod)
                put("cop".toLowerCase(enLocale), StringResources.localized_cop)
                put("iqd".toLowerCase(enLocale), StringResources.localized_iqd)
                put("ils".toLowerCase(enLocale), StringResources.localized_ils)
                put("nis".toLowerCase(enLocale), StringResources.localized_nis)
            }
        }
    }
}
