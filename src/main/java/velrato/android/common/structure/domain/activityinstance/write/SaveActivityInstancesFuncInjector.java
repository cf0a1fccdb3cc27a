/*
 * Dagger members injector that sets the repository field of a SaveActivityInstancesFunc from an
 * ActivityInstanceStore provider. The constructor is private, so create() is the only way to
 * obtain one.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;

public final class SaveActivityInstancesFuncInjector implements dagger.MembersInjector<SaveActivityInstancesFunc> {
    private final javax.inject.Provider<ActivityInstanceStore> repositoryProvider;

    private SaveActivityInstancesFuncInjector(javax.inject.Provider<ActivityInstanceStore> provider) {
        // Java assertions only run when enabled, so a null provider can get through and fail later
        // in injectMembers().
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static dagger.MembersInjector<SaveActivityInstancesFunc> create(javax.inject.Provider<ActivityInstanceStore> provider) {
        return new SaveActivityInstancesFuncInjector(provider);
    }

    @Override
    public final void injectMembers(SaveActivityInstancesFunc saveActivityInstancesFunc) {
        // A null target fails fast with a message, before the provider is asked for a store.
        if (saveActivityInstancesFunc == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each call, so each injected function gets whatever instance the
        // provider's scope yields.
        saveActivityInstancesFunc.repository = this.repositoryProvider.get();
    }
}
