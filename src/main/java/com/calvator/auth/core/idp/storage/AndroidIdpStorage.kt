/*
 * Persists a Token as JSON in a private SharedPreferences file, and beside it an absolute expiry
 * time in epoch milliseconds that saveToken writes right after the token. getToken parses the
 * stored JSON back and returns null when nothing is stored. clear wipes the whole file, so the
 * token and the expiry go together.
 */
package com.calvator.auth.core.idp.storage

import android.content.Context
import com.calvator.auth.core.idp.token.Token
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class AndroidIdpStorage(context: Context) : IdpStorage {
    private val prefsName = "com.calvator.careemidp.authorize"
    private val tokenKey = "token"
    private val expirationTimeKey = "token_exp_time"
    private val preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val tokenAdapter = moshi.adapter(Token::class.java)

    override fun getToken(): Token? {
        return preferences.getString(tokenKey, null)?.let { json ->
            tokenAdapter.fromJson(json)
        }
    }

    override fun saveToken(token: Token) {

        val json = tokenAdapter.toJson(token)
        preferences.edit().putString(tokenKey, json).apply()
        saveExpirationTime(token)
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * Reads 0 when no token has been saved or after clear, which is earlier than any current time.
     */
    val tokenExpirationTime: Long
        get() = preferences.getLong(expirationTimeKey, 0)

    fun saveExpirationTime(token: Token) {
        // The expiry counts from the moment of saving, not from when the server issued the token;
        // for example, expiresIn 3600 saved at time T gives T + 3,600,000 ms.
        preferences.edit().putLong(expirationTimeKey, System.currentTimeMillis() + token.expiresIn * 1000).apply()
    }
}
