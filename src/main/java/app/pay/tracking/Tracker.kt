package app.pay.tracking

/**
 * The analytics tracker the host app hands the SDK through PaymentDependencies.tracker, which
 * SdkInitializer offers to the SDK's Koin modules. Nothing in the app calls a member on it.
 */
interface Tracker
