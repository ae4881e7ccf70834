package app.either

/**
 * Creates an [Either.Left] through [Either.left].
 *
 * @param L A generic class representing the left element in the sum type [Either].
 * @param left Left value to be stored in [Either.Left]
 * @return An [Either.Left] with [left] value stored in it.
 */
fun <L> left(left: L): Either<L, Nothing> = Either.left(left)

/**
 * Creates an [Either.Right] through [Either.right].
 *
 * @param R A generic class representing the right element in the sum type [Either].
 * @param right Right value to be stored in [Either.Right].
 * @return An [Either.Right] with [right] value stored in it.
 */
fun <R> right(right: R): Either<Nothing, R> = Either.right(right)
