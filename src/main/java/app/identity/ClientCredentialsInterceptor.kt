package app.identity

import com.calvator.auth.core.idp.network.ClientConfig
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

// Appends the client credentials to the form-encoded body of each form request.
class ClientCredentialsInterceptor(private val clientConfig: ClientConfig) : Interceptor {

    /**
     * A null body yields an empty string, so the credentials become the whole body.
     */
    @Throws(IOException::class)
    fun bodyToString(request: RequestBody?): String {
        val buffer = Buffer()
        return if (request != null) {
            request.writeTo(buffer)
            buffer.readUtf8()
        } else ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only form-encoded bodies (the token calls) get the credentials; JSON and bodiless
        // requests go out unchanged.
        if (request.body?.contentType()?.subtype != "x-www-form-urlencoded") return chain.proceed(request)
        val newBuilder = request.newBuilder()
        val credentials = FormBody.Builder()
            .add("client_id", clientConfig.clientId)
            .add("client_secret", clientConfig.clientSecret)
            .build()

        var body = bodyToString(request.body)
        // The "&" is added only after existing content: "a=1" becomes
        // "a=1&client_id=…&client_secret=…", and an empty body gets no leading "&".
        val separator = if (body.isNotEmpty()) "&" else ""
        body += separator + bodyToString(credentials)

        // The extended form is sent as a POST with the form content type.
        newBuilder.post(body.toRequestBody("application/x-www-form-urlencoded;charset=UTF-8".toMediaType()))
        request = newBuilder.build()
        return chain.proceed(request)
    }
}
