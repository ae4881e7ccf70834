/*
 * Holds at most one full-screen panel dialog. showDialog creates the dialog only when none is
 * held. hideDialog cancels it and drops the reference, so the next show builds a fresh dialog from
 * its new context.
 */
package auth.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.calvator.auth.view.component.util.TransparentDialogHelper

class TransparentDialogHelperImpl : TransparentDialogHelper {

    private var dialog: Dialog? = null

    override fun hideDialog() {
        dialog?.cancel()
        dialog = null
    }

    override fun showDialog(context: Context) {
        // A dialog that is reused keeps the context it was created with and ignores the context
        // passed here.
        val tmpDialog = dialog ?: Dialog(context, android.R.style.Theme_Panel).also {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            dialog = it
        }
        tmpDialog.show()
    }
}
