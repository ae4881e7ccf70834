package velnotec.storage

import velnotec.VelnotecDatabase
import android.content.Context
import k.t.b.f.d

internal class DatabaseProviderImpl(private val context: Context) : DatabaseProvider {
    /**
     * Every read calls createDatabase again over the file named velnotec.db.
     */
    override val database: VelnotecDatabase
        get() = VelnotecDatabase.createDatabase(d(VelnotecDatabase.Schema, context, "velnotec.db"))
}
