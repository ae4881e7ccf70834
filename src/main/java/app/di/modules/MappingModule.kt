/*
 * Builds the display mappers and formatters, each method constructing a new instance from its
 * arguments alone. createOrderMapper takes a DateFormatter and a PriceFormatterFactory, the types
 * createDateMapper and createPriceMapper return. It also shares the resources and AuthRepository
 * arguments that createPriceMapper takes.
 */
package app.di.modules

import app.android.AppResources
import app.cache.inject.AuthRepository
import app.display.mapper.DateFormatter
import app.display.mapper.OrderMapper
import app.display.mapper.OrderTrackingMapper
import app.display.mapper.RelativeDateFormatter
import app.display.mapper.SearchMapper
import app.display.mapper.SearchViewMapper
import app.pricing.DefaultPriceFormatterFactory
import app.pricing.PaymentIconMapper
import app.pricing.PaymentIconProvider
import app.pricing.PriceFormatterFactory
import app.ui.strings.CacheRepository
import app.translations.cache.LocaleManager
import k.h.n.e.common.DefaultLabelFormatter
import k.h.n.e.common.LabelFormatter

class MappingModule {

	fun createDateMapper(resourcesManager: AppResources, localeProvider: LocaleManager):DateFormatter {
			// The locale manager is handed to the formatter together with resources, so formatting
			// follows whatever locale that manager reports.
			return RelativeDateFormatter(resourcesManager, localeProvider)
	}

	fun createUnitFormatter():LabelFormatter{
		return DefaultLabelFormatter()
     }

	fun createOrderMapper(
			resourcesManager: AppResources,
			configRepository: AuthRepository,
			dateMapper: DateFormatter,
			priceMapper: PriceFormatterFactory): OrderMapper {
			// Arguments are positional: resources, AuthRepository, date formatter, then price
			// formatter factory, matching the parameter order above.
			return OrderTrackingMapper(resourcesManager,configRepository,dateMapper,priceMapper)
	}

	fun createPriceCalculator(): PaymentIconProvider{
		return PaymentIconMapper()
	}

	fun createPriceMapper(resourcesManager: AppResources, configRepository: AuthRepository): PriceFormatterFactory {
			return DefaultPriceFormatterFactory(resourcesManager,configRepository)
	}

	fun createStringMapper(resourcesManager: AppResources, legacyStringRes: CacheRepository): SearchMapper {
			// Pairs resources with the cached string repository for the search view mapper.
			return SearchViewMapper(resourcesManager,legacyStringRes)
	}
}
