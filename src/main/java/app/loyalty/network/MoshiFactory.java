package app.loyalty.network;

import k.t.a.t_2;

public final class MoshiFactory implements l.d.d<t_2> {
  public static t_2 provideMoshi() {
    // This takes no arguments, and every call delegates to createMoshi.
    t_2 moshi = NetworkModule.INSTANCE.createMoshi();
    l.d.g_2.c(moshi, "Cannot return null from a non-@Nullable @Provides method");
    return moshi;
  }
}
