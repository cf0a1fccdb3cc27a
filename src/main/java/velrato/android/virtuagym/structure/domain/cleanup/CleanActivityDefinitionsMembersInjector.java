package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;

/**
 * Fills the injectable fields of CleanActivityDefinitions, starting with those it inherits from
 * CleanupTask.
 */
public final class CleanActivityDefinitionsMembersInjector
    implements b.a_2<CleanActivityDefinitions> {
  private final b.a_2<CleanupTask> parentInjector;
  private final c.a.a_2<ActivityDefinitionCounter> activityDefinitionsProvider;

  @Override
  public void a(CleanActivityDefinitions instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited CleanupTask members are injected before this class's own field. The provider is
    // asked again on every injection.
    parentInjector.a(instance);
    instance.activityDefinitions = activityDefinitionsProvider.a();
  }

  private CleanActivityDefinitionsMembersInjector(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<ActivityDefinitionCounter> activityDefinitionsProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityDefinitionsProvider != null;
    this.activityDefinitionsProvider = activityDefinitionsProvider;
  }

  public static b.a_2<CleanActivityDefinitions> create(
      b.a_2<CleanupTask> parentInjector,
      c.a.a_2<ActivityDefinitionCounter> activityDefinitionsProvider) {
    return new CleanActivityDefinitionsMembersInjector(parentInjector, activityDefinitionsProvider);
  }
}
