/*
 * Serves a JSON map of FAQ lists from SharedPreferences while the stored copy is under 24 hours
 * old, and otherwise downloads it through a supplied fetcher and caches it. fetchFaqs reads the
 * cache through the nested CachedContent and checks freshness. When stale, it blocks on the
 * download and falls back to the cached string if that fails. It emits one string, which Moshi
 * parses into a map of string keys to S3Faq lists. A cache entry is two preference values, the
 * content and its write time, and writeContent stores both in one edit.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.loyalty.faq

import android.content.SharedPreferences
import app.loyalty.api.FaqApi
import app.loyalty.network.ApiEnvironment
import com.calvator.loyalty.model.S3Faq
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.time.Duration
import kotlin.time.hours
import okhttp3.ResponseBody

/**
 * Receives the API service and the lowercased environment name, and returns the raw response body.
 */
typealias FaqFetcher = (FaqApi, String) -> Single<ResponseBody>

class FaqDownloadAndCache(
    private val prefs: SharedPreferences,
    private val env: ApiEnvironment,
    private val awsService: FaqApi,
    private val moshi: Moshi
) {

    // The nested generic type is built at runtime so Moshi can parse a map of string to list of
    // S3Faq.
    private val faqsType =
        Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, S3Faq::class.java))
    private val faqsAdapter: JsonAdapter<Map<String, List<S3Faq>>> = moshi.adapter(faqsType)

    fun fetchFaqs(
        fetchRemoteContentFor: FaqFetcher,
        contentKey: String,
        lastCachedAtKey: String
    ): Observable<Map<String, List<S3Faq>>> =
        Observable.create<String> {
            // The cache is read before the freshness check so that a failed download can still
            // fall back to this result.
            val cachedContent = CachedContent(contentKey, lastCachedAtKey, prefs)
            val cachedContentResult: kotlin.Result<String> = kotlin.runCatching {
                cachedContent.readContent()
            }
            when {
                // A fresh entry is emitted as is. If getString returns null, the read error is
                // emitted instead.
                cachedContent.isFresh(24.hours) -> {
                    if (cachedContentResult.isSuccess) {
                        it.onNext(cachedContentResult.getOrThrow())
                        it.onComplete()
                    }
                    cachedContentResult.exceptionOrNull()?.let { throwable ->
                        it.onError(throwable)
                    }
                }
                else -> {
                    val remoteFileResult: Result<ResponseBody> = kotlin.runCatching {
                        // blockingGet waits on the subscribing thread, which is the io scheduler
                        // when called from FaqRepository.
                        fetchRemoteContentFor(awsService, env.name.toLowerCase()).blockingGet()
                    }
                    if (remoteFileResult.isSuccess) {
                        // The body is written to the cache before it is emitted, so calls within
                        // the next 24 hours skip the download.
                        val content = remoteFileResult.getOrThrow().string()
                        cachedContent.writeContent(content)
                        it.onNext(content)
                        it.onComplete()
                    }
                    // A failed download falls back to whatever is still cached.
                    remoteFileResult.exceptionOrNull()?.let { throwable ->
                        when {
                            // With neither a download nor a cached copy, the download error is the
                            // one passed on.
                            cachedContentResult.isFailure -> it.onError(throwable)
                            else -> {
                                it.onNext(cachedContentResult.getOrThrow())
                                it.onComplete()
                            }
                        }
                    }
                }
            }
        }
            .map(faqsAdapter::fromJson)

    // Wraps one content key and its timestamp key in the given preferences.
    private class CachedContent(
        private val contentKey: String,
        private val lastCachedAtKey: String,
        private val sharedPrefs: SharedPreferences
    ) {

        fun isFresh(maxAge: Duration): Boolean {
            val now = System.currentTimeMillis()
            val lastCachedAt: Long = sharedPrefs.getLong(lastCachedAtKey, 0L)
            // Example: cached at 1,000 ms with a 24-hour maxAge, the entry is fresh until now
            // reaches 86,401,000. A missing timestamp defaults to 0, which makes the entry stale.
            return now < (lastCachedAt + maxAge.toLongMilliseconds())
                    && sharedPrefs.contains(contentKey)
        }

        fun readContent(): String {
            // A null value throws, and the runCatching in fetchFaqs captures it as a failed
            // Result.
            return sharedPrefs.getString(contentKey, null)
                ?: throw NullPointerException("file content with key: $contentKey was null")
        }

        fun writeContent(content: String) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPrefs.edit()
                .putString(contentKey, content)
                .putLong(lastCachedAtKey, System.currentTimeMillis())
                .apply()
        }
    }
}
