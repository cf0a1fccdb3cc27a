/*
 * Supplies ActivityItemLoader for dependency injection. Each get() builds a new loader and has the
 * members injector fill its holder, repository and store fields before returning it. Factories
 * come only from the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemLoaderFactory implements dagger.internal.Factory<ActivityItemLoader> {
  private final dagger.MembersInjector<ActivityItemLoader> membersInjector;

  private ActivityItemLoaderFactory(dagger.MembersInjector<ActivityItemLoader> membersInjector) {  
    // Checked only when JVM assertions are enabled; a null injector otherwise fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityItemLoader get() {  
    ActivityItemLoader instance = new ActivityItemLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ActivityItemLoader> create(
      dagger.MembersInjector<ActivityItemLoader> membersInjector) {  
      return new ActivityItemLoaderFactory(membersInjector);
  }
}
