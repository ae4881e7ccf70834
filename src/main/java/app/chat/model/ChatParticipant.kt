package app.chat.model

import android.os.Parcelable

/**
 * [ChatParticipant] describes a user who is joined to a specific order
 */
interface ChatParticipant: Parcelable {

    /**
     * [getOrderId] returns the id of the order this [ChatParticipant] chats about.
     *
     * @return order id of this [ChatParticipant]
     */
    fun getOrderId(): String

    /**
     * [getUserName] returns a name for this user which distinguishes them from other users.
     */
    fun getUserName(): String

    /**
     * [getTitle] returns a title for the participant.
     */
    fun getTitle(): String

    /**
     * [getProperties] returns a key-value map of properties for this [ChatParticipant].
     *
     * @return a map of key-value properties used to describe this participant
     */
    fun getProperties(): Map<String, String>

    /**
     * [getAttributes] returns a key-value map describing the participant and order.
     *
     * @return a map of key-value attributes used to describe this participant
     */
    fun getAttributes(): Map<String, String>

    /**
     * Implementations extend Parcelable, so each must supply its own CREATOR. These const strings
     * are inlined into every caller at compile time, so changing a value means recompiling the
     * code that uses it.
     */
    companion object {
        /**
         * [ORDER_TYPE_FOOD] is an order type for food orders
         */
        const val ORDER_TYPE_FOOD: String = "Food"

        /**
         * [ORDER_TYPE_SHOP] is an order type for shop orders
         */
        const val ORDER_TYPE_SHOP: String = "Shop"

        /**
         * [ORDER_TYPE_COURIER] is an order type for courier orders
         */
        const val ORDER_TYPE_COURIER: String = "Courier"
    }
}
