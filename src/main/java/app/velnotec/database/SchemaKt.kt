/*
 * Extensions on the database's KClass that supply its schema and build a VelnotecDatabaseImpl over
 * a given driver.
 */
package app.velnotec.database

import velnotec.VelnotecDatabase as AnalytikaDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<AnalytikaDatabase>.`schema`: SqlDriver.Schema
  get() = VelnotecDatabaseImpl.Schema

internal fun KClass<AnalytikaDatabase>.newInstance(driver: SqlDriver): AnalytikaDatabase = VelnotecDatabaseImpl(driver)
