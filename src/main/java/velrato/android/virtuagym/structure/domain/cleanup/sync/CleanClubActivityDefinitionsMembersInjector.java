/*
 * Injects the fields of a CleanClubActivityDefinitions. injectMembers throws on null, delegates
 * the inherited CleanupTask fields to the parent injector, then fills clubActivityDefinitions and
 * activityDefinitions from two separate providers. All three collaborators are passed through
 * create and asserted non-null in the constructor.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;

public final class CleanClubActivityDefinitionsMembersInjector
    implements dagger.MembersInjector<CleanClubActivityDefinitions> {
  private final dagger.MembersInjector<CleanupTask> parentInjector;
  private final javax.inject.Provider<ActivityDefinitionQuery> clubActivityDefinitionsProvider;
  private final javax.inject.Provider<ActivityDefinitionCounter> activityDefinitionsProvider;

  @Override
  public void injectMembers(CleanClubActivityDefinitions instance) {
    if (instance == null) {
      // Rejecting null here keeps the failure at the call site, with a readable message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first; the two subclass fields follow.
    parentInjector.injectMembers(instance);
    // clubActivityDefinitions is the field call uses to run the club query, so it must be set
    // before call runs.
    instance.clubActivityDefinitions = clubActivityDefinitionsProvider.get();
    // Each provider is asked once per injection, in this order; the two fields are filled
    // independently of each other.
    instance.activityDefinitions = activityDefinitionsProvider.get();
  }

  private CleanClubActivityDefinitionsMembersInjector(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<ActivityDefinitionQuery> clubActivityDefinitionsProvider,
      javax.inject.Provider<ActivityDefinitionCounter> activityDefinitionsProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert clubActivityDefinitionsProvider != null;
    this.clubActivityDefinitionsProvider = clubActivityDefinitionsProvider;
    assert activityDefinitionsProvider != null;
    this.activityDefinitionsProvider = activityDefinitionsProvider;
  }

  public static dagger.MembersInjector<CleanClubActivityDefinitions> create(
      dagger.MembersInjector<CleanupTask> parentInjector,
      javax.inject.Provider<ActivityDefinitionQuery> clubActivityDefinitionsProvider,
      javax.inject.Provider<ActivityDefinitionCounter> activityDefinitionsProvider) {
    return new CleanClubActivityDefinitionsMembersInjector(
        parentInjector, clubActivityDefinitionsProvider, activityDefinitionsProvider);
  }
}
