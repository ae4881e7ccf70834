/*
 * Holds one received push message, where the id, title and body may be null.
 */
package app.push

data class PushMessage(
    val messageId: String?,
    val sentTime: Long,
    val title: String?,
    val body: String?,
    val data: Map<String, String>
)
