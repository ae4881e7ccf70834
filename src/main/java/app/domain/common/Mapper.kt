/*
 * Single-method contract that turns an input into an output, with in/out variance on the types.
 */
package app.domain.common

interface Mapper<out T, in I> {

    fun map(input: I): T
}
