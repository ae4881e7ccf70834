/*
 * Builds the event batch listener on each read from the analytics SDK singleton's current
 * component, passing its network repository, config and schedule configuration to the platform
 * component's schedule provider factory.
 */
package k.h.a.component

import velnotec.VelnotecSdk as AnalyticsSdk
import velnotec.schedule.EventBatchListener
import velnotec.schedule.ListenerProvider

class ComponentFactory : ListenerProvider {

    override val listener: EventBatchListener
        get() {
            // The !! throws until the SDK's component holder has a value, so listener must only be
            // read after the SDK is set up; each read builds a fresh provider.
            val component = AnalyticsSdk.getInstance()
                .componentHolder.value!!
            val eventSenderHandle = component.networkRepository
            val dispatcherProvider = component.config
            val scheduleConfiguration = component.scheduleConfiguration
            return component.platformDependencyComponent
                .createScheduleProvider(eventSenderHandle, dispatcherProvider, scheduleConfiguration)
        }
}
