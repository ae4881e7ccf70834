/*
 * Holds a displayed list and replaces it with a new one; how changes are reported is left to the
 * implementation.
 */
package app.adapter

interface ListDiffer<T : Any> {

	val currentList: List<T>

	fun submitList(list: List<T>)
}
