/*
 * Declares one registration method for a Braze notification event receiver and one for a messaging
 * service.
 */
package app.core.service2

import com.calvator.superapp.core.push.SuperMessagingService
import com.calvator.superapp.core.push.braze.BrazeNotificationEventReceiver

/**
 * Registry for common service2 dependencies
 */
interface PushEventsRegistry {
    fun registerBrazeReceiver(receiver: BrazeNotificationEventReceiver)
    fun registerMessagingService(service: SuperMessagingService)

}
