package velnotec.storage

import velnotec.VelnotecDatabase

/**
 * Source of the VelnotecDatabase; each implementation decides whether reads share one instance.
 */
interface DatabaseProvider {
    val database: VelnotecDatabase
}
