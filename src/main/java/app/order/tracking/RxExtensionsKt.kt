package app.order.tracking

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Rx helpers the repositories and presenters import from here: a subject exposed as a Flowable
 * that keeps only the latest item, and the usual thread hops.
 */
fun <T> Observable<T>.toLatestFlowable(): Flowable<T> = toFlowable(BackpressureStrategy.LATEST)

fun <T> Flowable<T>.observeOnUiFlowable(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.observeOnUiObservable(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = subscribeOn(Schedulers.io())
