package app.chat.json;

import com.calvator.khafraa.utils.EnumToIdTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Date;

import k.l.e.e_2;
import k.l.e.i;

public class JsonUtils {

  /**
   * Built once in the static block and shared by every caller.
   */
  public static final Gson gson;
  static {
    e_2 builder = new e_2();
    builder.d(EnumToIdTypeAdapterFactory.INSTANCE);
    builder.c(Date.class, (i<Date>) (json, typeOfT, context) -> new Date(json.g().q()));
    builder.f();
    builder.h();
    gson = builder.b();
  }

  /**
   * JsonSyntaxException is unchecked, so callers are not forced to handle malformed input.
   */
  public static <T> T fromJson(String json, Type typeOfT) throws JsonSyntaxException {
    return getGson().k(json, typeOfT);
  }

  public static Gson getGson() {
    return gson;
  }
}
