package fenterix.android.common.flags;

/**
 * Generic utility methods for working with Strings.
 */
public abstract class StringUtils {
  /** Returns {@code true} if the value is not {@code null} and not only whitespace. */
  public static boolean isNotBlank(String value) {
    return value != null && value.trim().length() > 0;
  }

  /** Returns {@code true} if the value is not {@code null} and has at least one character. */
  public static boolean isNotEmpty(String value) {
    return value != null && value.length() > 0;
  }
  
  /**
   * Uppercases the first letter of a string.
   */
  public static String capitalize(String value) {
    if (value != null && value.length() != 0) {
      return new StringBuilder()
        .append(Character.toUpperCase(value.charAt(0)))
        .append(value.length() > 1 ? value.substring(1) : "")  // Omit this part for s.length() == 1.
        .toString();
      
    }
    return value;
  }
}
