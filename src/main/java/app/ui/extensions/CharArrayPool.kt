package app.ui.extensions

// Keeps one reusable char buffer
object CharArrayPool {
    private var cachedBuffer: CharArray? = null

    fun obtain(size: Int): CharArray {
        // Taking and clearing under the lock means concurrent callers never share one array.
        val temp: CharArray? = synchronized(CharArrayPool::class.java) {
            val buffer = cachedBuffer
            cachedBuffer = null
            buffer
        }

        // A reused array may be longer than size.
        return if (temp == null || temp.size < size) {
            // There is no stored buffer or it is too small. Create a new one.
            CharArray(size)
        } else {
            temp
        }
    }

    fun recycle(temp: CharArray) {
        // Large buffers are not kept
        if (temp.size > 1_000) {
            return
        }
        synchronized(CharArrayPool::class.java) {
            cachedBuffer = temp
        }
    }
}
