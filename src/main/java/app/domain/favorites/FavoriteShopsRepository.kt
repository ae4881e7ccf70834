/*
 * Favorites repository that differs from its base only in keeping its cached list under the
 * preference key FavoriteShops.
 */
package app.domain.favorites

import app.coroutines.DispatcherProvider
import app.storage.PrefsStore
import com.google.gson.Gson

class FavoriteShopsRepository(
	prefManager: PrefsStore,
	gson: Gson,
	api: FavoriteApi,
	dispatchers: DispatcherProvider
) : FavoritesRepository(prefManager, gson, api, dispatchers) {
	override val prefKey: String
		get() = "FavoriteShops"

	companion object
}
