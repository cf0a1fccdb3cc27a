/*
 * Holds a members injector and a provider for BodyMetricDefinitionSyncTask in public fields, both
 * null until assigned.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricDefinitionSyncHolder {
  public MembersInjector<BodyMetricDefinitionSyncTask> injector;

  public Provider<BodyMetricDefinitionSyncTask> provider;
}
