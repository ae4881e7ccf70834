/*
 * Represents a chat participant by id and display name, parcelled as those two strings in that
 * order. Equality and hashing use both fields, so a user with the same id but another name counts
 * as a different user. SYSTEM_USER is one shared instance with an empty name, reachable from Java
 * as a static field or through the systemUser getter.
 */
package app.chat.message

import android.os.Parcel
import android.os.Parcelable

class ChatUser(
    val id: String,
    val name: String = ""
) : Parcelable {
    init {
        // Compares against the system user; the result is not used.
        this == SYSTEM_USER
    }

    override fun equals(other: Any?) = this === other || (other is ChatUser && id == other.id && name == other.name)

    override fun hashCode(): Int = 31 * id.hashCode() + name.hashCode()

    override fun toString(): String = "ChatUser(id=$id, name=$name)"

    class ChatUserCreator : Parcelable.Creator<ChatUser> {
        /**
         * Reads id and then name, matching writeToParcel. Both were written non-null, which lets
         * the !! calls hold.
         */
        override fun createFromParcel(parcel: Parcel) = ChatUser(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ChatUser>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUser> = ChatUserCreator()

        @JvmField
        val SYSTEM_USER = ChatUser("SYSTEM_USER_ID")

        @JvmStatic
        val systemUser: ChatUser
            get() = SYSTEM_USER
    }
}
