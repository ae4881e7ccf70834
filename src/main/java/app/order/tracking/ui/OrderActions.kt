package app.order.tracking.ui

/**
 * User action callbacks for the tracking sheet, returned by SheetController.attachActions.
 */
interface OrderActions {
    fun onRefresh()
    fun onMessage(driverMessage: String)
    fun onCallDriver(driverPhone: String)
    fun onSecondaryAction()
    fun onPrimaryAction()
    fun onExpand()
    fun onCollapse()
    fun showTokenExpiredError()
    fun showAddressNotUsableError()
    fun showUnknownError()
    fun showItemNotAvailableError()
    fun onCopyText(orderId: String)
    fun onOpenLink(url: String)
    fun showLimitExceededError()
}
