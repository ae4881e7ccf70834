package app.modal

import android.os.Bundle
import android.view.View
import app.R
import app.presentation.base.BaseFragmentActivity

/**
 * Base activity showing its content in the modal layout.
 */
abstract class BaseModalActivity : BaseFragmentActivity() {

    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modal)

        // Opens the section the router queued for this modal; an empty queue opens nothing.
        router.checkAppSectionQueue()
    }

    fun scheduleStartPostponedTransition(sharedElement: View) {
    }

}
