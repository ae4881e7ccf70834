package velnotec.storage

import velnotec.VelnotecDatabase
import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver

internal class DatabaseProviderImpl(private val context: Context) : DatabaseProvider {
    /**
     * Every read calls createDatabase again over the file named velnotec.db.
     */
    override val database: VelnotecDatabase
        get() = VelnotecDatabase.createDatabase(AndroidSqliteDriver(VelnotecDatabase.schema, context, "velnotec.db"))
}
