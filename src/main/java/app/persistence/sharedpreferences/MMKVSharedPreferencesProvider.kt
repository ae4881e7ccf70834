/*
 * Hands out MMKV instances as SharedPreferences by name. Construction starts MMKV initialization
 * on a background coroutine, and get waits for it before opening anything.
 */
package app.persistence.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MMKVSharedPreferencesProvider(context: Context) {
  private val initJob: Job =
    GlobalScope.launch(Dispatchers.Default) {
      MMKV.initialize(context, MMKVLogLevel.LevelInfo)
    }

  fun get(name: String): SharedPreferences {
    // MMKV must be initialized before any instance is opened.
    if (!initJob.isCompleted) {
      // Only blocks while the launched job is still running; later calls skip the wait.
      runBlocking { initJob.join() }
    }
    return MMKV.mmkvWithID(name, Context.MODE_PRIVATE)
  }
}
