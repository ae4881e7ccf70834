/*
 * Search feed content: banners, trending entries and cuisines, each possibly absent.
 */
package app.discover.model

import api.model.Cuisine

data class SearchFeed(val promotionBanners: List<PromotionBanner>?, val trending: List<Trending>?, val cuisines: List<Cuisine>?)
