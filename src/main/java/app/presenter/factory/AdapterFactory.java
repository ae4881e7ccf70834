/*
 * Binds an EuBlockRepository as the EuBlockDataSource: get resolves the repository, and
 * provideAdapter returns that same object under the data-source type.
 */
package app.presenter.factory;

import superapp.core.eublock.EuBlockDataSource;
import app.presenter.mapping.EuBlockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<EuBlockDataSource> {
  public final javax.inject.Provider<EuBlockRepository> source;

  public AdapterFactory(javax.inject.Provider<EuBlockRepository> source) {
    this.source = source;
  }

  @Override
  public EuBlockDataSource get() {
    return provideAdapter(source.get());
  }

  public static AdapterFactory create(javax.inject.Provider<EuBlockRepository> source) {
    return new AdapterFactory(source);
  }

  public static EuBlockDataSource provideAdapter(EuBlockRepository source) {
    // Called only for its effect, and its return value is dropped. It runs before the null check,
    // so a null repository reaches the module first.
    DataSourceModule.instance.bindDataSource(source);
    EuBlockDataSource provided = source;
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
