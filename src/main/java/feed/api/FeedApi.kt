package feed.api

/**
 * The feed endpoints' Retrofit interface, which NetworkModule.provideFeedApi creates and nothing
 * in the app calls yet; it has no endpoints of its own.
 */
interface FeedApi
