/*
 * Operations the presenter drives on the fragment: progress, errors, the FAQ list, call-button
 * visibility, dialing and bottom spacing for the list.
 */
package app.resources4

import api.model.Faq

interface HelpCentreView {
    fun showProgress(isLoading: Boolean)
    fun showError()
    fun setPrimaryCallVisible(visible: Boolean)
    fun setSecondaryCallVisible(visible: Boolean)
    fun showFaqs(faqs: List<Faq>)
    fun showFaqsUnavailable()
    fun dialPhone(phoneNumber: String)
    fun addDecoration(careDecorationSize: Int)
    fun clearCareDecorations()
}
