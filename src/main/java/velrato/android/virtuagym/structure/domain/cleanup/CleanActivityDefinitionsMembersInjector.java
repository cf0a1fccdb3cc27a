/*
 * Fills the injectable fields of a CleanActivityDefinitions. injectMembers rejects null, lets the
 * CleanupTask injector fill the inherited fields, then sets activityDefinitions from its provider.
 * Both collaborators are fixed at construction, and create is the only way in.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;

public final class CleanActivityDefinitionsMembersInjector
    implements dagger.MembersInjector<CleanActivityDefinitions> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<ActivityDefinitionCounter> activityDefinitionsProvider;

  @Override
  public void injectMembers(CleanActivityDefinitions instance) {
    // Failing here gives a described NullPointerException instead of an anonymous one from the
    // parent injector or the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass field, superclass first.
    parentInjector.injectMembers(instance);
    // The provider is asked once per injectMembers call, so each injected task holds whatever that
    // provider returns at that moment.
    instance.activityDefinitions = activityDefinitionsProvider.get();
  }

  private CleanActivityDefinitionsMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<ActivityDefinitionCounter> activityDefinitionsProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityDefinitionsProvider != null;
    this.activityDefinitionsProvider = activityDefinitionsProvider;
  }

  public static dagger.MembersInjector<CleanActivityDefinitions> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<ActivityDefinitionCounter> activityDefinitionsProvider) {
    return new CleanActivityDefinitionsMembersInjector(parentInjector, activityDefinitionsProvider);
  }
}
