package app.either

import app.render.Stringer

/**
 * Sum type holding either a [Left] or a [Right] value.
 */
sealed class Either<out A, out B> {

    /**
     * Equality looks only at value, so Left(1) equals Left(1) whatever type argument either was
     * built with.
     */
    data class Left<out A>(val value: A) : Either<A, Nothing>() {

        /**
         * Pretty prints either value into Left(`a`).
         *
         * @return Value of either as left branch.
         */
        override fun toString(): String = fold(Stringer.default, Stringer.default)

        /**
         * Left never equals Right, even when both hold the same value.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is Left<*> -> value == other.value
                else -> false
            }
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, matching equals, which treats two null values as equal.
            return value?.hashCode() ?: 0
        }

        /**
         * Same result as Either.left; kept so callers can write Either.Left.left(x).
         */
        companion object {

            /**
             * Creates [Either.Left] value.
             *
             * @param left Value to be stored in result [Either.Left] value.
             * @return An [Either.Left] type with [left] value stored in it.
             */
            fun <A> left(left: A): Either<A, Nothing> = Left(left)

        }
    }

    /**
     * Mirrors Left: equality and hash use only value, and Right(5).toString() gives "Right(5)".
     */
    data class Right<out B>(val value: B) : Either<Nothing, B>() {

        /**
         * Pretty prints either value into Right(`b`).
         *
         * @return Value of either as right branch.
         */
        override fun toString(): String = fold(Stringer.default, Stringer.default)

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is Right<*> -> value == other.value
                else -> false
            }
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        /**
         * An empty companion still lets extensions be declared on Either.Right.Companion.
         */
        companion object
    }

    /**
     * Renders either as Left(`a`) or Right(`b`) by stringing the held value.
     *
     * @param SL A function to map left value to a string representation of the value.
     * @param SR A function to map right value to a string representation of the value.
     * @return Left(...) with the text of [Either.Left.value] if [Either.Left] or Right(...) with the text of [Either.Right.value] if [Either.Right].
     */
    fun fold(SL: Stringer<Any?>, SR: Stringer<Any?>): String =
            when (this) {
                is Left -> "Left(${SL.toText(value)})"
                is Right -> "Right(${SR.toText(value)})"
            }

    /**
     * Factories return Either, not Left or Right, so callers must match on the branch to read
     * value.
     */
    companion object {

        /**
         * Creates [Either.Left] value.
         *
         * @param left Value to be stored in result [Either.Left] value.
         * @return An [Either.Left] type with [left] value stored in it.
         */
        fun <A> left(left: A): Either<A, Nothing> = Left(left)

        /**
         * Creates [Either.Right] value.
         *
         * @param right Value to be stored in result [Either.Right] value.
         * @return An [Either.Right] type with [right] value stored in it.
         */
        fun <B> right(right: B): Either<Nothing, B> = Right(right)

    }

}
