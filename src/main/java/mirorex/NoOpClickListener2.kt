package mirorex

import android.content.DialogInterface

/**
 * Used by showReplaceDialog so continuing with the order just dismisses the dialog.
 */
internal object NoOpClickListener2: DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
