package app.analytics2

import app.base.AnalyticsEvent
import app.base.LoyaltyEvent
import com.calvator.loyalty.model.UserLoyaltyStatus

// The status itself is not attached to the event.
class UserStatusUpdatedEvent(userStatus: UserLoyaltyStatus) :
    AnalyticsEvent(LoyaltyEvent.status_updated) {
}
