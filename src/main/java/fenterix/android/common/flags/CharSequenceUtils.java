package fenterix.android.common.flags;

import android.text.TextUtils;

/**
 * Utilities for working with {@link CharSequence} (and {@link String}).
 */
public final class CharSequenceUtils {

  /**
   * Returns {@code true} if the text contains at least one non-whitespace character, or
   * {@code false} when it is {@code null}, empty or contains only whitespace.
   */
  public static boolean hasText(CharSequence str) {
    return (!TextUtils.isEmpty(str) && TextUtils.getTrimmedLength(str) > 0);
  }
}
