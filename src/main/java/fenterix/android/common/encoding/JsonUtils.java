package fenterix.android.common.encoding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utilities for working with {@link JSONObject} instances.
 */
public final class JsonUtils {
  /** Returns the int value for the name, or the default value if it cannot be read. */
  @Deprecated public static int optInt(JSONObject json, String name, int defaultValue) {
    try {
      return json.getInt(name);
    } catch (JSONException e) {
      return defaultValue;
    }
  }

  /** Returns the long value for the name, or 0 if it cannot be read. */
  @Deprecated public static long optLong(JSONObject json, String name) {
    try {
      return json.getLong(name);
    } catch (JSONException e) {
      return 0L;
    }
  }

  /** Wraps {@link JSONObject#get(String)} using a {@code null} return-value on error. */
  public static Object opt(JSONObject json, String name) {
    try {
      return json.get(name);
    } catch (JSONException e) {
      return null;
    }
  }
  
  /**
   * Like {@link JSONObject#optJSONObject(java.lang.String name)}, but returns the empty
   * JSON object instead of {@code null} if the object is {@code null} or a value does not exist.
   */
  public static JSONObject optJsonObject(JSONObject json, String name) {
    if (json == null) {
      return new JSONObject();
    } else {
      try {
        return json.getJSONObject(name);
      } catch (JSONException e) {
        return new JSONObject();
      }
    }
  }
  
  /** Returns the string value for the name, or the default value if it cannot be read. */
  public static String optString(JSONObject json, String name, String defaultValue) {
    try {
      return json.getString(name);
    } catch (JSONException e) {
      return defaultValue;
    }
  }
}
