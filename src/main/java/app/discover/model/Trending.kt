/*
 * Describes a trending entry by id, names, image URL and link, all mutable, with equality over
 * every field.
 */
package app.discover.model

class Trending {
    var id: Int = 0
    var name: String? = null
    var nameLocalized: String? = null
    var imageUrl: String? = null
    var link: String? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is Trending && (
                this.id == other.id &&
                    this.name == other.name &&
                    this.nameLocalized == other.nameLocalized &&
                    this.imageUrl == other.imageUrl &&
                    this.link == other.link
                )
        }
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each string with 31, with nulls adding 0. For example, id 5
        // with every string null hashes to 5 times 31 to the fourth power, which is 4617605.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + nameLocalized.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "Trending(id=$id, name=$name, nameLocalized=$nameLocalized, imageUrl=$imageUrl, link=$link)"
    }
}
