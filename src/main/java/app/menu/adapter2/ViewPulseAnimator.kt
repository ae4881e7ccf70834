package app.menu.adapter2

import android.view.View

/**
 * Показываем цель и запускаем анимацию, только если она помечена как анимируемая.
 */
fun pulseView(target: View, shouldAnimate: Boolean,  duration:Long) {
    // The third argument is used as the delay before the pulse starts.
    animatePulse(target, shouldAnimate, duration)
}

/**
 * Показываем цель и, если нужно, после задержки слегка увеличиваем её, а затем возвращаем к
 * норме.
 */
private fun animatePulse(target: View, shouldAnimate: Boolean, delay: Long) {
    // Made visible even when no animation runs.
    target.visibility = View.VISIBLE
    if (shouldAnimate) {
        // After the delay the view grows to 1.5x over 150 ms, then returns to 1.0x over another
        // 150 ms. That is 300 ms in total.
        target.postDelayed({
            target
                .animate()
                .scaleX(settingScalePar)
                .scaleY(settingScalePar)
                .setDuration(150L)
                .withEndAction {
                    target
                        .animate()
                        .scaleX(dafaoultScalePar)
                        .scaleY(dafaoultScalePar)
                        .setDuration(150L)
                }
        }, delay)
    }
}

private const val settingScalePar = 1.5f
private const val dafaoultScalePar = 1.0f
