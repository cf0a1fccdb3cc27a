package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

/**
 * Creates a ChartDataMapper with its no-arg constructor and hands it to provider before returning
 * it.
 */
public final class ChartMapperFactory implements b.a.a_2 {
  private final b.a_2<ChartDataMapper> provider;

  @Override public final Object a() {
    ChartDataMapper object = new ChartDataMapper();
    provider.a(object);
    return object;
  }

  private ChartMapperFactory(b.a_2<ChartDataMapper> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static b.a.a_2<ChartDataMapper> create(b.a_2<ChartDataMapper> provider) {
    return new ChartMapperFactory(provider);
  }
}
