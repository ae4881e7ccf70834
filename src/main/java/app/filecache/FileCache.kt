/*
 * Serves a bucket file's text as an Observable, from a cache when fresh and otherwise downloaded
 * through Downloader. loadFile asks a CacheStrategy whether the entry is fresh, then either reads
 * it, or reads all text from a reader, writes it through the same strategy and emits it. The
 * default strategy stores content plus a write timestamp in the private S3_FILE_CACHE preferences
 * held by each FileCache. Failures arrive as onError.
 */
package app.filecache

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class FileCache(
  private val context: Context,
  private val fileDownloadService: Downloader,
) {
  private val sharedPreferences =
    context.getSharedPreferences("S3_FILE_CACHE", Context.MODE_PRIVATE)

  abstract class CacheDuration {
    abstract val millis: Long

    open class TimeUnitDuration(
      private val amount: Long,
      private val unit: TimeUnit,
    ) : CacheDuration() {
      /**
       * E.g. DaysDuration(1) yields 86,400,000 ms.
       */
      override val millis get() = unit.toMillis(amount)
    }

    open class DaysDuration(days: Long) : TimeUnitDuration(days, TimeUnit.DAYS)
  }

  abstract class CacheStrategy {
    abstract fun isFresh(
      fileCache: FileCache,
      bucket: String,
      fileName: String,
      cacheDuration: CacheDuration,
    ): Boolean

    abstract fun read(fileCache: FileCache, bucket: String, fileName: String): String

    abstract fun write(fileCache: FileCache, bucket: String, fileName: String, content: String)

    /**
     * Null constructor arguments fall back per call to the key "bucket/fileName", the timestamp
     * key "<key>/lastCachedAt" and the FileCache's own preferences.
     */
    open class SharedPrefsCacheStrategy(
      private val key: String? = null,
      private val timestampKey: String? = null,
      private val preferences: SharedPreferences? = null,
    ) : CacheStrategy() {
      override fun isFresh(
        fileCache: FileCache,
        bucket: String,
        fileName: String,
        cacheDuration: CacheDuration,
      ) = System.currentTimeMillis()
        .run {
          val key = key ?: "$bucket/$fileName"
          val timestampKey = timestampKey ?: "$key/lastCachedAt"

          val preferences = preferences ?: fileCache.sharedPreferences
          // Fresh when now is before last write plus duration and the content key exists; e.g.
          // written at 1,000 with a one-day duration, fresh until 86,401,000. A missing timestamp
          // reads as 0.
          compareTo(
            preferences.getLong(timestampKey, 0) + cacheDuration.millis
          ) < 0
            && preferences.contains(key)
        }

      override fun read(fileCache: FileCache, bucket: String, fileName: String): String {
        val key = key ?: "$bucket/$fileName"
        val preferences = preferences ?: fileCache.sharedPreferences
        // A missing entry throws, which loadFile reports as InvalidCacheEntryException.
        return preferences.getString(key, null)
          ?: throw NullPointerException(
            "file content with key: $key not found in shared pref"
          )
      }

      override fun write(fileCache: FileCache, bucket: String, fileName: String, content: String) {
        val key = key ?: "$bucket/$fileName"
        val timestampKey = timestampKey ?: "$key/lastCachedAt"
        val preferences = preferences ?: fileCache.sharedPreferences
        // Content and timestamp go in one edit; apply() updates memory at once and writes to disk
        // in the background.
        preferences.edit()
          .putString(key, content)
          .putLong(timestampKey, System.currentTimeMillis())
          .apply()
      }
    }
  }

  class InvalidCacheEntryException(
    fileName: String,
    ex: Throwable?,
  ) : Throwable("$fileName is valid in cache but returned null", ex)

  class FetchFailedException(
    fileName: String,
    ex: Throwable?,
  ) : Throwable("could not retrieve contents of $fileName", ex)

  fun loadFile(
    bucket: String,
    fileName: String,
    cacheStrategy: CacheStrategy,
    cacheDuration: CacheDuration,
  ): Observable<String> = Observable
    .create { subscriber: ObservableEmitter<String> ->
      val errMsg = "$bucket/$fileName"
      // Runs on each subscription, so every subscriber repeats the freshness check and possibly
      // the download.
      if (cacheStrategy.isFresh(this, bucket, fileName, cacheDuration)) {
        val result = runCatching {
          cacheStrategy.read(this, bucket, fileName)
        }
        if (result.isSuccess) {
          subscriber.onNext(result.getOrThrow())
          subscriber.onComplete()
        } else {
          subscriber.onError(InvalidCacheEntryException(errMsg, result.exceptionOrNull()))
        }
      } else {
        val result = runCatching {
          fileDownloadService.openReader(bucket, fileName).use { reader ->
            val content = reader.readText()
            // Caching happens before the reader is closed; if the write throws, the fetch fails
            // and nothing is emitted.
            cacheStrategy.write(this, bucket, fileName, content)
            content
          }
        }
        if (result.isSuccess) {
          subscriber.onNext(result.getOrThrow())
          subscriber.onComplete()
        } else {
          // This message uses only fileName, while the cache error above uses bucket/fileName.
          subscriber.onError(FetchFailedException(fileName, result.exceptionOrNull()))
        }
      }
    }
}
