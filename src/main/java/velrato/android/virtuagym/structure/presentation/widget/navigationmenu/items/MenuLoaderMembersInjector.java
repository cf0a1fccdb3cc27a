/*
 * Dagger members injector for MenuLoader. It holds one provider per field and copies a value from
 * each provider into the matching public field of the loader. The constructor is private, so
 * instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

public final class MenuLoaderMembersInjector implements dagger.MembersInjector<MenuLoader> {
    private final javax.inject.Provider<ClubFeatures> clubProvider;
    private final javax.inject.Provider<UserProfile2> userProvider;
    private final javax.inject.Provider<ClubReader> featureProvider;
    private final javax.inject.Provider<UserProfileLoader> settingsProvider;

    @Override
    public final void injectMembers(MenuLoader instance) {
        // Injecting into null fails at once with a NullPointerException and a message, before any
        // provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection, in field order. Whether a fresh or
        // shared object comes back depends on the provider. The field names differ from their
        // types: clubRepository gets ClubFeatures and featureFlags gets ClubReader.
        instance.clubRepository = clubProvider.get();
        instance.userSession = userProvider.get();
        instance.featureFlags = featureProvider.get();
        instance.clubSettings = settingsProvider.get();
    }

    private MenuLoaderMembersInjector(javax.inject.Provider<ClubFeatures> clubProvider, javax.inject.Provider<UserProfile2> userProvider, javax.inject.Provider<ClubReader> featureProvider, javax.inject.Provider<UserProfileLoader> settingsProvider) {
        // Null providers are rejected only when assertions are enabled.
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert featureProvider != null;
        this.featureProvider = featureProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static dagger.MembersInjector<MenuLoader> create(javax.inject.Provider<ClubFeatures> clubProvider, javax.inject.Provider<UserProfile2> userProvider, javax.inject.Provider<ClubReader> featureProvider, javax.inject.Provider<UserProfileLoader> settingsProvider) {
        return new MenuLoaderMembersInjector(clubProvider, userProvider, featureProvider, settingsProvider);
    }
}
