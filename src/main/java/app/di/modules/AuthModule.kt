/*
 * Builds the auth SDK configuration from the application config, and an auth state storage that
 * holds a Configuration. The Configuration made by createAuthConfiguration is the type that
 * createAuthStateStorage takes and stores.
 */
package app.di.modules

import android.content.Context
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment as ConfigEnvironment
import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.Configuration
import com.calvator.sdk.auth.Environment

class AuthModule {
	fun createAuthStateStorage(context: Context, config: Configuration): AuthStateStorage {
		return AuthStateStorage(context).apply {
			this.setConfiguration(config)
		}
	}

	fun createAuthConfiguration(applicationConfig: ApplicationConfig): Configuration {
		// The same scope set is requested in every environment.
		val scopes = setOf("openid", "profile", "offline_access", "locations", "email", "address", "phone", "payments", "deliveries")

		// Only STAGING selects QA and OVERRIDE selects OVERRIDE. Every other environment value uses PROD.
		val environment =  if(applicationConfig.environment == ConfigEnvironment.STAGING){ Environment.QA } else if (applicationConfig.environment == ConfigEnvironment.OVERRIDE) { Environment.OVERRIDE } else { Environment.PROD }

		// The client id depends only on STAGING, so OVERRIDE gets the OVERRIDE environment but the
		// same client id as PROD.
		val clientId = if (applicationConfig.environment == ConfigEnvironment.STAGING) "<STAGING_CLIENT_ID>" else "<PRODUCTION_CLIENT_ID>"

		return Configuration(

				clientId,
				"com.example.food.android://examplecallback",
				scopes,
				environment,
				true,
				true,
		)
	}
}
