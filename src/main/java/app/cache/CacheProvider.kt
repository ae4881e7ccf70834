package app.cache

import r.d.c0.a
import r.d.c0.d

object CacheProvider {

    /**
     * Built on the first read of cache and reused afterwards; lazy synchronizes that first build.
     */
    private val cacheLazy: Lazy<a> = lazy {
        a(d.d(d.p.b(), false, true, true, true, false, false, false, null, true, null, null, 1777, null), null, 2, null)
    }

    val cache: a by cacheLazy
}
