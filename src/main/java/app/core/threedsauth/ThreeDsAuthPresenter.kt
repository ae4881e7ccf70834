package app.core.threedsauth

import presenter.ResultCallback
import java.io.IOException

public interface ThreeDsAuthPresenter : ResultCallback<ThreeDsAuthCallbacks?> {
    public fun start()

    public fun onDestroy()

    public fun onRedirect(md: String, redirectUrl: String)

    public fun handleUrl(codeQueryParam: String)

    /**
     * Callers must handle the IOException that loading the page can throw.
     */
    @Throws(IOException::class)
    public fun loadPage(url: String)
}
