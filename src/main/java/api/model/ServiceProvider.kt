package api.model

enum class ServiceProvider(private val trackable : Boolean) {
    CALVATOR(true),MERCHANT(false);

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

    fun isTrackable(): Boolean {
        return trackable

    }
}
