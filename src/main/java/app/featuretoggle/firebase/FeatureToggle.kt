/*
 * An open BaseFeatureToggle subclass that keeps only featureKey and appType as properties; the
 * config and name provider are constructor-only parameters.
 */
package app.featuretoggle.firebase

import app.featuretoggle.ServiceType
import app.payments.events.NameProvider
import featuretoggle.BaseFeatureToggle
import featuretoggle.config.FeatureToggleConfig

public open class FeatureToggle(
    featureToggleConfig: FeatureToggleConfig,
    private val featureKey: String,
    userInfoProvider: NameProvider,
    private val appType: ServiceType
) : BaseFeatureToggle() {

}
