/*
 * Adds a retry operator to Single. Each error is paired with an attempt number. A permitted
 * attempt waits a fixed number of seconds on the given scheduler before resubscribing, and the
 * first error past the limit ends the Single.
 */
package app.rx.retry

import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

fun <T> Single<T>.retryWithDelay(
        retries: Int = 3,
        delay: Long = 2,
        scheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation()): Single<T> {
    return this.retryWhen(RetryWhenFunction(retries, delay,scheduler))
}

class RetryWhenFunction(private val retries: Int, private val delay: Long,private val scheduler: Scheduler) : Function<Flowable<Throwable>, org.reactivestreams.Publisher<*>> {


    override fun apply(errors: Flowable<Throwable>): Flowable<Long> {
        // Counts run from 1 to retries+1; with retries 3 the fourth error gets 4 and is rethrown,
        // so the Single fails with that error.
        return errors.zipWith(Flowable.range(1, retries + 1), object : BiFunction<Throwable, Int, Int> {
            override fun apply(error: Throwable, retryCount: Int): Int {
                if (retryCount > retries) {
                    throw error
                } else {
                    return retryCount
                }
            }
        }).flatMap(RetryDelayFunction() )
    }

    inner class RetryDelayFunction :Function<Int,Flowable<Long>> {
        override fun apply(retryCount: Int): Flowable<Long>? {
            // The delay is in seconds, 2 by default.
            return Flowable.timer(delay, TimeUnit.SECONDS,scheduler)
        }
    }

}
