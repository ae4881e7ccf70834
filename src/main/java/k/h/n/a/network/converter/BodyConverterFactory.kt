/*
 * Lets Retrofit hand back a response body as an okio BufferedSource without parsing it. For any
 * other type it returns null, so Retrofit moves on to its other converter factories.
 */
package k.h.n.a.network.converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class BodyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return when (type) {
            okio.BufferedSource::class.java -> ModelBodyConverter
            else -> null
        }
    }

    object ModelBodyConverter : Converter<ResponseBody, okio.BufferedSource> {
        override fun convert(value: ResponseBody): okio.BufferedSource? {
            // The source reads from the open body, so the caller must consume and close it.
            return value.source()
        }
    }
}
