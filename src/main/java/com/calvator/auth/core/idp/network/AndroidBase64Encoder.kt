/*
 * Encodes a string's UTF-8 bytes as Base64 on a single line with no line breaks; for example,
 * "a:b" becomes "YTpi".
 */
package com.calvator.auth.core.idp.network

import android.util.Base64
import java.nio.charset.Charset

class AndroidBase64Encoder : Base64Encoder {
    override fun base64Encode(input: String): String {
        val charset = Charset.forName("UTF-8")
        val bytes = input.toByteArray(charset)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
