package app.chat.message

@JvmInline
value class MediaType(private val plain: String) {

    val messageType: FileChatMessage.Type
        get() = parseMessageType()

    val format: String
        get() = takeSubType()

    private fun parseMessageType(): FileChatMessage.Type {
        // Only the part before the first slash decides the type. For example, "image/png" gives
        // IMAGE, an empty string gives TEXT and anything else gives FILE.
        return when (plain.substringBefore('/')) {
            "video" -> FileChatMessage.Type.VIDEO
            "audio" -> FileChatMessage.Type.AUDIO
            "image" -> FileChatMessage.Type.IMAGE
            "" -> FileChatMessage.Type.TEXT
            else -> FileChatMessage.Type.FILE
        }
    }

    // Part after the slash, e.g. "png" for "image/png"; the whole value if there is no slash.
    private fun takeSubType(): String {
        return plain.substringAfter('/')
    }
}
