package app.render

interface Stringer<A> {

    companion object StringerCompanion {

        /**
         * Returns the same singleton on every access.
         */
        val default: Stringer<Any?> get() = ToStringImpl

        private object ToStringImpl : Stringer<Any?> {

            /**
             * A null value renders as "null", so Left(null) prints as "Left(null)".
             */
            override fun toText(value: Any?): String = value.toString()

        }

    }

    /**
     * Maps [value] to its String representation.
     *
     * @param value Value to be mapped to String.
     * @return String representation of the [value].
     */
    fun toText(value: A): String

}
