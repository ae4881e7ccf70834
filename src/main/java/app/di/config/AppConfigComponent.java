/*
 * Adapts an AppConfig to the AppDependencies interface: each getter forwards to the wrapped
 * config, and the Builder requires a config before build() returns the component.
 */
package app.di.config;

import android.content.Context;

import app.bootstrap.config.BuildInfo;
import app.di2.AppDependencies;
import dagger.internal.Preconditions;

/**
 * The config component BaseApplication builds first: it only exposes the AppConfig it is given as
 * AppDependencies (context and build info).
 */
public final class AppConfigComponent implements AppDependencies {
    public final AppConfig appConfig;

    public AppConfigComponent(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context getContext() {
        return appConfig.getContext();
    }

    @Override
    public BuildInfo getBuildInfo() {
        // Unlike getContext, a null build info fails here with a NullPointerException instead of
        // being passed through to the caller.
        return Preconditions.checkNotNull(appConfig.getBuildInfo(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        public AppConfig appConfig;

        public Builder setAppConfig(AppConfig appConfig) {
            this.appConfig = Preconditions.checkNotNull(appConfig);
            return this;
        }

        public AppDependencies build() {
            // Throws IllegalStateException when setAppConfig was never called, so no component is
            // built around a null config.
            Preconditions.checkBuilderRequirement(appConfig, AppConfig.class);
            return new AppConfigComponent(appConfig);
        }
    }
}
