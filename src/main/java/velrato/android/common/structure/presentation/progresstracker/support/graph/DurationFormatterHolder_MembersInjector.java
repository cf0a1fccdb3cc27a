/*
 * Sets the durationFormatter field of a DurationFormatterHolder from a Provider that is asked for
 * a value on every injectMembers call. Whether the holders share one formatter therefore depends
 * on the provider. Instances come only from create.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import javax.inject.Provider;

public final class DurationFormatterHolder_MembersInjector implements MembersInjector<DurationFormatterHolder> {
  private final Provider<DurationFormatter> durationFormatterProvider;
  
  private DurationFormatterHolder_MembersInjector(Provider<DurationFormatter> durationFormatterProvider) {  
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public void injectMembers(DurationFormatterHolder instance) {
    // A null target is rejected before the provider is asked for anything, so no formatter is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.durationFormatter = durationFormatterProvider.get();
  }

  public static MembersInjector<DurationFormatterHolder> create(Provider<DurationFormatter> durationFormatterProvider) {  
      return new DurationFormatterHolder_MembersInjector(durationFormatterProvider);
  }
}
