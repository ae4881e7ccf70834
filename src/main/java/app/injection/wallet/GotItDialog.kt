/*
 * A bottom sheet that shows a title, a description, an icon and one button, all built from
 * resource ids. The factory stores these ids in the fragment arguments under string keys, and
 * onCreateView reads them back, so they are restored when the framework recreates the fragment.
 * Tapping the button dismisses the sheet and then runs onGotIt. On API 27 and above,
 * onCreateDialog also replaces the window background with a layered drawable.
 */
package app.injection.wallet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.ui.extensions.setTextRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class GotItDialog : BottomSheetDialogFragment() {

    companion object Factory {

        fun newInstance(
            @StringRes title: Int,
            @StringRes description: Int,
            @DrawableRes icon: Int,
            @StringRes buttonLabel: Int = StringResourceIds.wallet_gotIt
        ): GotItDialog {
            // Values go in the arguments bundle, not in constructor parameters, because the
            // framework recreates fragments through the no-argument constructor and restores only
            // their arguments.
            val args = Bundle()
            args.putInt("TITLE_KEY", title)
            args.putInt("DESCRIPTION_KEY", description)
            args.putInt("ICON_KEY", icon)
            args.putInt("BUTTON_LABEL_KEY", buttonLabel)

            return GotItDialog().also {
                it.arguments = args
            }
        }
    }

    /**
     * A plain property, so it is not saved; a recreated instance starts again with the no-op.
     */
    var onGotIt: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            applyGradientBackground(dialog)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds.dialog_card_info, container, false)

        // If the arguments are null or a key is missing, the resource id passed on is 0.
        view.findViewById<TextView>(ViewIds.title).setTextRes(arguments?.getInt("TITLE_KEY", 0) ?: 0)

        view.findViewById<TextView>(ViewIds.description).setTextRes(
            arguments?.getInt(
                "DESCRIPTION_KEY",
                0
            ) ?: 0
        )

        view.findViewById<ImageView>(ViewIds.icon).setBackgroundRes(
            arguments?.getInt(
                "ICON_KEY",
                0
            ) ?: 0
        )

        view.findViewById<MaterialButton>(ViewIds.gotItBtn).setTextRes(arguments?.getInt(
                "BUTTON_LABEL_KEY",
                0
            ) ?: 0)

        // The sheet is dismissed before the callback runs, so the callback is free to show other
        // UI.
        view.findViewById<MaterialButton>(ViewIds.gotItBtn).setOnClickListener {
            dismiss()
            onGotIt()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called only from behind the SDK check in onCreateDialog.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    fun applyGradientBackground(dialog: Dialog) {
        val window = dialog.window
        window?.let {
            // The display height read here becomes the top inset of the white layer.
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            val gradient = GradientDrawable()
            gradient.colors = intArrayOf(285212672, 0x22000000)
            gradient.orientation = GradientDrawable.Orientation.BOTTOM_TOP

            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }

            // Layer 0 is the gradient, and layer 1, the white rectangle, is drawn above it.
            val layerDrawable = LayerDrawable(
                arrayOf(
                    gradient,
                    background
                )
            )

            // Moves the white layer's top down by a full display height, so inside the window only
            // the gradient is visible.
            layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(layerDrawable)
        }
    }
}
