/*
 * Holds one FAQ entry, an id with localized question and answer texts, set through mutable
 * properties.
 */
package api.model

class Faq() {
    var id: Int = 0
    var questionLocalized: String? = null
    var answerLocalized: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is Faq &&
                        this.id == other.id &&
                        this.questionLocalized == other.questionLocalized &&
                        this.answerLocalized == other.answerLocalized)
    }

    /**
     * Starts from the id itself, so an entry with id 0 and null texts hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (questionLocalized?.hashCode() ?: 0)
        result = 31 * result + (answerLocalized?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Faq(" +
                "id=$id, " +
                "questionLocalized=$questionLocalized, " +
                "answerLocalized=$answerLocalized" +
                ")"
    }

}
