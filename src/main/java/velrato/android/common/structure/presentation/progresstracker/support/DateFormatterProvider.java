/*
 * Single-instance factory: getInstance returns that instance, and each get call builds a new
 * DateFormatter.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import dagger.internal.Factory;

public enum DateFormatterProvider implements Factory<DateFormatter> {
  INSTANCE;

  @Override
  public DateFormatter get() {
    return new DateFormatter();
  }

  public static Factory<DateFormatter> getInstance() {
    return INSTANCE;
  }
}
