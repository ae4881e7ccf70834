package app.domain.favorites

import app.menu.Restaurant
import com.google.gson.reflect.TypeToken

/**
 * TypeToken used by Gson when deserializing the cached favorites list.
 */
class FavoriteListTypeToken : TypeToken<ArrayList<Restaurant>>()
