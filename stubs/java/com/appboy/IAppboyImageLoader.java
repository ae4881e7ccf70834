// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): what Appboy.setAppboyImageLoader takes. The stand-in shows no
// images itself, so it asks nothing of a loader.
package com.appboy;

public interface IAppboyImageLoader {
}
