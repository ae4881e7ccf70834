/*
 * A phone contact that can travel in fragment arguments, whose button label is literal text or a
 * string resource, with the resource preferred.
 */
package app.resources4

import android.os.Parcelable
import androidx.annotation.StringRes
import app.ui.strings.CacheRepository
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainContact(
    val phone: String,
    val text: String = "",
    @StringRes val textRes: Int? = null
) : Parcelable {

    companion object {
        /**
         * Takes the label resource from the cached call-button labels and leaves text empty.
         */
        fun create(phone: String, legacyStringRes: CacheRepository): MainContact {
            return MainContact(phone, textRes = legacyStringRes.callButton.callButtonLabel)
        }
    }
}
