/*
 * Turns FAQ maps from FaqDownloadAndCache into localized Faq lists for one city, for two FAQ sets
 * that differ only in fetcher and preference keys. loadFaqs runs the fetch on the io scheduler,
 * selects the city's list, localizes it with the current language and delivers results on the main
 * thread.
 */
package app.loyalty.faq

import app.loyalty.api.FaqApi
import com.calvator.loyalty.model.Faq
import com.calvator.loyalty.model.S3Faq
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FaqRepository(
    private val languageProvider: () -> String,
    private val faqDownloadAndCache: FaqDownloadAndCache
) {

    fun getRewardsFaqs(cityId: Int): Observable<List<Faq>> {
        return loadFaqs(FaqApi::getFaqs, cityId, "LOYALTY_FAQS", "LOYALTY_FAQS_CACHE_TIME")
    }

    fun getGoldFaqs(cityId: Int): Observable<List<Faq>> {
        return loadFaqs(FaqApi::getGoldFaqs, cityId, "LOYALTY_GOLD_FAQS", "LOYALTY_GOLD_FAQS_CACHE_TIME")
    }

    private fun loadFaqs(
        faqFetcher: FaqFetcher,
        cityId: Int,
        cacheKey: String,
        cacheLastCachedAtKey: String
    ): Observable<List<Faq>> {
        // Ids of zero or below, such as -1, look up the "0" list directly.
        val cityKey = if (cityId > 0) cityId.toString() else "0"
        return faqDownloadAndCache.fetchFaqs(faqFetcher, cacheKey, cacheLastCachedAtKey)
            .subscribeOn(Schedulers.io())
            // The city's own list, or the default list under "0" when it has none.
            .map { it[cityKey]?.takeIf { faqs -> faqs.isNotEmpty() } ?: it["0"] ?: emptyList() }
            .map { localizeFaqs(it, languageProvider()) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun localizeFaqs(faqs: List<S3Faq>, langCode: String): List<Faq> {
        // Example: with langCode "de" and an empty German question, the English text is used. If
        // neither exists, the field becomes an empty string.
        return faqs.map { faq ->
            val question = (faq.question[langCode]?.takeIf { it.isNotEmpty() }
                ?: faq.question["en"]) ?: ""
            val answer = (faq.answer[langCode]?.takeIf { it.isNotEmpty() }
                ?: faq.answer["en"]) ?: ""
            Faq(question = question, answer = answer)
        }
    }
}
