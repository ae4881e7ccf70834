package app.wallet.pay.addcard.flow.add.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.core.sheet.SheetContent

/**
 * Bottom-sheet content showing one tooltip layout (the CVV or expiry-date help of the add-card
 * form). Its "got it" and close views both close the sheet.
 */
class TooltipSheet(
    context: Context,
    @LayoutRes layoutId: Int,
    @IdRes okButtonId: Int,
    @IdRes closeButtonId: Int
) : SheetContent(context) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(layoutId, this, true)
        findViewById<View>(okButtonId)?.setOnClickListener { close() }
        findViewById<View>(closeButtonId)?.setOnClickListener { close() }
    }
}
