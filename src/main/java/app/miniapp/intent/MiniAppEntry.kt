/*
 * Describes how to launch a mini app screen: the MiniApp, the name of the class to start and a
 * bundle of default extras. createIntent loads the class by name and builds an explicit Intent
 * carrying the default extras merged with the caller's extras. If the class cannot be found, no
 * Intent is built. The entry is Parcelable and is written as enum name, class name and then
 * bundle.
 */
package app.miniapp.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.miniapp2.MiniApp

open class MiniAppEntry(
    val miniApp: MiniApp, val className: String, val bundle: Bundle = Bundle.EMPTY,
) : Parcelable {

    open fun loadClass(): Class<*>? {
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    // Merges this bundle and source into a new one; an empty side just yields the other one.
    fun Bundle.plus(source: Bundle): Bundle {
        return when {
            this === Bundle.EMPTY -> source
            source === Bundle.EMPTY -> this
            else -> Bundle(this).apply { putAll(source) }
        }
    }

    /**
     * Returns null when loadClass finds no class. When both bundles hold the same key, the
     * extraBundle value wins because putAll runs after the copy of the default bundle.
     */
    open fun createIntent(context: Context, extraBundle: Bundle): Intent? = loadClass()?.let {
        Intent(context, it).putExtras(bundle.plus(extraBundle))
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(miniApp.name)
        dest.writeString(className)
        dest.writeBundle(bundle)
    }

    override fun toString(): String = "{miniapp: $miniApp, classname: $className, bundle: $bundle}"

    private object MiniAppCreator : Parcelable.Creator<MiniAppEntry> {
        /**
         * Reads the fields in the order writeToParcel wrote them. valueOf throws if the stored
         * name matches no MiniApp constant.
         */
        override fun createFromParcel(source: Parcel): MiniAppEntry =
            MiniAppEntry(
                MiniApp.valueOf(source.readString()!!),
                source.readString()!!,
                source.readBundle()!!,
            )

        override fun newArray(size: Int): Array<MiniAppEntry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppEntry> = MiniAppCreator
    }
}
