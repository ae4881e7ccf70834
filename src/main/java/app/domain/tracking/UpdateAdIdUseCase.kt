/*
 * Waits for the Firebase app instance id, then sends it to the backend's device registration with
 * the user name, Android id and advertising id. suspendCoroutine turns the callback-based Firebase
 * task into a suspending call, so registration starts only after the id is known. A non-successful
 * HTTP response is logged and never thrown.
 */
package app.domain.tracking

import app.domain.managers.DeviceInfo
import app.network.api.ApiService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Registers the device with the backend, together with the Firebase app instance id.
 */
class UpdateAdIdUseCase(
    private val api: ApiService,
    private val deviceManager:  DeviceInfo,
    private val firebaseAnalytics: FirebaseAnalytics
) : UpdateAdIdUseCaseContract {

    override suspend fun run(userName: String, adId: String?) {
        val appInstanceId = suspendCoroutine { continuation: Continuation<String> ->
            firebaseAnalytics.appInstanceId.addOnCompleteListener(object : OnCompleteListener<String> {
                override fun onComplete(task: Task<String>) {
                    if (task.isSuccessful()) {
                        // A successful task with a null result still resumes with an empty string,
                        // so every branch resumes with a non-null String.
                        continuation.resume(task.result ?: "")
                    } else {
                        // A failed or cancelled task is also sent as an empty string.
                        continuation.resume("")
                    }
                }
            })
        }
        val response: Response<Unit> = api.registerDevice(
                userName,
                deviceManager.androidId,
                appInstanceId,
                adId
        )
        if (!response.isSuccessful) {
            val msg =  "Error code: ${response.code()}"
            // Logs the server's error body when there is one, otherwise the status, such as "Error
            // code: 500".
            Timber.e( IllegalStateException(response.errorBody()?.string() ?: msg))
        }
    }
}
