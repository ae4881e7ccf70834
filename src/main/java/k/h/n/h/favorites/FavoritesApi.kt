package k.h.n.h.favorites

import app.model.favorite.FavoriteIdsResponse
import app.model.favorite.FavoritesResponse
import w.a0.b
import w.a0.c
import w.a0.e_2
import w.a0.f_2
import w.a0.m_2
import w.a0.q_2
import w.a0.v_2
import w.d
import w.s_2

interface FavoritesApi {

    @f_2("v1/favorites/shops")
    fun fetchFavoriteShops(): d<FavoritesResponse>

    @f_2("v1/favorites/shops/list")
    fun fetchFavoriteShopList(): d<FavoriteIdsResponse>

    // Loads favorite shops from a full URL given by the caller.
    @f_2
    fun searchFavoriteShops(@v_2 url: String): d<FavoritesResponse>

    @e_2
    @m_2("v1/favorites/shops")
    suspend fun addFavoriteShop(@c("relation_id") relationId: Int)

    /**
     * Removal takes the same relation id that addFavoriteShop sends, and unlike adding, it returns
     * an s_2 result to the caller.
     */
    @b("v1/favorites/shops/{relation_id}")
    suspend fun removeFavoriteShop(@q_2("relation_id") relationId: Int): s_2<Unit>

}
