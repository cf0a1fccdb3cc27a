/*
 * Dagger factory that builds a new ActivityDefinitionCounterFunc on each get(). It calls the
 * no-arg constructor, runs the stored members injector on the object, and then returns it, so
 * callers only receive objects that have already gone through injection.
 */
package velrato.android.common.structure.domain.activitydefinition.count;

public final class ActivityDefinitionCounterFuncProvider implements dagger.internal.Factory<ActivityDefinitionCounterFunc> {
    private final dagger.MembersInjector<ActivityDefinitionCounterFunc> membersInjector;

    private ActivityDefinitionCounterFuncProvider(dagger.MembersInjector<ActivityDefinitionCounterFunc> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ActivityDefinitionCounterFunc> create(dagger.MembersInjector<ActivityDefinitionCounterFunc> membersInjector) {
        return new ActivityDefinitionCounterFuncProvider(membersInjector);
    }

    @Override
    public final ActivityDefinitionCounterFunc get() {
        ActivityDefinitionCounterFunc activityDefinitionCounterFunc = new ActivityDefinitionCounterFunc();
        // The counter field has no constructor parameter and is set from outside, so injection has
        // to follow construction.
        this.membersInjector.injectMembers(activityDefinitionCounterFunc);
        return activityDefinitionCounterFunc;
    }
}
