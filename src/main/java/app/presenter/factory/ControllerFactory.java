package app.presenter.factory;

import app.presenter.gateway.ConsumerGateway;

import l.d.d;
import l.d.g_2;

import w.t_2;

public final class ControllerFactory implements d<ConsumerGateway> {
  public final p.a.a<t_2.b> provider;

  public ControllerFactory(p.a.a<t_2.b> provider) {
    this.provider = provider;
  }

  @Override
  public ConsumerGateway get() {
    // The delegate is fetched anew on every get() before the gateway is built.
    return provideController(provider.get());
  }

  public static ControllerFactory create(p.a.a<t_2.b> provider) {
    return new ControllerFactory(provider);
  }

  /**
   * The gateway comes from GatewayModule.instance, and null must not be returned.
   */
  public static ConsumerGateway provideController(t_2.b delegate) {
    ConsumerGateway provided = GatewayModule.instance.provideGateway(delegate);
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
