/*
 * Produces CleanActivityDefinitions instances for Dagger. Each get call constructs a fresh object
 * and runs the members injector on it before returning, so a caller never receives one whose
 * injected fields are still null. Instances of the factory itself come only through the static
 * create method.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

public final class CleanActivityDefinitionsFactory implements dagger.internal.Factory<CleanActivityDefinitions> {
  private final dagger.MembersInjector<CleanActivityDefinitions> parentInjector;

  @Override
  public CleanActivityDefinitions get() {
    CleanActivityDefinitions cleanActivityDefinitions = new CleanActivityDefinitions();
    parentInjector.injectMembers(cleanActivityDefinitions);
    return cleanActivityDefinitions;
  }

  private CleanActivityDefinitionsFactory(dagger.MembersInjector<CleanActivityDefinitions> parentInjector) {
    // Java assertions run only with -ea, so without that flag a null injector shows up later, as a
    // NullPointerException inside get.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanActivityDefinitions> create(
      dagger.MembersInjector<CleanActivityDefinitions> parentInjector) {
    return new CleanActivityDefinitionsFactory(parentInjector);
  }
}
