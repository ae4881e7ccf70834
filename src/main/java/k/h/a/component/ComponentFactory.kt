package k.h.a.component

import sdk.kmp.analytics.AnalyticsSdk
import velnotec.schedule.EventBatchListener
import velnotec.schedule.ListenerProvider

class ComponentFactory : ListenerProvider {

    /**
     * A new listener is built on every access. The !! throws if the SDK component is not set yet.
     */
    override val listener: EventBatchListener
        get() {
            val component = AnalyticsSdk.getInstance()
                .componentHolder.component!!
            val eventSenderHandle = component.getEventSenderHandle()
            val dispatcherProvider = component.getDispatcherProvider()
            val scheduleConfiguration = component.getScheduleConfiguration()
            return component.getPlatformComponent()
                .createEventBatchListener(eventSenderHandle, dispatcherProvider, scheduleConfiguration)
        }
}
