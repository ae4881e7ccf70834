/*
 * Builds a multipart form request body from a LocationInfo: nickname, lat, lng, building, number
 * and area are always written, while street, type, place_id and note are added only when they are
 * non-null, so absent optional fields are left out of the form rather than sent empty.
 */
package app.domain.managers

import api.model.LocationInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.Locale

class LocationBodyFactory {

    fun createBody(locationInfo: LocationInfo): RequestBody {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        bodyBuilder.addFormDataPart("nickname", locationInfo.nickname)
        bodyBuilder.addFormDataPart("lat", locationInfo.location.lat.toString())
        bodyBuilder.addFormDataPart("lng", locationInfo.location.lng.toString())
        locationInfo.street?.also { street ->
            bodyBuilder.addFormDataPart("street", street)
        }
        // The enum type is sent as its name lowercased with the device's default locale.
        locationInfo.type?.also { type ->
            bodyBuilder.addFormDataPart("type", type.name.lowercase(Locale.getDefault()))
        }
        locationInfo.placeId?.also { placeId ->
            bodyBuilder.addFormDataPart("place_id", placeId)
        }
        bodyBuilder.addFormDataPart("building", locationInfo.building)
        bodyBuilder.addFormDataPart("number", locationInfo.number)
        bodyBuilder.addFormDataPart("area", locationInfo.area)
        locationInfo.note?.also {note ->
            bodyBuilder.addFormDataPart("note", note)
        }

        return bodyBuilder.build()
    }
}
