package app.ui.strings

import app.cache.inject.AuthRepository
import app.order.types.StoreCategory
import app.proxy.ProxyFactory

class DelegatingCacheRepository(private val delegate: CacheRepository) : CacheRepository {

    /**
     * The lambda reads configRepository.getSettings() each time it runs; while it is null the proxy
     * answers with defaults. Since the when is used as a
     * value, a new StoreCategory entry must be mapped here before this compiles.
     */
    constructor(configRepository: AuthRepository) : this(
        delegate = ProxyFactory.create(CacheRepository::class.java) {
            when (configRepository.getSettings()) {
                StoreCategory.FOOD -> FoodCacheRepository
                StoreCategory.SHOPS -> ShopCacheRepository
                null -> null
            }
        }
    )

    /**
     * Every property reads through the delegate on each access. Nothing is cached in this class.
     */
    override val orderConfirmation
        get() = delegate.orderConfirmation

    override val orderTracking
        get() = delegate.orderTracking

    override val listing: CacheRepository.ListingStrings
        get() = delegate.listing

    override val callButton: CacheRepository.CallButtonStrings
        get() = delegate.callButton

    override val menu: CacheRepository.MenuStrings
        get() = delegate.menu

    override val signInPrompt: CacheRepository.SignInPromptStrings
        get() = delegate.signInPrompt

    override val manualSearch: CacheRepository.ManualSearchStrings
        get() = delegate.manualSearch

    override val rating: CacheRepository.RatingStrings
        get() = delegate.rating

    override val search: CacheRepository.SearchStrings
        get() = delegate.search

    override val discover: CacheRepository.DiscoverStrings
        get() = delegate.discover
}
