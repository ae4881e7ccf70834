/*
 * Declares the Retrofit GET call that returns UserInfo from /userinfo.
 */
package app.userinfo.api

import com.calvator.superapp.core.lib.userinfo.model.UserInfo
import retrofit2.http.GET

interface UserInfoService {
    @GET("/userinfo")
    suspend fun fetchUserInfo(): UserInfo
}
