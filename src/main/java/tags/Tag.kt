/*
 * Tag record whose id-only constructor sets the text fields and imageUrl to empty strings and
 * global to false.
 */
package tags

data class Tag constructor(
        val id: Int,
        val name: String,
        val nameLocalized: String,
        val imageUrl: String?,
        val link: String,
        val global: Boolean = false
) {
    constructor(id: Int) : this(id = id, name = "", nameLocalized = "", imageUrl = "", link = "")
}
