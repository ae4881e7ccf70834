package api.model

enum class ServiceProvider(private val trackable : Boolean) {
    CALVATOR(true),MERCHANT(false);

    /**
     * The lowercase name, the form fromValue reads and the cards API takes as the delivery type.
     */
    val value: String get() = name.lowercase()

    companion object {
        /**
         * Only the exact lowercase "merchant" maps to MERCHANT. Null or any other value gives
         * CALVATOR.
         */
        fun fromValue(value: String?): ServiceProvider {
            if(value == "merchant") {
                return MERCHANT
            }
            return CALVATOR
        }
    }

    val isTrackable: Boolean get() {
        return trackable

    }
}
