/*
 * Declares an empty class whose constructor accepts a location flow and a local store.
 */
package k.h.p.b.c.a.module

import app.feature.location.LocationFlow
import app.store.LocalStore

class LocationExperimentModule(
    locationProvider: LocationFlow,
    experimentProvider: LocalStore
) {

}
