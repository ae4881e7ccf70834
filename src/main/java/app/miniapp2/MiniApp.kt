/*
 * Lists the known mini apps, each with a string key and an Android package name. The key also
 * serves as the app id that a push payload uses to name the mini app. The empty companion object
 * lets extension members be declared on the enum.
 */
package app.miniapp2

enum class MiniApp(val key: String, val packageName: String) {
    Platform("platform", "com.calvator.app"),
    RideHailing("ACMA", "com.calvator.ridehailing"),
    CalvatorNow("careemnow", "com.calvator.now"),
    LoyaltyApp("loyalty", "com.calvator.rewards"),
    CalvatorPay("calvator_pay", "com.calvator.pay"),
    CalvatorBike("calvator_bike", "com.calvator.bike"),
    Identity("identity", "com.calvator.identity"),
    HelpCenter("help_center", "com.calvator.helpcenter"),
    WidgetRender("widget_renderer", "com.calvator.widget"),
    Safety("safety", "com.calvator.safety"),
    Intercity("intercity", "com.calvator.intercity"),
    PrayerTimes("prayertimes", "com.calvator.prayertimes");

    /** The "app_id" a push payload names this mini app by. */
    val pushNotificationAppId: String get() = key

    companion object
}
