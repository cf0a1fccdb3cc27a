package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;

/**
 * Fills the injectable fields of CleanClubActivityDefinitions: the inherited CleanupTask members,
 * then the query and the counter.
 */
public final class CleanClubActivityDefinitionsMembersInjector
    implements b.a_2<CleanClubActivityDefinitions> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<ActivityDefinitionQuery> clubActivityDefinitionsProvider;
  private final c.a.a_2<ActivityDefinitionCounter> activityDefinitionsProvider;

  @Override
  public void a(CleanClubActivityDefinitions instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, then the two fields in declaration order. Each provider is
    // called again on every injection.
    parentInjector.a(instance);
    instance.clubActivityDefinitions = clubActivityDefinitionsProvider.a();
    instance.activityDefinitions = activityDefinitionsProvider.a();
  }

  /**
   * Every argument must be non-null. Without assertions, a null is kept and fails at the first
   * injection.
   */
  private CleanClubActivityDefinitionsMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<ActivityDefinitionQuery> clubActivityDefinitionsProvider,
      c.a.a_2<ActivityDefinitionCounter> activityDefinitionsProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert clubActivityDefinitionsProvider != null;
    this.clubActivityDefinitionsProvider = clubActivityDefinitionsProvider;
    assert activityDefinitionsProvider != null;
    this.activityDefinitionsProvider = activityDefinitionsProvider;
  }

  public static b.a_2<CleanClubActivityDefinitions> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<ActivityDefinitionQuery> clubActivityDefinitionsProvider,
      c.a.a_2<ActivityDefinitionCounter> activityDefinitionsProvider) {
    return new CleanClubActivityDefinitionsMembersInjector(
        parentInjector, clubActivityDefinitionsProvider, activityDefinitionsProvider);
  }
}
