/*
 * Pushes user, locale, card and advertising-id data into Appboy's current user profile, and each
 * method does nothing when appboy.currentUser is null. updateUser switches the Appboy identity
 * before writing attributes, except in superapp mode, where the identity, name, phone and email
 * are left alone. Card expiry is sent as a UTC timestamp that formatExpiry builds through the
 * nested RfcDateFormat.
 */
package app.engagement

import app.bootstrap.config.ApplicationConfig
import app.resources.LocaleManager
import app.user.model.User
import com.appboy.Appboy
import payment.model.ObscuredCard as Card
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppboyUserTracker(
        private val appboy: Appboy,
        private val applicationConfig: ApplicationConfig

) {


    /**
     * Format card expiry date to AppBoy friendly
     */
    fun formatExpiry(card: Card): String {
        // Fields are set on a calendar in UTC, matching the UTC formatting below.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // Zeroing the time fields and pinning day 1 makes the result depend only on the card's
        // month and year.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        // Calendar months are zero-based, so an expireMonth of "07" becomes 6; a non-numeric month
        // or year makes parseInt throw NumberFormatException.
        calendar[Calendar.MONTH] = Integer.parseInt(card.expireMonth) - 1
        calendar[Calendar.YEAR] = Integer.parseInt(card.expireYear)

        // Locale.US keeps the digits ASCII whatever the device locale is.
        val sdf = RfcDateFormat(Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(calendar.time)
    }

    fun setAdvertisingId(adId: String) {
        appboy.currentUser?.setCustomUserAttribute("gps_adid", adId)
    }

    /**
     * Send user information to AppBoy
     */
    fun updateUser(user: User) {
        if (!applicationConfig.runningSuperapp) {
            // changeUser runs before currentUser is read below, so the attributes land on the
            // profile for user.id.
            appboy.changeUser(user.id)
        }

        appboy.currentUser?.let { appBoyUser ->
            if (!applicationConfig.runningSuperapp) {
                // setUserName reads appboy.currentUser again itself rather than using appBoyUser.
                user.name?.let(::setUserName)
                appBoyUser.setPhoneNumber(user.phone)
                appBoyUser.setEmail(user.email)
            }

            // Language is sent twice: as the English display name, for example "English", and as
            // the ISO code, for example "en", in a custom attribute.
            appBoyUser.setLanguage(LocaleManager.getInstance().locale.getDisplayName(Locale.ENGLISH))
            appBoyUser.setCustomUserAttribute("app_language", LocaleManager.getInstance().locale.language)
            user.city?.name?.let(appBoyUser::setHomeCity)
            user.city?.country?.currency?.code?.let {
                appBoyUser.setCustomUserAttribute("currency", it)
            }
            appBoyUser.setCustomUserAttribute("calvator_user", true)
        }
    }

    /**
     * Send user's saved card information to AppBoy
     */
    fun updateCards(cards: List<Card>) {
        appboy.currentUser?.let { u ->
            val cardTypes = cards.map { c -> c.type.toString() }
            u.setCustomAttributeArray("creditcard_type", cardTypes.toTypedArray())
            u.setCustomUserAttribute("creditcard_count", cards.size)
        }
    }

    /**
     * Send user's saved default card expiry information to AppBoy
     */
    fun updateCardExpiry(card: Card) {
        appboy.currentUser?.let { appboyUser ->
            appboyUser.setCustomUserAttribute("creditcard_expiryDate", formatExpiry(card))
        }
    }

    fun setUserName(name: String) {
        appboy.currentUser?.let { appboyUser ->
            val tokens = name.split(" ")
            tokens.getOrNull(0)?.let(appboyUser::setFirstName)
            tokens.getOrNull(1)?.let(appboyUser::setLastName)
        }
    }

    /**
     * The ZZZZZ pattern yields an RFC 822 offset such as +0000, and the override turns it into
     * +00:00, giving output ending in T00:00:00+00:00.
     */
    class RfcDateFormat(locale: Locale) : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale) {

        override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
            val format = super.format(date, toAppendTo, pos)
            // The insertion point is counted from the end of the whole buffer, so it relies on the
            // offset being the last text written.
            return format.insert(format.length - 2, ":")
        }
    }
}
