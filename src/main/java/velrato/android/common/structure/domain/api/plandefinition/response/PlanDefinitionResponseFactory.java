package velrato.android.common.structure.domain.api.plandefinition.response;

public final class PlanDefinitionResponseFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PlanDefinitionResponseClassProvider> membersInjector;

  /**
   * Each call builds a new provider and hands it to membersInjector before returning it.
   */
  @Override
  public final Object get() {
    PlanDefinitionResponseClassProvider instance = new PlanDefinitionResponseClassProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanDefinitionResponseFactory(dagger.MembersInjector<PlanDefinitionResponseClassProvider> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector fails at the
    // first call to get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<PlanDefinitionResponseClassProvider> create(dagger.MembersInjector<PlanDefinitionResponseClassProvider> membersInjector) {
    return new PlanDefinitionResponseFactory(membersInjector);
  }
}
