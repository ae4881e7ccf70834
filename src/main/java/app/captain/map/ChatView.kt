package app.captain.map

import android.os.Parcel
import android.os.Parcelable
import app.chat.model2.ChatTextMessage as UserChatMessage

/**
 * Communication interface between the chat screen and [ChatPresenter]
 */
interface ChatView {
    /**
     * Show the captain's application controls panel.
     */
    fun showCaptainControls()

    /**
     * online is true only for the online status. extra is empty except for the formatted last-seen
     * time.
     */
    fun setStatus(statusRes: Int, extra: String, online: Boolean)

    fun showError()

    fun showMessages(messages: List<UserChatMessage>)

    fun setTypingStartedAction(action: () -> Unit)

    fun hideLoading()

    /**
     * Show the customer's application controls panel.
     */
    fun showCustomerControls()

    /**
     * Model to represent a chat recipient.
     */
    data class ChatRecipient(val name: String, val phoneNumber: String = "") : Parcelable {
        // Field order must match createFromParcel: name, then phoneNumber.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(phoneNumber)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = RecipientCreator()
        }

        /**
         * [Parcelable.Creator] implementation for [ChatRecipient]
         */
        class RecipientCreator : Parcelable.Creator<ChatRecipient> {
            /**
             * Reads in the same order as writeToParcel writes.
             */
            override fun createFromParcel(parcel: Parcel): ChatRecipient =
                ChatRecipient(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ChatRecipient>(size)
        }
    }
}
