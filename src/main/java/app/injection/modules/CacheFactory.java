/*
 * A stateless Dagger factory for the certificate pinner. It is shared as a single instance, and
 * each get asks NetworkConfigProvider.createCertificatePinner for a pinner.
 */
package app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<okhttp3.CertificatePinner> {
    /**
     * The nested holder class is initialised on first access, so the shared instance is created
     * when create is first called and at most once per class loader.
     */
    public static final class InstanceHolder {
        public static final CacheFactory INSTANCE = new CacheFactory();

        public static CacheFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CacheFactory create() {
        return InstanceHolder.getInstance();
    }

    public static okhttp3.CertificatePinner provideCache() {
        final okhttp3.CertificatePinner builder = NetworkConfigProvider.INSTANCE.createCertificatePinner();
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }

    @Override
    public okhttp3.CertificatePinner get() {
        // Each call invokes createCertificatePinner again, and this factory caches no pinner.
        return provideCache();
    }
}
