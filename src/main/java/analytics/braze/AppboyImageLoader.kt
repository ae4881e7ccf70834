package analytics.braze

import com.appboy.IAppboyImageLoader

/**
 * The image loader BrazeInitializer hands to the Appboy SDK for in-app message and card images.
 */
class AppboyImageLoader : IAppboyImageLoader
