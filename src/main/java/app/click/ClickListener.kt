/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view straight through.
 */
package app.click

import android.view.View

class ClickListener(private val listener: (View) -> Unit): View.OnClickListener {
  override fun onClick(v: View) = listener(v)
}
