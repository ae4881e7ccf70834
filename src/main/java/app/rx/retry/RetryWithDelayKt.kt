package app.rx.retry

import java.util.concurrent.TimeUnit
import o.c.f_2
import o.c.o_2
import o.c.p_2
import o.c.x.b
import o.c.x.g_2

/**
 * By default this allows 3 retries, each after a 2-second wait on the given scheduler.
 */
fun <T> p_2<T>.retryWithDelay(
        retries: Int = 3,
        delay: Long = 2,
        scheduler: o_2 = o.c.d0.a.a()): p_2<T> {
    return this.l(RetryWhenFunction(retries, delay,scheduler))
}

class RetryWhenFunction(private val retries: Int, private val delay: Long,private val scheduler: o_2) : g_2<f_2<Throwable>, v.e.a<*>> {


    override fun a(errors: f_2<Throwable>): f_2<Long> {
        return errors.F(f_2.t(1, retries + 1), object : b<Throwable, Int, Int> {
            override fun a(error: Throwable, retryCount: Int): Int {
                // An error whose count is past retries is rethrown instead of being delayed.
                if (retryCount > retries) {
                    throw error
                } else {
                    return retryCount
                }
            }
        }).k(RetryDelayFunction() )
    }

    inner class RetryDelayFunction :g_2<Int,f_2<Long>> {
        override fun a(retryCount: Int): f_2<Long>? {
            // The wait never grows with retryCount: delay 2 gives 2 seconds before every retry.
            return f_2.C(delay, TimeUnit.SECONDS,scheduler)
        }
    }

}
