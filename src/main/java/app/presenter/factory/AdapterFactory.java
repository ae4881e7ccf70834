package app.presenter.factory;

import app.presenter.EuBlockDataSource;
import app.presenter.mapping.EuBlockRepository;

import l.d.d;
import l.d.g_2;

public final class AdapterFactory implements d<EuBlockDataSource> {
  public final p.a.a<EuBlockRepository> source;

  public AdapterFactory(p.a.a<EuBlockRepository> source) {
    this.source = source;
  }

  @Override
  public EuBlockDataSource get() {
    return provideAdapter(source.get());
  }

  /**
   * Builds a new factory on every call, never a shared one.
   */
  public static AdapterFactory create(p.a.a<EuBlockRepository> source) {
    return new AdapterFactory(source);
  }

  /**
   * The result of bindDataSource is not used; the repository itself is returned as the data
   * source.
   */
  public static EuBlockDataSource provideAdapter(EuBlockRepository source) {
    DataSourceModule.instance.bindDataSource(source);
    EuBlockDataSource provided = source;
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
