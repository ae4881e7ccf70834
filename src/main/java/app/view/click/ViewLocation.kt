package app.view.click

/**
 * The array must hold at least two ints, x at index 0 and y at index 1.
 */
@JvmInline
value class ViewLocation(private val arr: IntArray = intArrayOf(0, 0)) {

    val x: Float
        get() = arr[0].toFloat()

    val y: Float
        get() = arr[1].toFloat()

    /**
     * The same reads on a bare location array, as getLocationOnScreen fills it.
     */
    companion object {
        fun createArray() = intArrayOf(0, 0)

        fun getX(arr: IntArray) = arr[0]

        fun getY(arr: IntArray) = arr[1]
    }
}
