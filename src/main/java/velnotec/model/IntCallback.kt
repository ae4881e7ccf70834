/*
 * Callback interface that receives a single Int through onValue.
 */
package velnotec.model

interface IntCallback {
	
	fun onValue(value: Int): Unit
}
