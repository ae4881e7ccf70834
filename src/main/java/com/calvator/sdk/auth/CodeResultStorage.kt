/*
 * Holds at most one CodeResult in a private SharedPreferences file as a one-shot handoff: put
 * overwrites all four keys, and getAndDelete reads them and then clears them.
 */
package com.calvator.sdk.auth

import android.content.Context
import android.content.SharedPreferences

internal object CodeResultStorage {

    const val PREFS_NAME = "codeResult"

    const val PREF_KEY_RESULT = "PREF_KEY_RESULT"
    const val PREF_KEY_CODE = "PREF_KEY_CODE"
    const val PREF_KEY_STATE = "PREF_KEY_STATE"
    const val PREF_KEY_ERROR = "PREF_KEY_ERROR"

    fun getAndDelete(context: Context): CodeResult? {
        val sharedPreferences = getPrefs(context)

        val codeResult = sharedPreferences?.getInt(PREF_KEY_RESULT, 0)
        val code = sharedPreferences?.getString(PREF_KEY_CODE, null)
        val state = sharedPreferences?.getString(PREF_KEY_STATE, null)
        val error = sharedPreferences?.getString(PREF_KEY_ERROR, null)

        // Keys are cleared before the result is checked, so a second call right after returns
        // null.
        with(sharedPreferences.edit()) {
            remove(PREF_KEY_RESULT)
            remove(PREF_KEY_CODE)
            remove(PREF_KEY_STATE)
            remove(PREF_KEY_ERROR)
            apply()
        }

        // The result defaults to 0, so the entry counts only when a code or an error was stored;
        // putString with null removes the key, so a result put with neither comes back as null.
        return if (codeResult == null || (code == null && error == null)) {
            null
        } else {
            CodeResult(codeResult, code, state, error)
        }
    }

    fun put(context: Context, codeResult: CodeResult) {
        with(getPrefs(context).edit()) {
            putInt(PREF_KEY_RESULT, codeResult.result)
            putString(PREF_KEY_CODE, codeResult.code)
            putString(PREF_KEY_STATE, codeResult.state)
            putString(PREF_KEY_ERROR, codeResult.error)
            apply()
        }
    }

    private fun getPrefs(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
