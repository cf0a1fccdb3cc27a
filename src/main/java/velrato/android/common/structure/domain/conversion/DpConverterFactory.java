/*
 * Builds DpConverter instances for Dagger. Each get() call creates a new DpConverter and passes it
 * to the members injector, which fills its fields before the instance is returned.
 */
package velrato.android.common.structure.domain.conversion;

public final class DpConverterFactory implements dagger.internal.Factory<DpConverter> {
  private final dagger.MembersInjector<DpConverter> membersInjector;

  private DpConverterFactory(dagger.MembersInjector<DpConverter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DpConverter get() {
    DpConverter instance = new DpConverter();
    // Without this step the context field would still be null, and dpToPx would throw when it
    // reads the display metrics.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<DpConverter> create(dagger.MembersInjector<DpConverter> membersInjector) {
    return new DpConverterFactory(membersInjector);
  }
}
