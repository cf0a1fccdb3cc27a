/*
 * Fills the durationFormatter field of a DurationYAxisFormatter from a stored Provider. A new
 * get() is made on each injectMembers call, so instances share a formatter only if the provider
 * returns the same one.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import javax.inject.Provider;

public final class DurationYAxisFormatter_MembersInjector implements MembersInjector<DurationYAxisFormatter> {
  private final Provider<DurationFormatter> durationFormatterProvider;
  
  private DurationYAxisFormatter_MembersInjector(Provider<DurationFormatter> durationFormatterProvider) {  
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public void injectMembers(DurationYAxisFormatter instance) {
    // A null target fails before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field this injector touches; any other state of the formatter is left as
    // constructed.
    instance.durationFormatter = durationFormatterProvider.get();
  }

  public static MembersInjector<DurationYAxisFormatter> create(Provider<DurationFormatter> durationFormatterProvider) {  
      return new DurationYAxisFormatter_MembersInjector(durationFormatterProvider);
  }
}
