/*
 * Sets the three injectable fields of a PlanLoader, store, queries and mapper, each from its own
 * provider on every call. It delegates to no other injector, and it rejects a null target with a
 * NullPointerException before reading any provider. Its create method is the only way to build
 * one.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.plan.PlanRepository;

public final class PlanLoaderMembersInjector implements MembersInjector<PlanLoader> {
  private final Provider<UserProfile2> storeProvider;

  private final Provider<PlanRepository> queriesProvider;

  private final Provider<PlanItemMapper> mapperProvider;

  @Override
  public final void injectMembers(PlanLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = storeProvider.get();
    // queries and mapper are package-private, so these assignments compile only because the
    // injector is in PlanLoader's package.
    instance.queries = queriesProvider.get();
    instance.mapper = mapperProvider.get();
  }

  private PlanLoaderMembersInjector(
      Provider<UserProfile2> storeProvider,
      Provider<PlanRepository> queriesProvider,
      Provider<PlanItemMapper> mapperProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert queriesProvider != null;
    this.queriesProvider = queriesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<PlanLoader> create(
      Provider<UserProfile2> storeProvider,
      Provider<PlanRepository> queriesProvider,
      Provider<PlanItemMapper> mapperProvider) {
    return new PlanLoaderMembersInjector(storeProvider, queriesProvider, mapperProvider);
  }
}
