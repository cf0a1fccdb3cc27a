/*
 * Sets the DurationFormatter's two package-private fields, the seconds-to-duration converter and
 * the plural-string resource provider, by calling get on each stored provider whenever
 * injectMembers runs. formatDuration reads the resource provider, so an instance must pass through
 * here before use; the static clock formatter needs neither field. A null instance is rejected
 * with a NullPointerException before any field is touched.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.conversion.SecondsToDuration;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class DurationFormatterMembersInjector implements MembersInjector<DurationFormatter> {
  private final Provider<SecondsToDuration> durationConverterProvider;
  private final Provider<ResourceProvider> pluralStringsProvider;

  @Override
  public void injectMembers(DurationFormatter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.durationConverter = durationConverterProvider.get();
    instance.pluralStrings = pluralStringsProvider.get();
  }

  private DurationFormatterMembersInjector(Provider<SecondsToDuration> durationConverterProvider, Provider<ResourceProvider> pluralStringsProvider) {
    assert durationConverterProvider != null;
    this.durationConverterProvider = durationConverterProvider;
    assert pluralStringsProvider != null;
    this.pluralStringsProvider = pluralStringsProvider;
  }

  public static MembersInjector<DurationFormatter> create(Provider<SecondsToDuration> durationConverterProvider, Provider<ResourceProvider> pluralStringsProvider) {
      return new DurationFormatterMembersInjector(durationConverterProvider, pluralStringsProvider);
  }
}
