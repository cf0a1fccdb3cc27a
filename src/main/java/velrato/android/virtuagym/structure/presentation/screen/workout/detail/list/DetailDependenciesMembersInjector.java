/*
 * Fills both fields of a DetailDependencies from their providers, and the factory calls it right
 * after construction. Each call asks the providers again, so whether the instances are shared
 * depends on how the providers are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import javax.inject.Provider;

public final class DetailDependenciesMembersInjector implements MembersInjector<DetailDependencies> {
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<DurationFormatter> durationFormatterProvider;

  @Override
  public void injectMembers(DetailDependencies instance) {
    // A null target fails at once with a clear message instead of a bare exception on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.durationFormatter = durationFormatterProvider.get();
  }

  private DetailDependenciesMembersInjector(
      Provider<ResourceProvider> resourcesProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later
    // when injectMembers calls get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  public static MembersInjector<DetailDependencies> create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new DetailDependenciesMembersInjector(resourcesProvider, durationFormatterProvider);
  }
}
