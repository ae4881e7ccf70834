/*
 * Callback for a failed address removal; the picker fragment answers with a toast.
 */
package address.listpicker

interface RemovalErrorListener {
    fun onRemovalError()
}
