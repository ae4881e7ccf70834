/*
 * Parcelize-generated file message built by toFileChatMessage. Type and format come from splitting
 * the SDK's getType() string on '/', and each thumbnail keeps its own URL and pixel size.
 */
package app.chat.message

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FileChatMessage(
    override val id: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val sender: ChatUser,
    val name: String,
    val type: Type,
    val format: String,
    val sizeBytes: Int,
    val url: String,
    val thumbnails: List<Thumbnail>,
) : ChatMessage {

    enum class Type {
        VIDEO,
        AUDIO,
        IMAGE,
        TEXT,
        FILE,
    }

    @Parcelize
    data class Thumbnail(
        val url: String,
        val width: Int,
        val height: Int,
    ) : Parcelable
}
