package app.order.tracking.ui

interface OrderStateView {
    fun lockSheet()
    /**
     * Loading and the chat button's visibility are separate flags set independently.
     */
    fun setLoading(isLoading: Boolean)
    fun setChatButtonVisible(isVisible: Boolean)
    fun showCaptainChatTooltip()
    fun showItems(items: List<OrderTrackingItem>)
}
