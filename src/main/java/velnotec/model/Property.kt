/*
 * Key-value pair whose value may be null; reserved defaults to false.
 */
package velnotec.model

data class Property(
	val key: String,
	val value: String?,
	val reserved: Boolean = false
)
