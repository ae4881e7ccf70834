/*
 * Implements the database on one SqlDriver, which the transacter and both query objects share. The
 * Schema object either builds the current tables or upgrades older ones to version 5. create makes
 * the event and session tables directly. migrate runs, in order, each step whose range covers the
 * upgrade, so going from version 1 to 5 runs all four blocks one after another.
 */
package app.velnotec.database

import velnotec.VelnotecDatabase as AnalytikaDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class VelnotecDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), AnalytikaDatabase {
  /**
   * eventPipeline holds the event queries and sessionTracker holds the session queries.
   */
  public override val eventPipeline: VelnotecEventQueries = VelnotecEventQueries(this, driver)

  public override val sessionTracker: SessionQueries = SessionQueries(this, driver)

  public object Schema : SqlDriver.Schema {
    // This is the target version that migrate's newVersion is compared against. Each block runs
    // only when oldVersion is at or below its step and newVersion is above it.
    public override val version: Int
      get() = 5

    public override fun create(driver: SqlDriver) {
      // trimMargin strips the leading '|' margins. The null identifier and the 0 parameter count
      // mean the statement is not cached and binds no arguments.
      driver.execute(null,
          """
          |CREATE TABLE VelnotecEventModel (
          |    timestamp INTEGER NOT NULL,
          |    eventDestination TEXT NOT NULL,
          |    eventName TEXT NOT NULL,
          |    eventProperties TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE VelnotecSessionModel (
          |    sessionId TEXT PRIMARY KEY NOT NULL,
          |    userProperties TEXT NOT NULL,
          |    systemProperties TEXT NOT NULL,
          |    startTimeInMillis INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // This step drops VelnotecPropertyModel without IF EXISTS, so the table must already exist.
      // It then rebuilds the table keyed by sessionUuid and adds SessionModel if it is absent.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null,
            """DROP TABLE VelnotecPropertyModel""", 0)
        driver.execute(null,
            """
            |CREATE TABLE VelnotecPropertyModel (
            |    sessionUuid TEXT NOT NULL,
            |    userProperties TEXT NOT NULL,
            |    systemProperties TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null,
            """
            |CREATE TABLE IF NOT EXISTS SessionModel (
            |    sessionId TEXT NOT NULL,
            |    userProperties TEXT NOT NULL,
            |    systemProperties TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // From version 1 the step above has already made SessionModel, so this CREATE does nothing.
      // From version 2 it may create the table. Either way, the new column defaults to 0 for
      // existing rows.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null,
            """
            |CREATE TABLE IF NOT EXISTS SessionModel (
            |    sessionId TEXT NOT NULL,
            |    userProperties TEXT NOT NULL,
            |    systemProperties TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null,
            """ALTER TABLE SessionModel ADD COLUMN startTimeInMillis INTEGER NOT NULL DEFAULT 0""",
            0)
      }
      // SessionModel is dropped and replaced by VelnotecSessionModel with sessionId as its primary
      // key. Old session rows are not copied across.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null,
            """DROP TABLE SessionModel""", 0)
        driver.execute(null,
            """
            |CREATE TABLE VelnotecSessionModel (
            |    sessionId TEXT PRIMARY KEY NOT NULL,
            |    userProperties TEXT NOT NULL,
            |    systemProperties TEXT NOT NULL,
            |    startTimeInMillis INTEGER NOT NULL DEFAULT 0
            |)
            """.trimMargin(), 0)
      }
      // Stored events are discarded and VelnotecPropertyModel is removed for good, leaving the
      // same two tables that create builds.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null,
            """DROP TABLE VelnotecPropertyModel""", 0)
        driver.execute(null,
            """DROP TABLE VelnotecEventModel""", 0)
        driver.execute(null,
            """
            |CREATE TABLE VelnotecEventModel (
            |    timestamp INTEGER NOT NULL,
            |    eventDestination TEXT NOT NULL,
            |    eventName TEXT NOT NULL,
            |    eventProperties TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
