/*
 * Copies what one MiniAppsConfig returns into the fields of the push messaging service and the
 * notification event receiver. The config must be given to the Builder before build(), and each
 * inject call asks the config again rather than reusing an earlier result.
 */
package app.core.service2;

import com.calvator.superapp.core.push.SuperMessagingService;
import com.calvator.superapp.core.push.braze.BrazeNotificationEventReceiver;

import dagger.internal.Preconditions;

/**
 * The push component: built from the application's sync config, it hands the mini-app components
 * (and, to the messaging service, the application config) to the push service and the Braze
 * receiver.
 */
public final class PushModule {
    /**
     * Public and final, so the config given at build time cannot be swapped later.
     */
    public final MiniAppsConfig syncConfig;

    private PushModule(MiniAppsConfig syncConfig) {
        this.syncConfig = syncConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SuperMessagingService service) {
        // If the config returns null, checkNotNull throws NullPointerException with this message,
        // and the service is left half-filled, since miniApps is set before applicationConfig is
        // read.
        service.miniApps = Preconditions.checkNotNull(syncConfig.getMiniApps(), "Cannot return null from a non-@Nullable component method");
        service.applicationConfig = Preconditions.checkNotNull(syncConfig.getApplicationConfig(), "Cannot return null from a non-@Nullable component method");
    }

    public void inject(BrazeNotificationEventReceiver receiver) {
        receiver.miniApps = Preconditions.checkNotNull(syncConfig.getMiniApps(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        public MiniAppsConfig syncConfig;

        private Builder() {
        }

        public Builder setSyncConfig(MiniAppsConfig syncConfig) {
            this.syncConfig = Preconditions.checkNotNull(syncConfig);
            return this;
        }

        public PushModule build() {
            // Throws IllegalStateException if setSyncConfig was never called; setSyncConfig itself
            // rejects null.
            Preconditions.checkBuilderRequirement(syncConfig, MiniAppsConfig.class);
            return new PushModule(syncConfig);
        }
    }
}
