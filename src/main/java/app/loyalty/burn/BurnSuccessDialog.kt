/*
 * Full-screen dialog that shows a completed burn from a BurnSuccessScreenData, which the caller
 * must assign to screenData before the view is created. Without that data, the dialog dismisses
 * itself and shows nothing. The view binds a title, a message, a primary button, an optional
 * secondary button and an optional voucher. The voucher appears either as copyable text or as a QR
 * image loaded through Glide. The MediaPlayer made in onCreate is started by a handler task 1400
 * ms after the view exists, followed by a short vibration. Both tasks are cancelled when the view
 * is destroyed, and the player is released in onDestroy.
 */
package app.loyalty.burn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.base.R
import app.base.hide
import app.base.show
import app.base.showIf
import app.loyalty.databinding.LoyaltyBurnSuccessBinding
import com.bumptech.glide.Glide
import com.calvator.loyalty.voucher.model.VoucherCode

class BurnSuccessDialog : DialogFragment() {

    /**
     * Lives only in this instance, so an instance recreated by the system has it unset and
     * dismisses itself in onCreateView.
     */
    lateinit var screenData: BurnSuccessScreenData

    private lateinit var binding: LoyaltyBurnSuccessBinding

    /**
     * Nulled in onDestroy, so a late playAudioTask finds no player and does nothing.
     */
    private var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Loyalty_Dialog)
        player = MediaPlayer.create(context, R.raw.loyalty_burn_audio)
    }

    /**
     * Tasks are removed by identity in onDestroyView, so the same Runnable instances must be used
     * for posting and for removal.
     */
    private val handler = Handler()

    private val playAudioTask = Runnable { player?.start() }

    /**
     * If the fragment is detached, context is null and no vibration is requested.
     */
    private val vibrateTask = Runnable { (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(50) }

    // The audio starts after the given delay, the vibration 200 ms later.
    private fun scheduleEffects(backgroundDelay: Long) {
        // postAtTime compares against the uptime clock, so the target times must be based on
        // uptimeMillis.
        val start = SystemClock.uptimeMillis()
        val backgroundTime = start + backgroundDelay
        handler.postAtTime(playAudioTask, backgroundTime)
        handler.postAtTime(vibrateTask, backgroundTime + 200)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning no view means onViewCreated is not called, so no effects are scheduled.
        if (!::screenData.isInitialized) {
            dismissAllowingStateLoss()
            return null
        }
        binding = LoyaltyBurnSuccessBinding.inflate(inflater, container, false)
        binding.run {
            successTitle.text = screenData.title
            successMessage.text = screenData.message
            // Only a host activity that implements DismissListener is notified.
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
                (requireActivity() as? DismissListener)?.onDismiss()
            }
            // When a partner button exists, it takes the primary slot and back-to-rewards moves to
            // the secondary button. Otherwise back-to-rewards is the only button.
            val primaryAction = screenData.goToPartnerButton ?: screenData.backToRewardsButton
            primaryButton.setOnClickListener {
                dismissAllowingStateLoss()
                primaryAction.action.invoke()
            }
            primaryText.text = primaryAction.text
            if (screenData.goToPartnerButton != null) {
                secondaryButton.show()
                secondaryButton.setOnClickListener {
                    dismissAllowingStateLoss()
                    screenData.backToRewardsButton.action.invoke()
                }
                secondaryText.text = screenData.backToRewardsButton.text
            } else {
                secondaryButton.hide()
            }
            screenData.voucher?.run {
                // Exactly one voucher view is visible: TEXT shows the code string, while QR_CODE
                // hides it and loads a VoucherCode model into the image.
                val showCode = displayFormat == BurnSuccessScreenData.VoucherData.DisplayFormat.TEXT
                voucherCode.showIf(showCode)
                voucherQr.showIf(!showCode)
                when (displayFormat) {
                    BurnSuccessScreenData.VoucherData.DisplayFormat.TEXT -> voucherCode.text = code
                    BurnSuccessScreenData.VoucherData.DisplayFormat.QR_CODE -> Glide.with(this@BurnSuccessDialog).load(VoucherCode(code)).into(voucherQr)
                }
                // Tapping the code copies it to the clipboard and shows a long toast.
                voucherCode.setOnClickListener {
                    requireContext().run {
                        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", code))
                        Toast.makeText(requireContext(), this@BurnSuccessDialog.getString(R.string.voucher_copied), Toast.LENGTH_LONG).show()
                    }
                }
                // In text format, the code is copied as soon as the view is built, by firing the
                // same click listener.
                if (showCode) {
                    voucherCode.callOnClick()
                }
            } ?: run {
                voucherQr.hide()
                voucherCode.hide()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its layout can be widened to fill the screen
        // here.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation. With 1400, the sound plays 1.4 s after the view is made and
        // the vibration at 1.6 s.
        scheduleEffects(1400)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player outlives view recreation and is freed only here: it is stopped, then
        // released, then dropped.
        player?.stop()
        player?.release()
        player = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing pending tasks keeps sound and vibration from firing after the view is gone, and
        // avoids duplicate tasks when a new view schedules them again.
        handler.removeCallbacks(playAudioTask)
        handler.removeCallbacks(vibrateTask)
    }

    companion object
}
