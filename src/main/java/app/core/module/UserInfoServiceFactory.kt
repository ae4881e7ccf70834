package app.core.module

import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment
import app.userinfo.api.UserInfoService
import retrofit2.Retrofit

object UserInfoServiceFactory {
    /**
     * The when has no else branch, so a new Environment value fails to compile until it gets a
     * base URL here.
     */
    fun createUserInfoService(retrofitBuilder: Retrofit.Builder, applicationConfig: ApplicationConfig): UserInfoService {
        val baseUrl = when (applicationConfig.environment) {
            Environment.OVERRIDE -> "http://localhost:4444"
            Environment.STAGING -> "https://identity.qa.superapp-engineering.example"
            Environment.PRODUCTION -> "https://identity.superapp.example"
        }

        // This sets the base URL on the caller's builder, which keeps it afterwards.
        retrofitBuilder.baseUrl(baseUrl)
        return retrofitBuilder.build().create(UserInfoService::class.java)
    }
}
