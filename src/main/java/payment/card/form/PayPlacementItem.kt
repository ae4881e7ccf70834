/*
 * Holds the state of the payment row: icon, title, loading flag, entered CVV and an optional
 * message. A message is either a string resource looked up when displayed or literal text. Each
 * message carries a severity, which picks its background, icon and colour.
 */
package payment.card.form

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.android.AppResources
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources
import payment.card.form.PayPlacementItem.PayPlacementMessage.Severity.ERROR
import payment.card.form.PayPlacementItem.PayPlacementMessage.Severity.WARNING

data class PayPlacementItem(
    @DrawableRes val iconRes: Int,
    val title: CharSequence,
    val isLoading: Boolean = false,
    val cvv: String? = null,
    val message: PayPlacementMessage? = null
) {

    sealed class PayPlacementMessage(open val type: Severity) {

        /**
         * True only for ERROR severity; WARNING messages report false.
         */
        val isError: Boolean
            get() = type == ERROR

        /**
         * Res looks its id up in the given resources, while Str returns its text unchanged.
         */
        abstract fun toText(res: AppResources): String

        data class Res(override val type: Severity, val msgId: Int) :
            PayPlacementMessage(type) {
            override fun toText(res: AppResources) = res.getString(msgId)
        }

        data class Str(override val type: Severity, val msg: String) :
            PayPlacementMessage(type) {
            override fun toText(res: AppResources) = msg
        }

        /**
         * The two CVV messages are shared ERROR instances holding string ids; createWarning wraps
         * any text as a WARNING Str.
         */
        companion object MessageFactory {
            val missingCvvMessage =
                Res(ERROR, StringResources.wallet_missingCvv)
            val invalidCvvMessage =
                Res(ERROR, StringResources.wallet_invalidCvv)

            fun createWarning(msg: String): Str =
                PayPlacementMessage.Str(WARNING, msg)
        }

        enum class Severity(
            @DrawableRes val backgroundRes: Int,
            @DrawableRes val iconRes: Int,
            @ColorRes val colorRes: Int
        ) {
            ERROR(
                DrawableIds.bg_message_red,
                DrawableIds.ic_error,
                ColorResources.now_red100
            ),
            WARNING(
                DrawableIds.bg_message_yellow,
                DrawableIds.ic_warning,
                ColorResources.butterscotch120
            )
        }
    }
}
