/*
 * Dialog button listener that does nothing, so pressing the button only dismisses the dialog.
 */
package mirorex

import android.content.DialogInterface

internal object NoOpClickListener: DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
