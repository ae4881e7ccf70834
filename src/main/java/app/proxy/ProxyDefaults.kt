/*
 * Builds a dummy implementation of an interface through DummyFactory, using default DummyDefaults.
 */
package app.proxy

import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory.create as createDummy

@PublishedApi
internal fun <T : Any> create(
    interfaceCls: Class<T>,
    defaults: DummyDefaults = DummyDefaults()
): T = createDummy(interfaceCls, defaults)
