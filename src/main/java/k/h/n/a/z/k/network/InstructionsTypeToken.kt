/*
 * Provides the HashMap<Int, String> generic type that Gson needs to deserialize basket notes.
 */
package k.h.n.a.z.k.network

import com.google.gson.reflect.TypeToken

class InstructionsTypeToken : TypeToken<HashMap<Int, String>>()
