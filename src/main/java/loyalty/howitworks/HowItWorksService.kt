/*
 * Loads the how-it-works content for a program in the user's language. Each successful response is
 * stored in SharedPreferences and read back when the request fails. The two public getters share
 * getHowItWorksModel and differ only in whether they take the basic or the gold description pair.
 * Both log any error and return null.
 */
package loyalty.howitworks

import android.content.SharedPreferences
import app.loyalty.api.LoyaltyApi
import app.loyalty.logging.ThrowableLogger
import com.calvator.loyalty.howitworks.model.HowItWorks
import com.calvator.loyalty.model.HowItWorksJsonModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HowItWorksService(
    private val userLanguage: () -> String,
    private val prefs: SharedPreferences,
    private val moshi: Moshi,
    private val loyaltyService: LoyaltyApi,
    private val errorLogger: ThrowableLogger
) {

    suspend fun getBasicHowItWorks(programId: Int): HowItWorks? {
        val model: HowItWorksJsonModel? = try {
            getHowItWorksModel(programId)
        } catch (e: Throwable) {
            errorLogger.e(e)
            null
        }
        return model?.let { HowItWorks(it.basicDescription, it.basicHowItWorks) }
    }

    suspend fun getGoldHowItWorks(programId: Int): HowItWorks? {
        val model: HowItWorksJsonModel? = try {
            getHowItWorksModel(programId)
        } catch (e: Throwable) {
            errorLogger.e(e)
            null
        }
        return model?.let { HowItWorks(it.goldDescription, it.goldHowItWorks) }
    }

    /**
     * With language "en", the keys are "how-it-works-en" and "how-it-works-en-cached-at"; the
     * program id is not in them, so all programs share one cached response per language.
     */
    suspend fun getHowItWorksModel(programId: Int): HowItWorksJsonModel {
        val language = userLanguage.invoke()
        val key = "how-it-works-$language"
        val key2 = "$key-cached-at"
        return withContext(Dispatchers.IO) {
            // Falls back to the cached response when the request fails
            val json = try {
                loyaltyService.getHowItWorks(language, programId).string().also {
                    prefs.writeCache(key, key2, it)
                }
            } catch (e: Exception) {
                errorLogger.e(e)
                // With nothing cached, toString turns null into the text "null", which the adapter
                // parses to null, so the !! below throws and the getters return null.
                prefs.readString(key).toString()
            }
            moshi.adapter(HowItWorksJsonModel::class.java).fromJson(json)!!
        }
    }

    private fun SharedPreferences.readString(key: String): String? = getString(key, null)

    private fun SharedPreferences.writeCache(key: String, cachedAtKey: String, value: String) {
        // The cached-at key stores the write time in epoch milliseconds.
        edit().putString(key, value).putLong(cachedAtKey, System.currentTimeMillis()).apply()
    }
}
