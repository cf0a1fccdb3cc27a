/*
 * Dagger members injector that fills PreloadTimer's three public preloader fields from their
 * providers. Unlike the preloader injectors, it has no base-class injector to delegate to, since
 * PreloadTimer extends only Object.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreloadTimerMembersInjector implements MembersInjector<PreloadTimer> {
  private final Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider;
  private final Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider;
  private final Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider;

  @Override
  public final void injectMembers(PreloadTimer instance) {
    // A null target fails fast with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in order: activity, then body metric, then plan. A provider that
    // throws leaves the later fields unassigned.
    instance.activityDefinitionPreloader = activityDefinitionPreloaderProvider.get();
    instance.bodyMetricDefinitionPreloader = bodyMetricDefinitionPreloaderProvider.get();
    instance.planDefinitionPreloader = planDefinitionPreloaderProvider.get();
  }

  /**
   * The asserts guard only when assertions are enabled. A null provider otherwise fails with a
   * NullPointerException at the first injectMembers call.
   */
  private PreloadTimerMembersInjector(Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider, Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider, Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider) {
    assert activityDefinitionPreloaderProvider != null;
    this.activityDefinitionPreloaderProvider = activityDefinitionPreloaderProvider;
    assert bodyMetricDefinitionPreloaderProvider != null;
    this.bodyMetricDefinitionPreloaderProvider = bodyMetricDefinitionPreloaderProvider;
    assert planDefinitionPreloaderProvider != null;
    this.planDefinitionPreloaderProvider = planDefinitionPreloaderProvider;
  }

  public static MembersInjector<PreloadTimer> create(Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider, Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider, Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider) {    return new PreloadTimerMembersInjector(activityDefinitionPreloaderProvider, bodyMetricDefinitionPreloaderProvider, planDefinitionPreloaderProvider);
  }
}
