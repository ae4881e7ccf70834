// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): receives SDK events. Written from the app's callers.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
