/*
 * Holds the details of a non-food order that a chat ticket is opened for, and exposes them as a
 * title, a properties map and an attributes map that carries only the order id. The secondary
 * constructors reduce an Order.OrderDetail to strings, turning a missing captain into an empty
 * name and phone. The title and both maps are built once at construction, and the parcel methods
 * must keep the same field order.
 */
package app.chat.ticket

import android.os.Parcel
import android.os.Parcelable
import app.chat.model.ChatParticipant
import app.order.model.Captain
import app.order.model.Order
import app.resources.LocaleManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

data class OATicketInfo(
        private val orderId: String,
        private val userName: String,
        private val orderType: String,
        private val orderStatus: String,
        private val captainName: String,
        private val captainMobile: String,
        private val createdTime: Date = Date()
) : ChatParticipant, Parcelable {

    /**
     * The order's status is copied in at construction, so it is a snapshot taken when the ticket
     * is made.
     */
    constructor(userName: String, order: Order.OrderDetail, orderType: String) : this(
            orderId = order.id.toString(),
            orderType = orderType,
            userName = userName,
            orderStatus = order.status,
            captain = order.captain
    )

    /**
     * Parameters list orderType before userName, but the named arguments map each to its matching
     * primary field.
     */
    constructor(
            orderId: String,
            orderType: String,
            userName: String,
            orderStatus: String,
            captain: Captain?
    ) : this(
            orderId = orderId,
            userName = userName,
            orderType = orderType,
            orderStatus = orderStatus,
            captainName = captain?.name?:"",
            captainMobile = captain?.mobile?:""
    )

    private val title: String = "Order #${getOrderId()}"

    /**
     * Same keys as the food ticket's properties; the app language is read from LocaleManager when
     * the object is built.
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
     * Only order_id is recorded, so analytics events for these chats carry no merchant or item
     * attributes.
     */
    private val attributes: Map<String, String> = HashMap<String, String>().apply {
        put("order_id", getOrderId())
    }

    override fun getOrderId(): String = orderId
    override fun getTitle(): String = title
    override fun getUserName(): String = userName
    fun getOrderType() = orderType

    override fun getAttributes(): Map<String, String> = attributes

    override fun getProperties(): Map<String, String> = properties

    fun formatTime(date: Date): String = SimpleDateFormat("HH:mm:ss, dd-MM-yy", Locale.US).format(date)

    /**
     * The parcel order here (userName before orderType) differs from the constructor parameter
     * order; createFromParcel mirrors this write order, and the two must stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderId)
            writeString(userName)
            writeString(orderType)
            writeString(orderStatus)
            writeString(captainName)
            writeString(captainMobile)
            writeSerializable(createdTime)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OATicketInfo> {
        override fun createFromParcel(parcel: Parcel) = OATicketInfo(
                orderId = parcel.readString(),
                userName = parcel.readString(),
                orderType = parcel.readString(),
                orderStatus = parcel.readString(),
                captainName = parcel.readString(),
                captainMobile = parcel.readString(),
                createdTime = parcel.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<OATicketInfo?> = arrayOfNulls(size)
    }
}
