package app.core.threedsauth

import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest

/**
 * Failures arrive either as an integer code or as a URL.
 */
interface ThreeDsAuthCallbacks {
    fun onUrl(url: String)
    fun onStatusCode(errorCode: Int)
    fun onError(url: String)
    fun onAuthRequired(redirectUrl: String, request: ThreeDsAuthRequest)
    fun onComplete()
    fun onSuccess()
    fun onCancel()
}
