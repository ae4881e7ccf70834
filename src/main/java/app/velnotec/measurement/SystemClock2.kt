package app.velnotec.measurement

import com.app.analytika.core.TimeUtils
import velnotec.time.TimeProvider

class SystemClock2 : TimeProvider {
    /**
     * Implementing TimeProvider lets callers be given a different clock.
     */
    override fun currentTimeMillis(): Long {
        return TimeUtils.nowMillis()
    }
}
