/*
 * Lazy property delegate whose reset() installs a fresh lazy, so the next read reruns the
 * initializer.
 */
package app.lazy

import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

class LazyRef<T>(val initializer: () -> T) {
  val ref = AtomicReference(lazy(initializer))

  operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
    ref.get().value

  fun reset() {
    ref.set(lazy(initializer))
  }
}
