/*
 * Dagger factory for CleanClubActivityDefinitions. Each get call constructs a new task and runs
 * the members injector on it before returning. As a result, both the query and counter fields are
 * set whenever a caller receives one. The factory is created through the static create method.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

public final class CleanClubActivityDefinitionsFactory implements dagger.internal.Factory<CleanClubActivityDefinitions> {
  private final dagger.MembersInjector<CleanClubActivityDefinitions> parentInjector;

  @Override
  public CleanClubActivityDefinitions get() {
    CleanClubActivityDefinitions cleanClubActivityDefinitions = new CleanClubActivityDefinitions();
    parentInjector.injectMembers(cleanClubActivityDefinitions);
    return cleanClubActivityDefinitions;
  }

  private CleanClubActivityDefinitionsFactory(
      dagger.MembersInjector<CleanClubActivityDefinitions> parentInjector) {
    // This check is active only when assertions are enabled; otherwise a null injector fails later
    // in get.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
  }

  public static dagger.internal.Factory<CleanClubActivityDefinitions> create(
      dagger.MembersInjector<CleanClubActivityDefinitions> parentInjector) {
    return new CleanClubActivityDefinitionsFactory(parentInjector);
  }
}
