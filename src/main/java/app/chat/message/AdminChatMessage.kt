/*
 * Represents an admin message carrying an id, two timestamps, a sender, text and an optional meta
 * that describes the event, and sends it across components as a Parcel. writeToParcel and
 * AdminChatMessageCreator must keep the same field order: id, createdAt, updatedAt, sender,
 * message, then meta. The sender is written inline through ChatUser and read back through
 * ChatUser.CREATOR. Meta goes through writeParcelable, so the reader can pick the right
 * MessageMeta subtype by its class name. equals and hashCode are written by hand and cover all six
 * fields.
 */
package app.chat.message

import android.os.Parcel
import android.os.Parcelable

class AdminChatMessage(
    override val id: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val sender: ChatUser,
    val message: String,
    val meta: MessageMeta? = null
) : ChatMessage {
    class AdminChatMessageCreator : Parcelable.Creator<AdminChatMessage> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The !! calls hold
         * because id and message are non-null when written, and readParcelable returns null when
         * meta was written as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            AdminChatMessage(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                ChatUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable(AdminChatMessage::class.java.classLoader)
            )

        override fun newArray(size: Int) = arrayOfNulls<AdminChatMessage>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(createdAt)
        dest.writeLong(updatedAt)
        // The sender is written without a class name, so at this point the reader must call
        // ChatUser.CREATOR directly rather than readParcelable.
        sender.writeToParcel(dest, 0)
        dest.writeString(message)
        // writeParcelable records the meta's class name before its fields, and readParcelable uses
        // that name to find the subtype's CREATOR.
        dest.writeParcelable(meta, flags)
    }

    /**
     * Subtypes that tell what the admin message reports. Each one keeps its own CREATOR so that
     * readParcelable can rebuild it.
     */
    sealed class MessageMeta : Parcelable {
        data class Assign(
            val assigner: String?
        ) : MessageMeta() {
            class AssignMetaCreator : Parcelable.Creator<Assign> {
                override fun createFromParcel(parcel: Parcel) = Assign(parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<Assign>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(assigner)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Assign> = AssignMetaCreator()
            }
        }

        data class Reassign(
            val oldAssigner: String?,
            val newAssigner: String?
        ) : MessageMeta() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(oldAssigner)
                dest.writeString(newAssigner)
            }

            class ReassignMetaCreator : Parcelable.Creator<Reassign> {
                /**
                 * Reads the old assigner before the new one, matching the write order. Reading
                 * them the other way round would swap the two values.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    Reassign(parcel.readString(), parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<Reassign>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Reassign> = ReassignMetaCreator()
            }
        }

        /**
         * Stateless singleton that writes only the marker 1. createFromParcel returns this same
         * instance for any non-zero marker and null for 0, so a round trip keeps reference
         * equality. TypingMeta and ReadReceiptMeta follow the same scheme.
         */
        object MutedMeta : MessageMeta() {
            class MutedMetaCreator : Parcelable.Creator<MutedMeta> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) MutedMeta else null
                override fun newArray(size: Int) = arrayOfNulls<MutedMeta>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<MutedMeta> = MutedMetaCreator()
        }

        object TypingMeta : MessageMeta() {
            class TypingMetaCreator : Parcelable.Creator<TypingMeta> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) TypingMeta else null
                override fun newArray(size: Int) = arrayOfNulls<TypingMeta>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<TypingMeta> = TypingMetaCreator()
        }

        object ReadReceiptMeta : MessageMeta() {
            class ReadReceiptMetaCreator : Parcelable.Creator<ReadReceiptMeta> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) ReadReceiptMeta else null
                override fun newArray(size: Int) = arrayOfNulls<ReadReceiptMeta>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReadReceiptMeta> = ReadReceiptMetaCreator()
        }
    }

    override fun equals(other: Any?) =
        this === other ||
            (
                other is AdminChatMessage &&
                    id == other.id &&
                    createdAt == other.createdAt &&
                    updatedAt == other.updatedAt &&
                    sender == other.sender &&
                    message == other.message &&
                    meta == other.meta
                )

    /**
     * Folds the fields in the same order as equals, using factor 31 and counting a null meta as 0,
     * so objects that are equal under equals get equal hashes.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * (31 * (31 * id.hashCode() + createdAt.hashCode()) + updatedAt.hashCode()) + sender.hashCode()) + message.hashCode()) + (meta?.hashCode() ?: 0)

    override fun toString(): String = "AdminChatMessage(id=$id, createdAt=$createdAt, updatedAt=$updatedAt, sender=$sender, message=$message, meta=$meta)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdminChatMessage> = AdminChatMessageCreator()
    }
}
