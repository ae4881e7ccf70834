/*
 * One quick reply whose per-language texts Gson reads from language-code keys.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class ChatQuickResponseMessage(
  @SerializedName("id")
  val id: Int,
  @SerializedName("en")
  val english: String?,
  @SerializedName("ar")
  val arabic: String?,
  @SerializedName("fr")
  val french: String?,
  @SerializedName("cbk")
  val kurdish: String?,
  @SerializedName("tr")
  val turkish: String?,
) {

  fun localize(appLanguage: String): String? {
    val languageToString = mapOf(
      "en" to english,
      "ar" to arabic,
      "fr" to french,
      "cbk" to kurdish,
      "tr" to turkish,
    )
    // Unknown codes and null texts fall back to english, e.g. "tr" with turkish null gives
    // english, which may itself be null.
    return languageToString[appLanguage] ?: english
  }
}
