package app.order.tracking.ui

interface OrderStateView {
    fun hideContent()
    /**
     * Loading and refreshing are separate flags set independently.
     */
    fun setLoading(isLoading: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
    fun showPlaceholder()
    fun showItems(items: List<OrderTrackingItem>)
}
