/*
 * Dagger factory for ActivityDefinitionCounter. Each get() creates a new instance with the no-arg
 * constructor and runs the stored members injector on it before returning it, so nothing is cached
 * between calls.
 */
package velrato.android.common.structure.domain.activitydefinition.read;

public final class ActivityDefinitionCounterProvider implements dagger.internal.Factory<ActivityDefinitionCounter> {
    private final dagger.MembersInjector<ActivityDefinitionCounter> membersInjector;

    private ActivityDefinitionCounterProvider(dagger.MembersInjector<ActivityDefinitionCounter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The constructor is private, so this is the only entry point; its assert only fires when
     * assertions are enabled.
     */
    public static dagger.internal.Factory<ActivityDefinitionCounter> create(dagger.MembersInjector<ActivityDefinitionCounter> membersInjector) {
        return new ActivityDefinitionCounterProvider(membersInjector);
    }

    @Override
    public final ActivityDefinitionCounter get() {
        ActivityDefinitionCounter activityDefinitionCounter = new ActivityDefinitionCounter();
        this.membersInjector.injectMembers(activityDefinitionCounter);
        return activityDefinitionCounter;
    }
}
