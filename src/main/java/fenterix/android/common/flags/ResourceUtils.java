package fenterix.android.common.flags;

import android.content.res.Resources;

import java.util.List;
import java.util.Map;

/**
 * Generic utility methods for processing Android resources.
 */
public final class ResourceUtils {

  /**
   * Reads a "key<comma>value"-type Android string array resource into Java collections.
   * 
   * @param resources The Android app resources instance to read from.
   * @param resId The string array resource identifier.
   * @param javaDynamicOutput Optional list that receives the values, or {@code null}.
   * @param javaStaticOutput Map that receives the key to value mappings.
   */
  public static void readKeyValueArray(Resources resources, int resId,
      List<String> javaDynamicOutput, Map<String, String> javaStaticOutput) {
    for (String rowInCsv : resources.getStringArray(resId)) {
      String[] keyValue = rowInCsv.split(",");
      if (javaDynamicOutput != null) {
        javaDynamicOutput.add(keyValue[1]);
      }
      javaStaticOutput.put(keyValue[0], keyValue[1]);
    }
  }
}
