/*
 * Top-level providers: the dispatcher and id generator calls return the same named objects on
 * every call, while provideLiveValue makes a new ValueCheckDebouncer each time.
 */
package app.di.modules

import app.android.IdGenerator
import app.android.TimeoutTask
import app.android.UuidGenerator
import app.android.ValueCheckDebouncer
import app.coroutines.DispatcherProvider
import app.coroutines.Dispatchers

fun provideDispatchers(): DispatcherProvider = Dispatchers

fun provideStore(): IdGenerator {
  return UuidGenerator
}

fun provideLiveValue(): TimeoutTask<String> = ValueCheckDebouncer()
