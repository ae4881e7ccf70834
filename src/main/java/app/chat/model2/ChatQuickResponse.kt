/*
 * Gson-mapped pair of quick reply lists, one per side; either list may be null.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class ChatQuickResponse(
  @SerializedName("customer_messages")
  val customerMessages: List<ChatQuickResponseMessage>?,
  @SerializedName("captain_messages")
  val captainMessages: List<ChatQuickResponseMessage>?,
)
