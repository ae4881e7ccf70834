/*
 * Tracks favorite ids in memory and pushes each change to observers through a BehaviorSubject.
 * Adding or removing an id updates the ids and publishes first, then calls the server, and undoes
 * the change if that call fails. A restaurant list is read from preferences as JSON under the
 * subclass key when the object is built, and it is written back after a failed change. Detail
 * pages are fetched by running Retrofit calls synchronously on the calling thread.
 */
package app.domain.favorites

import app.coroutines.DispatcherProvider
import app.menu.Restaurant
import app.model.favorite.FavoritesResponse
import app.order.tracking.toLatestFlowable
import app.storage.PrefsStore
import app.util.coroutines.runScope
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope

abstract class FavoritesRepository(
	private val prefManager: PrefsStore,
	private val gson: Gson,
	private val api: FavoriteApi,
	private val dispatchers: DispatcherProvider
) : CatalogPresenter {

	protected abstract val prefKey: String

	private var cachedFavorites: ArrayList<Restaurant>? = null
	private val favoriteIds = ArrayList<Int>()
	/**
	 * Each emission is this same mutable list, so subscribers that hold it also see later edits.
	 */
	private val favoritesSubject = BehaviorSubject.createDefault(favoriteIds as List<Int>)

	init {
		// prefKey is read here during construction, which works because subclasses supply it from
		// a getter rather than an initialized field.
		loadFavorites()
	}

	override fun isFavorite(restaurantId: Int): Boolean = favoriteIds.contains(restaurantId)

	override fun findFavorite(pageUrl: String?): FavoritesResponse? =
		try {
			val response = if (pageUrl == null) {
				api.favoriteDetailStream().execute()
			} else {
				// A page url such as favorites?page=2 is requested as v1/favorites?page=2, and any
				// exception or unsuccessful response yields null.
				api.favoritePage("v1/$pageUrl").execute()
			}
			if (response.isSuccessful) {
				response.body()
			} else {
				null
			}
		} catch (e: Exception) {
			null
		}

	override fun observeFavoriteIds(): Flowable<List<Int>> = favoritesSubject.toLatestFlowable()

	override suspend fun setFavorite(id: Int, favorite: Boolean?) {
		when (favorite) {
			// A null flag toggles the current state.
			null -> if (favoriteIds.contains(id)) remove(id) else add(id)
			true -> add(id)
			false -> remove(id)
		}
	}

	override fun clear() {
		cachedFavorites = null
		favoriteIds.clear()
		publishFavorites()
	}

	override fun setFavoriteIds(ids: List<Int>) {
		favoriteIds.clear()
		favoriteIds.addAll(ids)
		publishFavorites()
	}

	private fun publishFavorites() {
		favoritesSubject.onNext(favoriteIds)
	}

	private fun loadFavorites() {
		prefManager.getString(prefKey, null)?.let { raw ->
			val type = FavoriteListTypeToken().type
			(gson.fromJson(raw, type) as? ArrayList<Restaurant>)?.let { list ->
				cachedFavorites = ArrayList<Restaurant>()
				cachedFavorites?.addAll(list)
			}
		}
	}

	private fun saveFavorites() {
		cachedFavorites?.let { list ->
			prefManager.putString(prefKey, gson.toJson(list))
		}
	}

	private suspend fun add(id: Int) {
		favoriteIds.add(id)
		publishFavorites()
		updateFavorite({ api.postFavorite(id) }) {
			favoriteIds.remove(id)
		}
	}

	private suspend fun remove(id: Int) {
		favoriteIds.remove(id)
		publishFavorites()
		updateFavorite({ api.deleteFavorite(id) }) {
			favoriteIds.add(id)
		}
	}

	// Runs the request and reverts the optimistic change when it fails.
	private suspend fun updateFavorite(action: suspend CoroutineScope.() -> Unit, onFail: () -> Unit) {
		runScope(dispatchers.mainDispatcher) {
			runCatching { action() }
		}.onFailure {
			onFail()
			saveFavorites()
			publishFavorites()
		}.onSuccess {
			// A successful change drops the cached list, so a later failed change saves nothing.
			cachedFavorites = null
		}
	}
}
