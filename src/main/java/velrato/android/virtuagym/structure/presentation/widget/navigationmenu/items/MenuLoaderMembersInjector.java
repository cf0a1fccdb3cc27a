package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

/**
 * Fills all four MenuLoader fields by type, so each field gets what its provider type supplies.
 * For example, featureFlags receives the ClubReader and clubRepository receives the ClubFeatures,
 * whatever the field names suggest. A null target throws NullPointerException before any provider
 * is asked.
 */
public final class MenuLoaderMembersInjector implements b.a_2<MenuLoader> {
    private final c.a.a_2<ClubFeatures> clubProvider;
    private final c.a.a_2<UserProfile2> userProvider;
    private final c.a.a_2<ClubReader> featureProvider;
    private final c.a.a_2<UserProfileLoader> settingsProvider;

    @Override
    public final void a(MenuLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks every provider once.
        instance.clubRepository = clubProvider.a();
        instance.userSession = userProvider.a();
        instance.featureFlags = featureProvider.a();
        instance.clubSettings = settingsProvider.a();
    }

    private MenuLoaderMembersInjector(c.a.a_2<ClubFeatures> clubProvider, c.a.a_2<UserProfile2> userProvider, c.a.a_2<ClubReader> featureProvider, c.a.a_2<UserProfileLoader> settingsProvider) {
        // These null checks run only when assertions are enabled.
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert featureProvider != null;
        this.featureProvider = featureProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static b.a_2<MenuLoader> create(c.a.a_2<ClubFeatures> clubProvider, c.a.a_2<UserProfile2> userProvider, c.a.a_2<ClubReader> featureProvider, c.a.a_2<UserProfileLoader> settingsProvider) {
        return new MenuLoaderMembersInjector(clubProvider, userProvider, featureProvider, settingsProvider);
    }
}
