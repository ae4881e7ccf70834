package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The alert dialog fragment app.order.tracking.showAlertDialog shows: a title, a message, a
 * positive and an optional negative button, each running its callback, and a callback when the
 * dialog goes away. The callbacks live only in memory: a dialog restored after the process died is
 * closed at once.
 */
class AlertDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var positiveButton: AlertDialogAction? = null
    private var negativeButton: AlertDialogAction? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        positiveButton?.let { action ->
            builder.setPositiveButton(action.title) { _, _ -> action.callback() }
        }
        negativeButton?.let { action ->
            builder.setNegativeButton(action.title) { _, _ -> action.callback() }
        }
        if (savedInstanceState != null && positiveButton == null) {
            // Re-created without its callbacks: nothing to show.
            showsDialog = false
            dismissAllowingStateLoss()
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        fun newInstance(
            title: String?,
            message: String?,
            positiveButton: AlertDialogAction,
            negativeButton: AlertDialogAction?,
            cancelable: Boolean,
            dismissCallback: (() -> Unit)?
        ): AlertDialogFragment = AlertDialogFragment().also {
            it.title = title
            it.message = message
            it.positiveButton = positiveButton
            it.negativeButton = negativeButton
            it.dismissCallback = dismissCallback
            it.isCancelable = cancelable
        }
    }
}

/**
 * A dialog button: its text and what it runs.
 */
class AlertDialogAction(val title: String, val callback: () -> Unit)
