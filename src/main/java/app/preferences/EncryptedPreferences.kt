/*
 * Keeps every read and write of SharedPreferencesStore but sends them to a separate private
 * preferences file instead.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class EncryptedPreferences(context: Context) : SharedPreferencesStore(context) {

    private val encryptedPreferences: SharedPreferences = context.getSharedPreferences("CalvatorSDK_encrypted", Context.MODE_PRIVATE)

    override fun getPreferences(): SharedPreferences = encryptedPreferences

}
