/*
 * Wraps the FAQ list of a response; equality and hashing defer to the list, and a null list hashes
 * to 0.
 */
package api.model

class FaqsResponse() {
    var faqs: List<Faq>? = null

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is FaqsResponse &&
                        this.faqs == other.faqs)
    }

    override fun hashCode(): Int {
        return faqs?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FaqsResponse(" +
                "faqs=$faqs" +
                ")"
    }

}
