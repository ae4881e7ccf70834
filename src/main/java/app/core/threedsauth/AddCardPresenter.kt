package app.core.threedsauth

import android.content.Intent
import presenter.Presenter

interface AddCardPresenter : Presenter<ThreeDsAuthView, AddCardInteractor> {
    /**
     * Redeclared for the 3DS view; Presenter leaves it abstract, so implementations provide it.
     */
    override fun attachView(view: ThreeDsAuthView)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onPageFinished()
    fun onDestroy()
    fun onStart()

}
