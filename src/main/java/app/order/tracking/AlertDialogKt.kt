/*
 * Builds an AlertDialogFragment from plain titles and callbacks and shows it on this
 * FragmentManager through showSingle.
 */
package app.order.tracking

import app.android.showSingle
import app.ui.dialog.AlertDialogAction
import app.ui.dialog.AlertDialogFragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.showAlertDialog(
    title: String?,
    message: String?,
    positiveButtonTitle: String,
    negativeButtonTitle: String?,
    positiveButtonCallback: () -> Unit,
    negativeButtonCallback: () -> Unit,
    cancelable: Boolean,
    dismissCallback: (() -> Unit)?
) {
    AlertDialogFragment.newInstance(
        title = title,
        message = message,
        positiveButton = AlertDialogAction(
            positiveButtonTitle,
            positiveButtonCallback
        ),
        negativeButton = negativeButtonTitle?.let { AlertDialogAction(it, negativeButtonCallback) },
        cancelable = cancelable,
        dismissCallback = dismissCallback
    ).showSingle(this)
}
