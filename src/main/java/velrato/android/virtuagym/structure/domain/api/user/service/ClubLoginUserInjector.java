/*
 * Dagger members injector for ClubLoginUserProvider. It first lets the UserService injector fill
 * the inherited fields, then sets the package-private dataStore and preferences fields from their
 * providers. Instances come from create(), which hands the three collaborators to the private
 * constructor; they are kept and reused on every injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.api.user.service;

import dagger.MembersInjector;
import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.domain.api.user.requester.UserService;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class ClubLoginUserInjector implements MembersInjector<ClubLoginUserProvider> {
    private final MembersInjector<UserService> superMembersInjector;
    private final Provider<Label> dataStoreProvider;
    private final Provider<ResourceProvider> preferencesProvider;

    @Override
    public final void injectMembers(ClubLoginUserProvider instance) {
        // A null target is rejected before any provider is asked for a value, so nothing is
        // created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected first, so the two subclass assignments below always
        // follow them.
        superMembersInjector.injectMembers(instance);
        instance.dataStore = dataStoreProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    private ClubLoginUserInjector(MembersInjector<UserService> superMembersInjector,
            Provider<Label> dataStoreProvider,
            Provider<ResourceProvider> preferencesProvider) {
        // These checks run only when assertions are enabled; otherwise a null collaborator is
        // stored and fails later, inside injectMembers.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<ClubLoginUserProvider> create(MembersInjector<UserService> superMembersInjector,
            Provider<Label> dataStoreProvider,
            Provider<ResourceProvider> preferencesProvider) {
        return new ClubLoginUserInjector(superMembersInjector, dataStoreProvider, preferencesProvider);
    }
}
