/*
 * Builds a single stream that loads one club with its features and home screen style. It zips
 * three sources: the club from ClubReader, the rows of club_feature mapped through the feature
 * holder's mapper, and the rows of custom_home_screen_settings, which FirstStyleSelector reduces
 * to one ClubStyle. Combiner then attaches the features and style to the club and writes it to the
 * preferences before emitting it. The injector must fill the fields that load reads before load is
 * called. Subscription happens on the io scheduler and results arrive on the Android main thread.
 */
package velrato.android.common.structure.domain.club2;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.clubsettings.ClubPreferenceWriter;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolder;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSource;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Loads a specified {@link Club} together with its features and home screen settings,
 * and caches them in the preferences.
 */
public final class ClubLoader {

    ClubFeaturesHolder clubDatabase;
    ClubReader clubRepository;
    HomeScreenSource homeScreenRepository;
    ClubPreferenceWriter clubPreferenceWriter;

    /**
     * zip pairs the nth item of each source, so one club is emitted only after all three sources
     * have produced an item. An error from any source ends the stream with that error.
     */
    public final Observable<Club> load(long clubId) {
        Observable clubSubscription = clubRepository.loadById(clubId);
        ClubFeaturesHolder featuresHolder = clubDatabase;
        // Selects every column of club_feature where club_id equals the given id, for example
        // club_id = 42 for load(42).
        QueryBuilder.Query featuresQuery = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"club_feature"}).appendClause("WHERE", "club_id")
                .whereEquals(Long.valueOf(clubId)).build();
        Observable clubFeaturesSubscription = new CursorQueryTask(featuresQuery).observe()
                .map(new CursorListMapper(featuresHolder.features));
        HomeScreenSource homeScreenSource = homeScreenRepository;
        // Same shape as the feature query, but against custom_home_screen_settings. The style
        // selector then keeps a single style from the mapped rows.
        QueryBuilder.Query styleQuery = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"custom_home_screen_settings"}).appendClause("WHERE", "club_id")
                .whereEquals(Long.valueOf(clubId)).build();
        HomeScreenSource.FirstStyleSelector styleSelector = new HomeScreenSource.FirstStyleSelector(homeScreenSource);
        return
                Observable.zip(clubSubscription, clubFeaturesSubscription,
                        new CursorQueryTask(styleQuery).observe()
                                .map(new CursorListMapper(homeScreenSource.club)).map(styleSelector), new Combiner())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs before the observeOn switch, so the preference write happens on the thread where the
     * zip fires, not on the main thread.
     */
    final class Combiner implements Func3<Club, List<ClubFeature>, ClubStyle, Club> {

        @Override
        public final Club call(Club club, List<ClubFeature> featureList, ClubStyle clubStyle) {
            club.setFeatures(featureList);
            club.style = clubStyle;

            // Called before the return, so a subscriber that reads the preferences on receipt
            // already sees this club's values.
            ClubPreferenceWriter.write(club);

            return club;
        }
    }
}
