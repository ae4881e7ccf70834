package app.core.threedsauth

import presenter.ResultCallback
import java.io.IOException

public interface AddCardInteractor : ResultCallback<ThreeDsAuthCallbacks?> {
    public fun start()

    public fun onDestroy()

    public fun completeTransaction(transactionReference: String, paRes: String)

    public fun handleErrorResponse(errorJson: String)

    /**
     * Callers must handle the IOException that handling the response can throw.
     */
    @Throws(IOException::class)
    public fun handleAddCardResponse(jsonData: String)
}
