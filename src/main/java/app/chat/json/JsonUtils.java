/*
 * Builds one shared Gson instance when the class loads, and fromJson parses through it. The
 * instance registers EnumToIdTypeAdapterFactory and reads a Date from a JSON number of epoch
 * milliseconds, so 0 gives midnight, 1 January 1970 UTC. It also writes null fields instead of
 * dropping them and parses leniently.
 */
package app.chat.json;

import com.calvator.khafraa.utils.EnumToIdTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

public class JsonUtils {

  public static final Gson gson;
  static {
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapterFactory(EnumToIdTypeAdapterFactory.INSTANCE);
    builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> new Date(json.getAsJsonPrimitive().getAsLong()));
    builder.serializeNulls();
    builder.setLenient();
    gson = builder.create();
  }

  public static <T> T fromJson(String json, Type typeOfT) throws JsonSyntaxException {
    return getGson().fromJson(json, typeOfT);
  }

  public static Gson getGson() {
    return gson;
  }
}
