package app.loyalty.network

/**
 *  Marks Retrofit service methods whose requests are sent without the auth headers.
 * */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipAuth
