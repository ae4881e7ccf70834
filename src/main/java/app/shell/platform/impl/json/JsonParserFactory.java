/*
 * Creates a MoshiJsonParser around the Moshi from moshiProvider; get resolves the Moshi and calls
 * newInstance, which constructs the parser.
 */
package app.shell.platform.impl.json;

import app.core.json.MoshiJsonParser;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory of MoshiJsonParser over the shared Moshi.
 */
public final class JsonParserFactory implements Factory<MoshiJsonParser> {
  public final Provider<Moshi> moshiProvider;

  public JsonParserFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiJsonParser get() {
    return newInstance(moshiProvider.get());
  }

  public static JsonParserFactory create(Provider<Moshi> moshiProvider) {
    return new JsonParserFactory(moshiProvider);
  }

  public static MoshiJsonParser newInstance(Moshi moshi) {
    // Builds a new parser on each call and, because a constructor cannot return null, has no null
    // check, unlike the other factories here.
    return new MoshiJsonParser(moshi);
  }
}
