/*
 * Pairs the session and event stores. schema and createDatabase delegate to extension functions on
 * this interface's KClass, imported from app.velnotec.database.
 */
package velnotec

import app.velnotec.database.newInstance
import app.velnotec.database.schema
import com.squareup.sqldelight.db.SqlDriver

interface VelnotecDatabase {

    val sessionTracker: SessionTracker
    val eventPipeline: EventPipeline

    companion object {
        val schema: SqlDriver.Schema
            get() = VelnotecDatabase::class.schema
        fun createDatabase(driver: SqlDriver): VelnotecDatabase = VelnotecDatabase::class.newInstance(driver)
    }
}
