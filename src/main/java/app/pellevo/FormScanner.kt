package app.pellevo

class FormScanner {
    /** Whether the page body holds a form whose "action" attribute equals [postbackUrl]. */
    fun hasPostbackForm(html: String, postbackUrl: String): Boolean {
        val doc = org.jsoup.Jsoup.parse(html)
        doc.body().getElementsByTag("form").iterator().forEach { form ->
            val action = form.getElementsByAttributeValue("action", postbackUrl)
            // Returns on the first form whose lookup is non-empty; later forms are not checked.
            if (action.isNotEmpty()) { return true }
        }
        // Also reached when the page contains no form at all.
        return false
    }

    /** Returns the HTML of the first match for a form "action" equal to [postbackUrl], or "" if there is none. */
    fun findFormAction(html: String, postbackUrl: String): String {
        val doc = org.jsoup.Jsoup.parse(html)
        doc.body().getElementsByTag("form").iterator().forEach { form ->
            val action = form.getElementsByAttributeValue("action", postbackUrl)
            // Stops at the first non-empty match, so later matching forms are ignored.
            if (action.isNotEmpty()) { return action.html() }
        }
        return ""
    }
}
