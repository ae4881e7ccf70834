/*
 * Declares three error callbacks; only the low-availability callback carries a message.
 */
package routeselection

interface InfoListener {


    fun showUnknownError()
    fun showLowCaptainAvailabilityError(message: String)
    fun showOutOfAreaError()
}
