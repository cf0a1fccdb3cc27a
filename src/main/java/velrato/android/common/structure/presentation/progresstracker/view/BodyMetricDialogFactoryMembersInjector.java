package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

/**
 * Assigns all four fields of BodyMetricDialogFactory. createDialog reads context and
 * definitionMapper, so it must not run before injection.
 */
public final class BodyMetricDialogFactoryMembersInjector implements b.a_2<BodyMetricDialogFactory> {
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<ColorProvider> repositoryProvider;
  private final c.a.a_2<BodyMetricsDao> unitFormatterProvider;
  private final c.a.a_2<UnitConverter> definitionMapperProvider;

  @Override
  public final void a(BodyMetricDialogFactory instance) {
    // A null factory is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order: context, repository, unitFormatter, definitionMapper.
    instance.context = contextProvider.a();
    instance.repository = repositoryProvider.a();
    instance.unitFormatter = unitFormatterProvider.a();
    instance.definitionMapper = definitionMapperProvider.a();
  }

  private BodyMetricDialogFactoryMembersInjector(c.a.a_2<Context> contextProvider,
      c.a.a_2<ColorProvider> repositoryProvider,
      c.a.a_2<BodyMetricsDao> unitFormatterProvider,
      c.a.a_2<UnitConverter> definitionMapperProvider) {
    // These asserts only run when assertions are enabled, so a null provider may otherwise surface
    // only at injection time.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert unitFormatterProvider != null;
    this.unitFormatterProvider = unitFormatterProvider;
    assert definitionMapperProvider != null;
    this.definitionMapperProvider = definitionMapperProvider;
  }

  /**
   * The only way to get an injector, since the constructor is private.
   */
  public static b.a_2<BodyMetricDialogFactory> create(c.a.a_2<Context> contextProvider, c.a.a_2<ColorProvider> repositoryProvider,
      c.a.a_2<BodyMetricsDao> unitFormatterProvider,
      c.a.a_2<UnitConverter> definitionMapperProvider) {
    return new BodyMetricDialogFactoryMembersInjector(contextProvider, repositoryProvider, unitFormatterProvider, definitionMapperProvider);
  }
}
