package velrato.android.common.structure.domain.conversion;

public final class DpConverterFactory implements b.a.a_2<DpConverter> {
  private final b.a_2<DpConverter> membersInjector;

  private DpConverterFactory(b.a_2<DpConverter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call creates a new DpConverter and passes it through the members injector before
   * returning it.
   */
  @Override
  public DpConverter a() {
    DpConverter instance = new DpConverter();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<DpConverter> create(b.a_2<DpConverter> membersInjector) {
    return new DpConverterFactory(membersInjector);
  }
}
