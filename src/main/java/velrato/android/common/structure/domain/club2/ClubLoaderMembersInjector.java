/*
 * Fills ClubLoader's four package-private fields from four Providers. Each provider's get is
 * called once per injectMembers call, so the providers' own scoping decides whether loaders share
 * instances. The create arguments map in order to clubDatabase, clubRepository,
 * homeScreenRepository and clubPreferenceWriter.
 */
package velrato.android.common.structure.domain.club2;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.clubsettings.ClubPreferenceWriter;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSource;

public final class ClubLoaderMembersInjector implements MembersInjector {
    private final Provider<ClubFeaturesHolder> clubDatabaseProvider;
    private final Provider<ClubReader> clubRepositoryProvider;
    private final Provider<HomeScreenSource> homeScreenRepositoryProvider;
    private final Provider<ClubPreferenceWriter> clubPreferenceWriterProvider;

    @Override
    public final void injectMembers(Object object) {
        // The cast runs before the null check, so a non-ClubLoader argument throws
        // ClassCastException. A null argument passes the cast and reaches the NullPointerException
        // below.
        ClubLoader clubLoader = (ClubLoader) object;
        if (clubLoader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        clubLoader.clubDatabase = this.clubDatabaseProvider.get();
        clubLoader.clubRepository = this.clubRepositoryProvider.get();
        clubLoader.homeScreenRepository = this.homeScreenRepositoryProvider.get();
        clubLoader.clubPreferenceWriter = this.clubPreferenceWriterProvider.get();
    }

    private ClubLoaderMembersInjector(Provider<ClubFeaturesHolder> provider, Provider<ClubReader> provider2, Provider<HomeScreenSource> provider3, Provider<ClubPreferenceWriter> provider4) {
        // The asserts only run when assertions are enabled. Otherwise a null provider surfaces
        // later, as a NullPointerException at get() inside injectMembers.
        assert provider != null;
        this.clubDatabaseProvider = provider;
        assert provider2 != null;
        this.clubRepositoryProvider = provider2;
        assert provider3 != null;
        this.homeScreenRepositoryProvider = provider3;
        assert provider4 != null;
        this.clubPreferenceWriterProvider = provider4;
    }

    /**
     * Argument order matters: swapping two providers of the same declared type would not be caught
     * at compile time.
     */
    public static MembersInjector<ClubLoader> create(Provider<ClubFeaturesHolder> provider, Provider<ClubReader> provider2, Provider<HomeScreenSource> provider3, Provider<ClubPreferenceWriter> provider4) {
        return new ClubLoaderMembersInjector(provider, provider2, provider3, provider4);
    }
}
