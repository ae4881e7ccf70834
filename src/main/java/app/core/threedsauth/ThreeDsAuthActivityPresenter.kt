package app.core.threedsauth

import android.content.Intent
import presenter.Presenter

interface ThreeDsAuthActivityPresenter : Presenter<ThreeDsAuthView, ThreeDsAuthPresenter> {
    /**
     * This override only delegates to the inherited attachView and adds no behaviour.
     */
    override fun attachView(view: ThreeDsAuthView) {
        super.attachView(view)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onPause()
    fun onDestroy()
    fun onStart()

}
