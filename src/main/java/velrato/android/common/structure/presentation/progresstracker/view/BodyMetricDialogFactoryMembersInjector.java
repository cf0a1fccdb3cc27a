/*
 * A Dagger members injector for BodyMetricDialogFactory. It holds one provider for each field and,
 * in injectMembers, writes context, repository, unitFormatter and definitionMapper from those
 * providers. The target fields are package-private, so these writes compile only from this same
 * package.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

public final class BodyMetricDialogFactoryMembersInjector implements dagger.MembersInjector<BodyMetricDialogFactory> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<ColorProvider> repositoryProvider;
  private final javax.inject.Provider<BodyMetricsDao> unitFormatterProvider;
  private final javax.inject.Provider<UnitConverter> definitionMapperProvider;

  @Override
  public final void injectMembers(BodyMetricDialogFactory instance) {
    // A null target fails at once with a NullPointerException that states the cause, before any
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so every injected factory receives
    // whatever its provider returns at that moment.
    instance.context = contextProvider.get();
    instance.repository = repositoryProvider.get();
    instance.unitFormatter = unitFormatterProvider.get();
    instance.definitionMapper = definitionMapperProvider.get();
  }

  private BodyMetricDialogFactoryMembersInjector(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ColorProvider> repositoryProvider,
      javax.inject.Provider<BodyMetricsDao> unitFormatterProvider,
      javax.inject.Provider<UnitConverter> definitionMapperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces at
    // the first injectMembers call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert unitFormatterProvider != null;
    this.unitFormatterProvider = unitFormatterProvider;
    assert definitionMapperProvider != null;
    this.definitionMapperProvider = definitionMapperProvider;
  }

  public static dagger.MembersInjector<BodyMetricDialogFactory> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ColorProvider> repositoryProvider,
      javax.inject.Provider<BodyMetricsDao> unitFormatterProvider,
      javax.inject.Provider<UnitConverter> definitionMapperProvider) {
    return new BodyMetricDialogFactoryMembersInjector(contextProvider, repositoryProvider, unitFormatterProvider, definitionMapperProvider);
  }
}
