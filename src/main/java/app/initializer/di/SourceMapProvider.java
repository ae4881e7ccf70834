/*
 * A Dagger factory that turns the shared mini-app dependencies and a map of per-mini-app component
 * factories into a map of startup components, using InitializersModule.createMiniApps. Its output
 * has the map type that SetProvider consumes.
 */
package app.initializer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SourceMapProvider implements Factory<Map<app.miniapp2.MiniApp, app.component.AppStartupComponent>> {
    /**
     * Holds the constructor's app argument, so the field and parameter names differ.
     */
    public final Provider<app.base2.MiniAppDependencies> source;
    /**
     * Holds the constructor's factories argument: component factories keyed by mini-app.
     */
    public final Provider<Map<app.miniapp2.MiniApp, app.component.AppComponentFactory>> sourceMap;

    public SourceMapProvider(final Provider<app.base2.MiniAppDependencies> app, final Provider<Map<app.miniapp2.MiniApp, app.component.AppComponentFactory>> factories) {
        this.source = app;
        this.sourceMap = factories;
    }

    public static SourceMapProvider create(final Provider<app.base2.MiniAppDependencies> app, final Provider<Map<app.miniapp2.MiniApp, app.component.AppComponentFactory>> factories) {
        return new SourceMapProvider(app, factories);
    }

    public static Map<app.miniapp2.MiniApp, app.component.AppStartupComponent> provideMap(app.base2.MiniAppDependencies app, Map<app.miniapp2.MiniApp, app.component.AppComponentFactory> components) {
        // Which mini-apps appear in the result depends on createMiniApps; the result is only
        // checked for null.
        final Map<app.miniapp2.MiniApp, app.component.AppStartupComponent> proxy = InitializersModule.INSTANCE.createMiniApps(app, components);
        Preconditions.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }

    @Override
    public Map<app.miniapp2.MiniApp, app.component.AppStartupComponent> get() {
        // Both providers are resolved again on each call, so every get builds a fresh map.
        return provideMap(source.get(), sourceMap.get());
    }
}
