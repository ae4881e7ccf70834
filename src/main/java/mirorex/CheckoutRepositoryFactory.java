/*
 * Dagger factory that builds a BasketUpdaterFactory from a basket repository, a DispatcherProvider
 * and a Gson instance. The constructor or create stores the three providers. Each get() call reads
 * all three and constructs a new BasketUpdaterFactory, and this class does not cache the result.
 */
package mirorex;

import app.coroutines.DispatcherProvider;
import basket.repository.BasketRepository;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutRepositoryFactory implements Factory<BasketUpdaterFactory> {

    @Override
    public BasketUpdaterFactory get() {
        // Arguments go in the order repository, dispatcher provider, Gson.
        return new BasketUpdaterFactory(repositoryProvider.get(), settingsProvider.get(),
                gsonProvider.get());
    }

    public static CheckoutRepositoryFactory create(Provider<BasketRepository>
                                                           repositoryProvider, Provider<DispatcherProvider> settingsProvider,
                                                   Provider<Gson> gsonProvider){
        // Static entry point with the same result as calling the constructor.
        return new CheckoutRepositoryFactory(repositoryProvider, settingsProvider, gsonProvider);
    }

    public    CheckoutRepositoryFactory   (Provider<BasketRepository>
                                                    repositoryProvider, Provider<DispatcherProvider> settingsProvider,
                                            Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Public final, assigned once in the constructor.
     */
    public   final Provider<BasketRepository>    repositoryProvider;
    /**
     * Supplies the DispatcherProvider passed as the second argument in get().
     */
    public   final Provider<DispatcherProvider>    settingsProvider;
    public   final Provider<Gson>    gsonProvider;
}
