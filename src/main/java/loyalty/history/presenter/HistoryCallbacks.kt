package loyalty.history.presenter

/**
 * HistoryFragment implements this and is set as actionHandler on both empty-state layouts.
 */
interface HistoryCallbacks {

    /**
     * Sets the result code 1337 and finishes the activity.
     */
    fun finishWithSuccess()

    /**
     * Finishes the activity.
     */
    fun finishActivity()

}
