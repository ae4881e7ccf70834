/*
 * One stateless listener, shared by every dialog, that dismisses the dialog for any button
 * pressed.
 */
package com.calvator.pay.addcard.addcard.home.views

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
