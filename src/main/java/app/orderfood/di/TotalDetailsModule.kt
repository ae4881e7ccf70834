/*
 * Builds the two basket total formatters. The BasketFormatter from provideTotalDetailsMapper is
 * passed into provideTotalsFormatter, whose result provideOrderFoodViewModel takes as totalMapper.
 */
package app.orderfood.di

import app.android.AppResources
import app.pricing.PriceFormatterFactory
import basket.summary.format.BasketFormatter
import basket.summary.format.BasketSummaryFormatter
import basket.summary.format.BasketTotalsFormatter
import basket.summary.format.BasketTotalsMapper

internal fun provideTotalDetailsMapper(
    resourcesManager: AppResources,
    priceMapper: PriceFormatterFactory
) : BasketFormatter = BasketSummaryFormatter(resourcesManager, priceMapper)

/**
 * totalDetailsMapper must already exist, so provideTotalDetailsMapper has to run first.
 */
internal fun provideTotalsFormatter(
    resourcesManager: AppResources,
    priceMapper: PriceFormatterFactory,
    totalDetailsMapper: BasketFormatter
) : BasketTotalsFormatter = BasketTotalsMapper(resourcesManager, priceMapper, totalDetailsMapper)
