/*
 * A Dagger members injector for BodyMetricDefinitionSyncTask that sets the task's package-private
 * API and loader fields from two providers. It has to run before the task is subscribed, because
 * call() dereferences the API field straight away to start the fetch.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionApi;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import javax.inject.Provider;

public final class BodyMetricDefinitionSyncTaskMembersInjector implements MembersInjector<BodyMetricDefinitionSyncTask> {
  private final Provider<BodyMetricDefinitionApi> apiProvider;
  private final Provider<BodyMetricDefinitionLoader> mapperProvider;

  @Override
  public void injectMembers(BodyMetricDefinitionSyncTask instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every injection, so whether tasks share one API or loader
    // instance depends on how each provider is scoped.
    instance.bodyMetricDefinitionApi = apiProvider.get();
    instance.bodyMetricDefinitionMapper = mapperProvider.get();
  }

  private BodyMetricDefinitionSyncTaskMembersInjector(Provider<BodyMetricDefinitionApi> apiProvider, Provider<BodyMetricDefinitionLoader> mapperProvider) {    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<BodyMetricDefinitionSyncTask> create(Provider<BodyMetricDefinitionApi> apiProvider, Provider<BodyMetricDefinitionLoader> mapperProvider) {    return new BodyMetricDefinitionSyncTaskMembersInjector(apiProvider, mapperProvider);
  }
}
