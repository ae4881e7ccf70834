package app.host.platform.main.base;

import java.util.List;
import java.util.Map;

import app.base2.BaseApplication;
import app.bootstrap.ContextInitializer;
import app.component.AppStartupComponent;
import app.core.response.LocaleHandler;
import app.miniapp2.MiniApp;
import dagger.Lazy;

/**
 * The members injector of BaseApplication. The injector names the fields initializers, interceptors
 * and localeHandler; in BaseApplication they are initializers, miniApps and localeUtils.
 */
public final class BaseAppInjector {
    private BaseAppInjector() {
    }

    public static void setInitializers(BaseApplication instance, List<ContextInitializer> initializers) {
        instance.initializers = initializers;
    }

    public static void setInterceptors(BaseApplication instance,
            Lazy<Map<MiniApp, AppStartupComponent>> interceptors) {
        instance.miniApps = interceptors;
    }

    public static void setLocaleHandler(BaseApplication instance, LocaleHandler localeHandler) {
        instance.localeUtils = localeHandler;
    }
}
