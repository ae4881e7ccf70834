/*
 * Models the app's three kinds of order as a sealed hierarchy: Food, plus Send and Buy under
 * OrderDetail. Gson fills the models from JSON, and they travel between Android components as
 * Parcelables. Order declares the shared fields and operations, and each leaf data class writes
 * itself to a Parcel field by field. Its CREATOR must read those same fields back in exactly the
 * same order, so any field added, removed or moved has to be changed in both places at once.
 * Status is kept as the raw server string and mapped to an OrderStatus each time orderStatus is
 * read. withStatus and withPlacingFailed return altered copies instead of changing the order.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import api.model.Address
import api.model.DetailedPrice
import api.model.Promotion
import api.model.ServiceProvider
import app.menu.Restaurant
import com.google.gson.annotations.SerializedName
import payment.Currency
import java.util.Date

/**
 * Because the class is sealed, every subclass is declared in this file. A when over Order can
 * therefore cover Food, OrderDetail.Send and OrderDetail.Buy without an else branch.
 */
sealed class Order : Parcelable {
    abstract val id: Int
    /**
     * Raw status string as received. orderStatus derives the typed value from it, and withStatus
     * and withPlacingFailed replace it in a copy.
     */
    abstract val status: String
    abstract val reorderLink: String?
    abstract val promoCode: String?
    abstract val promoCodeDescription: String?
    abstract val promotion: Promotion?
    abstract val createdAt: Date
    abstract val updatedAt: Date
    abstract val instructions: String?
    abstract val rating: OrderRating?
    abstract val captain: Captain?

    abstract val expectedArrival: ExpectedArrival?
    abstract val deliveredAt: Date?
    abstract val cancelledAt: Date?
    abstract val canRate: Boolean
    abstract val payment: OrderPayment
    abstract val dropOff: Address
    abstract val canMarkDelivered: Boolean
    /**
     * Null and empty are kept apart when parcelled. Null writes a single 0 flag, while an empty
     * list writes 1 and then a size of 0, so a reader gets back the same case.
     */
    abstract val stages: List<OrderStage>?

    abstract fun withStatus(status: String): Order
    /**
     * Each subclass returns a copy whose status is the responseName of
     * OrderStatus.PLACING_ORDER_FAILED.
     */
    abstract fun withPlacingFailed(): Order
    abstract fun toHtml(): String

    /**
     * Food derives this from its deliveryType. OrderDetail fixes it to false for both Send and
     * Buy.
     */
    abstract val isDelivery: Boolean

    /**
     * Nullable at this level. Food reads it from its merchant, and OrderDetail narrows it to a
     * non-null Currency.
     */
    abstract val currency: Currency?
    abstract val orderStatus: OrderStatus

    /**
     * Food order tied to a merchant. Gson accepts the drop-off under "dropoff_address" or the
     * alternate "address", and the merchant under "merchant" or "restaurant". If a JSON object
     * holds both names, Gson keeps the one it meets last.
     */
    data class Food(
        override val id: Int,
        override val status: String,
        val link: String?,
        override val reorderLink: String?,
        override val promoCode: String?,
        override val promoCodeDescription: String?,
        override val promotion: Promotion?,
        override val createdAt: Date,
        override val updatedAt: Date,
        override val instructions: String?,
        override val rating: OrderRating?,
        override val captain: Captain?,
        override val expectedArrival: ExpectedArrival?,
        override val deliveredAt: Date?,
        override val cancelledAt: Date?,
        override val canRate: Boolean,
        override val payment: OrderPayment,
        @SerializedName(value = "dropoff_address", alternate = ["address"])
        override val dropOff: Address,
        override val canMarkDelivered: Boolean,
        override val stages: List<OrderStage>?,
        val price: DetailedPrice,
        val items: List<MenuItemTotal>,
        @SerializedName(value = "merchant", alternate = ["restaurant"])
        val merchant: Restaurant,
        val basketId: Int,
        val restaurantId: Int,
        val deliveryType: String?
    ) : Order() {

        /**
         * Not stored or parcelled on its own. It is rebuilt from merchant, which writeToParcel
         * does write, so it survives a parcel round trip.
         */
        override val currency: Currency
            get() = merchant.currency

        /**
         * True when the ServiceProvider found for deliveryType reports that it is not trackable.
         * Send and Buy never reach this code.
         */
        override val isDelivery: Boolean
            get() = !ServiceProvider.fromValue(deliveryType).isTrackable

        /**
         * Scans orderFoodStatusList for an entry whose responseName equals status while ignoring
         * case, so a status "Abc" matches a responseName "ABC". A status that matches nothing
         * gives PROCESSING, so this getter never returns null.
         */
        override val orderStatus: OrderStatus
            get() = orderFoodStatusList.find {
                it.responseName.equals(status, ignoreCase = true)
            } ?: OrderStatus.PROCESSING

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Food> = object : Parcelable.Creator<Food> {
                // Kotlin evaluates named arguments in the order they are written. Each argument
                // therefore consumes the next value from the parcel, and this list must stay in
                // the same order as writeToParcel.
                override fun createFromParcel(p: Parcel): Food = Food(
                    id = p.readInt(),
                    status = p.readString()!!,
                    link = p.readString(),
                    reorderLink = p.readString(),
                    promoCode = p.readString(),
                    promoCodeDescription = p.readString(),
                    promotion = if (p.readInt() != 0) Promotion.CREATOR.createFromParcel(p) else null,
                    createdAt = p.readSerializable() as Date,
                    updatedAt = p.readSerializable() as Date,
                    instructions = p.readString(),
                    rating = if (p.readInt() != 0) OrderRating.CREATOR.createFromParcel(p) else null,
                    captain = if (p.readInt() != 0) Captain.CREATOR.createFromParcel(p) else null,
                    expectedArrival = if (p.readInt() != 0) ExpectedArrival.CREATOR.createFromParcel(p) else null,
                    deliveredAt = p.readSerializable() as Date?,
                    cancelledAt = p.readSerializable() as Date?,
                    canRate = p.readInt() != 0,
                    payment = OrderPayment.CREATOR.createFromParcel(p),
                    dropOff = Address.CREATOR.createFromParcel(p),
                    canMarkDelivered = p.readInt() != 0,
                    stages = if (p.readInt() != 0) {
                        // The size is read only after the non-null flag is 1. This mirrors the
                        // writer, which writes the size only for a non-null list.
                        val size = p.readInt()
                        MutableList(size) {
                            OrderStage.CREATOR.createFromParcel(p)
                        }
                    } else null,
                    price = DetailedPrice.CREATOR.createFromParcel(p),
                    items = MutableList(p.readInt()) {
                        // Runs once for the count read just above. items has no null flag because
                        // it is non-null and the writer always writes its size first.
                        MenuItemTotal.CREATOR.createFromParcel(p)
                    },
                    merchant = Restaurant.CREATOR.createFromParcel(p),
                    basketId = p.readInt(),
                    restaurantId = p.readInt(),
                    deliveryType = p.readString()
                )

                // Framework hook that allocates an empty typed array when parcelling arrays of
                // Food.
                override fun newArray(size: Int): Array<Food?> = arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no field of this class is parcelled as a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * data class copy is shallow, so the new Food shares the same items, stages, merchant and
         * other nested objects with this one.
         */
        override fun withStatus(status: String): Food {
            // only the status is changed
            return this.copy(status = status)
        }

        /**
         * Return type is the base Order, so callers get no Food-typed result from this method,
         * unlike withStatus.
         */
        override fun withPlacingFailed(): Order {
            return this.copy(status = OrderStatus.PLACING_ORDER_FAILED.responseName)
        }

        /**
         * Writes in exactly the order CREATOR reads. Nested parcelables are always written with
         * flags 0, whatever flags the caller passes in.
         */
        override fun writeToParcel(p: Parcel, flags: Int) {
            p.writeInt(id)
            // status is non-null here, which the reader relies on when it applies !! to
            // readString.
            p.writeString(status)
            p.writeString(link)
            p.writeString(reorderLink)
            p.writeString(promoCode)
            p.writeString(promoCodeDescription)
            // Nullable parcelables get an int flag first, 0 for null and 1 for present. The
            // child's own fields follow only when the flag is 1.
            if (promotion == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                promotion.writeToParcel(p, 0)
            }
            // Dates go through Java serialization. The reader casts the result straight back to
            // Date.
            p.writeSerializable(createdAt)
            p.writeSerializable(updatedAt)
            p.writeString(instructions)
            if (rating == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                rating.writeToParcel(p, 0)
            }
            if (captain == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                captain.writeToParcel(p, 0)
            }
            if (expectedArrival == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                expectedArrival.writeToParcel(p, 0)
            }
            // writeSerializable accepts null. readSerializable then returns null, which the
            // reader's cast to Date? keeps.
            p.writeSerializable(deliveredAt)
            p.writeSerializable(cancelledAt)
            // Booleans are written as ints 1 or 0. The reader treats any non-zero value as true.
            p.writeInt(if (canRate) 1 else 0)
            payment.writeToParcel(p, 0)
            dropOff.writeToParcel(p, 0)
            p.writeInt(if (canMarkDelivered) 1 else 0)
            // Flag, then size, then each stage. For example, two stages write 1, 2, stage0,
            // stage1, while null writes just 0.
            if (stages == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                p.writeInt(stages.size)
                stages.forEach {
                    it.writeToParcel(p, 0)
                }
            }
            // Food writes price after stages, near the end. Send and Buy write their price right
            // after instructions, so the layouts are not interchangeable.
            price.writeToParcel(p, 0)
            // Size first so the reader's MutableList knows how many MenuItemTotal entries to
            // build.
            p.writeInt(items.size)
            items.forEach {
                it.writeToParcel(p, 0)
            }
            // Carries the restaurant's data, including whatever currency returns after
            // unparcelling.
            merchant.writeToParcel(p, 0)
            p.writeInt(basketId)
            p.writeInt(restaurantId)
            p.writeString(deliveryType)
        }

        /**
         * Builds one string of bold-labelled fields separated by br tags. Each nested object
         * appears through its toString, and the blue font wraps expectedArrival.
         */
        override fun toHtml(): String {
            return "Simplified version of order(no menu items)<br><b>id</b>: $id<br><b>status</b>: $status<br><b>basketId</b>: $basketId<br><b>restaurantId</b>: $restaurantId<br><b>link</b>: $link" +
                    "<br><b>reorderLink</b>: $reorderLink<br><b>promoCode</b>: $promoCode<br><b>promotion</b>: $promotion<br><b>createdAt</b>: $createdAt<br><b>updatedAt</b>: $updatedAt" +
                    "<br><b>instructions</b>: $instructions<br><b>price</b>: $price<br><b>rating</b>: $rating<br><b>captain</b>: $captain" +
                    "<br><b>expectedArrival</b>: <font color=\"blue\">$expectedArrival</font><br><b>deliveredAt</b>: $deliveredAt<br><b>cancelledAt</b>: $cancelledAt" +
                    "<br><b>items</b>: $items<br><b>restaurant</b>: $merchant<br><b>dropOff</b>: $dropOff<br><b>payment</b>: $payment"
        }
    }

    /**
     * Shared by Send and Buy. Both use OrderPriceDetails for price, carry a pickup address, and
     * use melneToStatusList for status lookup.
     */
    sealed class OrderDetail : Order() {
        /**
         * Both subclasses take this as a constructor field and parcel it right after instructions.
         */
        abstract val price: DetailedMelneToPrice

        /**
         * Pickup address. Send and Buy map it from the JSON key "pickup_address" and parcel it
         * right after dropOff.
         */
        abstract val pickup: Address

        // Send and Buy both carry a non-null currency.
        abstract override val currency: Currency

        /**
         * Fixed to false for both subclasses, unlike Food, which derives it from deliveryType.
         */
        override val isDelivery: Boolean
            get() = false

        /**
         * Same lookup as Food but against melneToStatusList. An unmatched status gives
         * PROCESSING.
         */
        override val orderStatus: OrderStatus
            get() = melneToStatusList.find {
                it.responseName.equals(status, ignoreCase = true)
            } ?: OrderStatus.PROCESSING

        /**
         * Point-to-point order with no items or merchant. Unlike Food, dropOff is bound only to
         * "dropoff_address" with no alternate name, and currency is a field of its own rather than
         * being derived.
         */
        data class Send(
            override val id: Int,
            override val status: String,
            val link: String?,
            override val reorderLink: String?,
            override val promoCode: String?,
            override val promoCodeDescription: String?,
            override val promotion: Promotion?,
            override val createdAt: Date,
            override val updatedAt: Date,
            override val instructions: String?,
            override val price: DetailedMelneToPrice,
            override val rating: OrderRating?,
            override val captain: Captain?,
            override val expectedArrival: ExpectedArrival?,
            override val deliveredAt: Date?,
            override val cancelledAt: Date?,
            override val canRate: Boolean,
            override val payment: OrderPayment,
            override val currency: Currency,
            @SerializedName("dropoff_address")
            override val dropOff: Address,
            @SerializedName("pickup_address")
            override val pickup: Address,
            override val canMarkDelivered: Boolean,
            override val stages: List<OrderStage>?
        ) : OrderDetail() {

            /**
             * Returns 0 because no field is parcelled as a file descriptor.
             */
            override fun describeContents(): Int = 0
            /**
             * The override narrows the return type to Send, so callers holding a Send keep that
             * type without a cast. The copy is shallow, as in Food.
             */
            override fun withStatus(status: String): Send {
                // only the status is changed
                return this.copy(status = status)
            }

            override fun withPlacingFailed(): Order {
                return this.copy(status = OrderStatus.PLACING_ORDER_FAILED.responseName)
            }

            /**
             * Field order differs from Food: price follows instructions, currency follows payment,
             * and pickup follows dropOff. CREATOR must follow the same sequence.
             */
            override fun writeToParcel(p: Parcel, flags: Int) {
                p.writeInt(id)
                p.writeString(status)
                p.writeString(link)
                p.writeString(reorderLink)
                p.writeString(promoCode)
                p.writeString(promoCodeDescription)
                if (promotion == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    promotion.writeToParcel(p, 0)
                }
                p.writeSerializable(createdAt)
                p.writeSerializable(updatedAt)
                p.writeString(instructions)
                // Non-null, so it is written without a presence flag.
                price.writeToParcel(p, 0)
                if (rating == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    rating.writeToParcel(p, 0)
                }
                if (captain == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    captain.writeToParcel(p, 0)
                }
                if (expectedArrival == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    expectedArrival.writeToParcel(p, 0)
                }
                p.writeSerializable(deliveredAt)
                p.writeSerializable(cancelledAt)
                p.writeInt(if (canRate) 1 else 0)
                payment.writeToParcel(p, 0)
                // writeParcelable records the class name before the contents, which lets
                // readParcelable create the right Currency with this class's loader. The reader
                // applies !!, which is consistent with currency being non-null here.
                p.writeParcelable(currency, flags)
                dropOff.writeToParcel(p, 0)
                // pickup is written after dropOff because CREATOR reads dropOff first. The two
                // share the Address type, so swapping them would not fail and would silently
                // exchange the addresses.
                pickup.writeToParcel(p, 0)
                p.writeInt(if (canMarkDelivered) 1 else 0)
                // Stages are the last thing written for Send. Buy appends its items after this
                // point.
                if (stages == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    p.writeInt(stages.size)
                    stages.forEach {
                        it.writeToParcel(p, 0)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Send> = object : Parcelable.Creator<Send> {
                    // The named arguments run in source order and must match writeToParcel step
                    // for step. Reading one field too many or too few shifts every later read.
                    override fun createFromParcel(p: Parcel): Send = Send(
                        id = p.readInt(),
                        status = p.readString()!!,
                        link = p.readString(),
                        reorderLink = p.readString(),
                        promoCode = p.readString(),
                        promoCodeDescription = p.readString(),
                        promotion = if (p.readInt() != 0) Promotion.CREATOR.createFromParcel(p) else null,
                        createdAt = p.readSerializable() as Date,
                        updatedAt = p.readSerializable() as Date,
                        instructions = p.readString(),
                        price = DetailedMelneToPrice.CREATOR.createFromParcel(p),
                        rating = if (p.readInt() != 0) OrderRating.CREATOR.createFromParcel(p) else null,
                        captain = if (p.readInt() != 0) Captain.CREATOR.createFromParcel(p) else null,
                        expectedArrival = if (p.readInt() != 0) ExpectedArrival.CREATOR.createFromParcel(p) else null,
                        deliveredAt = p.readSerializable() as Date?,
                        cancelledAt = p.readSerializable() as Date?,
                        canRate = p.readInt() != 0,
                        payment = OrderPayment.CREATOR.createFromParcel(p),
                        currency = p.readParcelable(Send::class.java.classLoader)!!,
                        dropOff = Address.CREATOR.createFromParcel(p),
                        pickup = Address.CREATOR.createFromParcel(p),
                        canMarkDelivered = p.readInt() != 0,
                        stages = if (p.readInt() != 0) {
                            // Read only when the flag is non-zero. A flag of 0 skips this and
                            // leaves stages null.
                            val size = p.readInt()
                            MutableList(size) {
                                OrderStage.CREATOR.createFromParcel(p)
                            }
                        } else null
                    )

                    // Framework hook that allocates an empty typed array of Send.
                    override fun newArray(size: Int): Array<Send?> = arrayOfNulls(size)
                }
            }

            /**
             * Same layout as Food's string without the basketId, restaurantId, items and
             * restaurant entries. Pickup and drop-off are listed instead.
             */
            override fun toHtml(): String {
                return "Simplified version of order(no menu items)<br><b>id</b>: $id<br><b>status</b>: $status<br><b>link</b>: $link" +
                        "<br><b>reorderLink</b>: $reorderLink<br><b>promoCode</b>: $promoCode<br><b>promotion</b>: $promotion<br><b>createdAt</b>: $createdAt<br><b>updatedAt</b>: $updatedAt" +
                        "<br><b>instructions</b>: $instructions<br><b>price</b>: $price<br><b>rating</b>: $rating" +
                        "<br><b>captain</b>: $captain<br><b>expectedArrival</b>: <font color=\"blue\">$expectedArrival</font><br><b>deliveredAt</b>: $deliveredAt<br><b>cancelledAt</b>: $cancelledAt" +
                        "<br><b>pickup</b>: $pickup<br><b>dropoff</b>: $dropOff<br><b>payment</b>: $payment"
            }
        }

        /**
         * Same fields and parcel layout as Send, followed by the list of items the order covers.
         */
        data class Buy(
            override val id: Int,
            override val status: String,
            val link: String?,
            override val reorderLink: String?,
            override val promoCode: String?,
            override val promoCodeDescription: String?,
            override val promotion: Promotion?,
            override val createdAt: Date,
            override val updatedAt: Date,
            override val instructions: String?,
            override val price: DetailedMelneToPrice,
            override val rating: OrderRating?,
            override val captain: Captain?,
            override val expectedArrival: ExpectedArrival?,
            override val deliveredAt: Date?,
            override val cancelledAt: Date?,
            override val canRate: Boolean,
            override val payment: OrderPayment,
            override val currency: Currency,
            @SerializedName("dropoff_address")
            override val dropOff: Address,
            @SerializedName("pickup_address")
            override val pickup: Address,
            override val canMarkDelivered: Boolean,
            override val stages: List<OrderStage>?,
            val items: List<OrderBuyingItem>
        ) : OrderDetail() {
            override fun describeContents(): Int = 0
            /**
             * Narrows the return type to Buy. The shallow copy shares the items and stages lists
             * with the original.
             */
            override fun withStatus(status: String): Buy {
                // only the status is changed
                return this.copy(status = status)
            }

            override fun withPlacingFailed(): Order {
                return this.copy(status = OrderStatus.PLACING_ORDER_FAILED.responseName)
            }

            /**
             * Identical to Send.writeToParcel up to stages. items is appended at the very end, so
             * readers of either class stay aligned only as long as the two keep this shared
             * prefix.
             */
            override fun writeToParcel(p: Parcel, flags: Int) {
                p.writeInt(id)
                p.writeString(status)
                p.writeString(link)
                p.writeString(reorderLink)
                p.writeString(promoCode)
                p.writeString(promoCodeDescription)
                if (promotion == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    promotion.writeToParcel(p, 0)
                }
                p.writeSerializable(createdAt)
                p.writeSerializable(updatedAt)
                p.writeString(instructions)
                price.writeToParcel(p, 0)
                if (rating == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    rating.writeToParcel(p, 0)
                }
                if (captain == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    captain.writeToParcel(p, 0)
                }
                if (expectedArrival == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    expectedArrival.writeToParcel(p, 0)
                }
                p.writeSerializable(deliveredAt)
                p.writeSerializable(cancelledAt)
                p.writeInt(if (canRate) 1 else 0)
                payment.writeToParcel(p, 0)
                p.writeParcelable(currency, flags)
                dropOff.writeToParcel(p, 0)
                pickup.writeToParcel(p, 0)
                p.writeInt(if (canMarkDelivered) 1 else 0)
                if (stages == null) {
                    p.writeInt(0)
                } else {
                    p.writeInt(1)
                    p.writeInt(stages.size)
                    stages.forEach {
                        it.writeToParcel(p, 0)
                    }
                }
                // Size then elements, with no null flag, because items is non-null.
                p.writeInt(items.size)
                items.forEach {
                    it.writeToParcel(p, 0)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Buy> = object : Parcelable.Creator<Buy> {
                    // Reads the Send layout and then the trailing items list, in the order
                    // writeToParcel produced them.
                    override fun createFromParcel(p: Parcel): Buy = Buy(
                        id = p.readInt(),
                        status = p.readString()!!,
                        link = p.readString(),
                        reorderLink = p.readString(),
                        promoCode = p.readString(),
                        promoCodeDescription = p.readString(),
                        promotion = if (p.readInt() != 0) Promotion.CREATOR.createFromParcel(p) else null,
                        createdAt = p.readSerializable() as Date,
                        updatedAt = p.readSerializable() as Date,
                        instructions = p.readString(),
                        price = DetailedMelneToPrice.CREATOR.createFromParcel(p),
                        rating = if (p.readInt() != 0) OrderRating.CREATOR.createFromParcel(p) else null,
                        captain = if (p.readInt() != 0) Captain.CREATOR.createFromParcel(p) else null,
                        expectedArrival = if (p.readInt() != 0) ExpectedArrival.CREATOR.createFromParcel(p) else null,
                        deliveredAt = p.readSerializable() as Date?,
                        cancelledAt = p.readSerializable() as Date?,
                        canRate = p.readInt() != 0,
                        payment = OrderPayment.CREATOR.createFromParcel(p),
                        currency = p.readParcelable(Buy::class.java.classLoader)!!,
                        dropOff = Address.CREATOR.createFromParcel(p),
                        pickup = Address.CREATOR.createFromParcel(p),
                        canMarkDelivered = p.readInt() != 0,
                        stages = if (p.readInt() != 0) {
                            val size = p.readInt()
                            MutableList(size) {
                                OrderStage.CREATOR.createFromParcel(p)
                            }
                        } else null,
                        items = MutableList(p.readInt()) {
                            // Called once for each element counted by the preceding readInt,
                            // building the items in their written order.
                            OrderBuyingItem.CREATOR.createFromParcel(p)
                        }
                    )

                    override fun newArray(size: Int): Array<Buy?> = arrayOfNulls(size)
                }
            }

            /**
             * Like Send's string, with items added before pickup.
             */
            override fun toHtml(): String {
                return "Simplified version of order(no menu items)<br><b>id</b>: $id<br><b>status</b>: $status<br><b>link</b>: $link" +
                        "<br><b>reorderLink</b>: $reorderLink<br><b>promoCode</b>: $promoCode<br><b>promotion</b>: $promotion<br><b>createdAt</b>: $createdAt<br><b>updatedAt</b>: $updatedAt" +
                        "<br><b>instructions</b>: $instructions<br><b>price</b>: $price<br><b>rating</b>: $rating" +
                        "<br><b>captain</b>: $captain<br><b>expectedArrival</b>: <font color=\"blue\">$expectedArrival</font><br><b>deliveredAt</b>: $deliveredAt<br><b>cancelledAt</b>: $cancelledAt" +
                        "<br><b>items</b>: $items<br><b>pickup</b>: $pickup<br><b>dropoff</b>: $dropOff<br><b>payment</b>: $payment"
            }
        }
    }
}
