/*
 * Dagger members injector that sets the counter field of an ActivityDefinitionCounterFunc from an
 * ActivityDefinitionCounter provider. The constructor is private, so create() is the only way to
 * build one.
 */
package velrato.android.common.structure.domain.activitydefinition.count;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;

public final class ActivityDefinitionCounterFuncInjector implements dagger.MembersInjector<ActivityDefinitionCounterFunc> {
    /**
     * Queried once per injectMembers() call, never at construction.
     */
    private final javax.inject.Provider<ActivityDefinitionCounter> counterProvider;

    private ActivityDefinitionCounterFuncInjector(javax.inject.Provider<ActivityDefinitionCounter> provider) {
        // Java assertions only run when enabled, so a null provider can get through and fail later
        // in injectMembers().
        assert provider != null;
        this.counterProvider = provider;
    }

    public static dagger.MembersInjector<ActivityDefinitionCounterFunc> create(javax.inject.Provider<ActivityDefinitionCounter> provider) {
        return new ActivityDefinitionCounterFuncInjector(provider);
    }

    @Override
    public final void injectMembers(ActivityDefinitionCounterFunc activityDefinitionCounterFunc) {
        // A null target fails here with a clear message, before the provider is asked for
        // anything.
        if (activityDefinitionCounterFunc == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh get() runs on each injection, so whether two functions share one counter depends
        // on the provider's scope.
        activityDefinitionCounterFunc.counter = this.counterProvider.get();
    }
}
