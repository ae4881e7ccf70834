/*
 * Stores tick and finish callbacks for whatever drives the timer to fetch and invoke. A later
 * registration replaces the earlier one.
 */
package auth.ui

import com.calvator.auth.util.CoTimer

class CoTimerImpl : CoTimer {
    private var onTickAction: ((Long) -> Unit)? = null
    private var onFinishAction: (() -> Unit)? = null

    override fun onFinish(_onFinish: () -> Unit) {
        onFinishAction = _onFinish
    }

    override fun onTick(_onTick: (Long) -> Unit) {
        onTickAction = _onTick
    }

    /**
     * Returns null until onTick has been called.
     */
    fun _getOnTickAction() = onTickAction
    fun _getOnFinishAction() = onFinishAction
}
