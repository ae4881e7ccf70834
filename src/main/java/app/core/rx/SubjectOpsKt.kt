/*
 * Builders that share one upstream subscription, either replaying the last value or starting from
 * a given value.
 */
package app.core.rx

fun <T> lift(observable: Observable<T>, subject: ValueConsumer<T>): LiftedObservable<T> = LiftedObservable(observable, subject)
fun <T> Observable<T>.keepLastValue(): Observable<T> = lift(this, LastValueSubject())

@Suppress("unused")
fun <T: Any> Observable<T>.keepValue(value: T): Observable<T> = lift(this, ValueSubject(value))
