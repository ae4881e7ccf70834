/*
 * Holds the details of a food order that a chat ticket is opened for, and exposes them as a title,
 * a properties map and an attributes map for analytics events. The secondary constructors flatten
 * an Order.Food, or a merchant and one item, into plain strings and ids; a missing captain becomes
 * an empty name and phone. The title and both maps are built once at construction and never change
 * afterwards. The parcel writer and CREATOR must handle fields in the same order, including the
 * flag before the dish id.
 */
package app.chat.ticket

import android.os.Parcel
import android.os.Parcelable
import app.chat.model.ChatParticipant
import app.menu.Restaurant
import app.order.model.Captain
import app.order.model.MenuItemTotal
import app.order.model.Order
import app.resources.LocaleManager
import app.timing.letIfNotNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

data class FoodTicketInfo(
        private val orderId: String,
        private val orderType: String,
        private val userName: String,
        val restaurantId: Int,
        private val restaurantName: String,
        private val restaurantLocation: String,
        val dishId: Int?,
        private val dishName: String?,
        private val orderStatus: String,
        private val captainName: String,
        private val captainMobile: String,
        private val createdTime: Date = Date()
) : ChatParticipant, Parcelable {

    /**
     * Only the first ordered item is kept as the dish; an order with no items leaves dishId and
     * dishName null.
     */
    constructor(userName: String, order: Order.Food, orderType: String) : this(
            orderId = order.id.toString(),
            orderType = orderType,
            userName = userName,
            restaurant = order.merchant,
            item = order.items.firstOrNull(),
            orderStatus = order.status,
            captain = order.captain
    )

    constructor(
            orderId: String,
            orderType: String,
            userName: String,
            restaurant: Restaurant,
            item: MenuItemTotal?,
            orderStatus: String,
            captain: Captain?
    ) : this(
            orderId = orderId,
            orderType = orderType,
            userName = userName,
            restaurantId = restaurant.id,
            restaurantName = restaurant.name,
            restaurantLocation = restaurant.location,
            dishId = item?.id,
            dishName = item?.name,
            orderStatus = orderStatus,
            captainName = captain?.name?:"",
            captainMobile = captain?.mobile?:""
    )

    private val title: String = "Order #${getOrderId()}"

    /**
     * Computed once per instance, so the language and timestamp reflect construction time;
     * createdTime defaults to that moment unless a parcel restores an earlier one.
     */
    private val properties: Map<String, String> = mapOf(
            "order-id" to getOrderId(),
            "order-type" to getOrderType(),
            "order-firststatus" to orderStatus,
            "saturn-link" to "https://app.delivery.example/care/order/${getOrderId()}",
            "user-fullname" to getUserName(),
            "order-firsttimestamp" to formatTime(createdTime),
            "platform" to "Android",
            "app-language" to (LocaleManager.instance.getLocale().getDisplayLanguage(Locale.US) ?: ""),
            "captain-fullname" to captainName,
            "captain-phone" to captainMobile
    )

    /**
     * Attributes use underscore keys, unlike the hyphenated properties keys; the restaurant id is
     * stored as its decimal text, so 12 becomes "12".
     */
    private val attributes: Map<String, String> = HashMap<String, String>().apply {
        put("order_id", getOrderId())
        put("restaurant_id", "$restaurantId")
        put("restaurant_name", restaurantName)
        put("restaurant_location", restaurantLocation)
        // Dish keys are put only inside the letIfNotNull block; when it does not run, attributes
        // hold just the four order and restaurant keys.
        letIfNotNull(dishId, dishName) { dishId, dishName ->
            put("dish_id", "$dishId")
            put("dish_name", dishName)
        }
    }

    override fun getOrderId(): String = orderId
    override fun getTitle(): String = title
    override fun getUserName(): String = userName
    fun getOrderType() = orderType

    override fun getAttributes(): Map<String, String> = attributes

    override fun getProperties(): Map<String, String> = properties

    /**
     * A new formatter is made on each call; a time of 14:05:09 formats as "14:05:09, " followed by
     * two-digit day, month and year.
     */
    fun formatTime(date: Date): String = SimpleDateFormat("HH:mm:ss, dd-MM-yy", Locale.US).format(date)

    /**
     * Fields are written in declaration order; a dishId of 42 is written as 1 then 42, and
     * createFromParcel reads the flag before deciding whether a second int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderId)
            writeString(orderType)
            writeString(userName)
            writeInt(restaurantId)
            writeString(restaurantName)
            writeString(restaurantLocation)
            // presence flag, then the value (or a single 0 when absent)
            writeInt(dishId?.let { writeInt(1); it } ?: 0)
            writeString(dishName)
            writeString(orderStatus)
            writeString(captainName)
            writeString(captainMobile)
            // createdTime is written as a serializable Date, so a restored ticket keeps its
            // original timestamp instead of taking a new default.
            writeSerializable(createdTime)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FoodTicketInfo> {
        /**
         * Reads back in exactly the write order; the primary constructor is used, so the stored
         * createdTime replaces the default.
         */
        override fun createFromParcel(parcel: Parcel) = FoodTicketInfo(
                orderId = parcel.readString(),
                orderType = parcel.readString(),
                userName = parcel.readString(),
                restaurantId = parcel.readInt(),
                restaurantName = parcel.readString(),
                restaurantLocation = parcel.readString(),
                dishId = if (parcel.readInt() != 0) parcel.readInt() else null,
                dishName = parcel.readString(),
                orderStatus = parcel.readString(),
                captainName = parcel.readString(),
                captainMobile = parcel.readString(),
                createdTime = parcel.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<FoodTicketInfo?> = arrayOfNulls(size)
    }
}
