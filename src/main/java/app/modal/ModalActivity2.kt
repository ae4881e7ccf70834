package app.modal

import android.os.Bundle
import android.view.View
import app.R
import app.presentation.base.BaseFragmentActivity

/**
 * Base activity showing its content in the modal layout.
 */
abstract class ModalActivity2 : BaseFragmentActivity() {

    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modal)

        // A pending transition is optional, so null means there is nothing to start.
        router.currentTransition()?.start()

        // Cleared after starting so the same transition is not picked up again.
        router.clearTransition()
    }

    fun scheduleStartPostponedTransition(sharedElement: View) {
    }

}
