/*
 * Declares four calls that take no arguments and return nothing; implementations decide what each
 * one shows.
 */
package routeselection

interface ActionHandler {
    fun showServiceUnavailable()
    fun showCityOff()
    fun showHoursClosed()
    fun showTemporarilyOff()

}
