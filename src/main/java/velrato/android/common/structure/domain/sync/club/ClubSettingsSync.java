/*
 * Downloads club app settings only when a local query finds a club whose custom home screen
 * feature is enabled. When subscribed, call() queries the club table joined to club_feature.
 * FetchSettingsIfEmpty then either emits 0 for an empty result, or fetches, parses, maps and saves
 * the settings. The outcome goes to a StoringSyncTimer keyed CLUB_APP_SETTINGS and errors go to a
 * SyncErrorHandler, both on the one subscriber.
 */
package velrato.android.common.structure.domain.sync.club;

import java.util.List;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.clubsettings.service.ClubSettingsApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.request.ClubSettingsRequest;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureType;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;
import rx.functions.Func1;

public final class ClubSettingsSync implements OnSubscribe {

    /**
     * Runs the club query, and the size of its result list decides whether any network call
     * happens.
     */
    ClubReader database;

    ClubSettingsApiResponse clubSettingsApi;

    /**
     * Used as the final flatMap function that stores the mapped settings.
     */
    ClubSettingsSaver clubSettingsSaver;

    public ClubSettingsSync() {
    }

    @Override
    public void call(final Object t) {
        final Subscriber<? super Integer> subscriber = (Subscriber<? super Integer>) t;
        final StoringSyncTimer timer = new StoringSyncTimer(subscriber, "club app settings downloaded : sync task finished", SyncKey.CLUB_APP_SETTINGS);
        final SyncErrorHandler handler = new SyncErrorHandler(subscriber);

        final String tableClub = "club";
        final String tableFeatures = "club_feature";

        // With the table names above, this produces "club.id = club_feature.club_id", linking each
        // feature row to its club.
        final String joinCondition = String.format("%s.%s = %s.%s", tableClub, "id", tableFeatures, "club_id");

        // Only clubs with an enabled custom home screen feature
        database.query(new QueryBuilder()
                .select(tableClub + ".*")
                .appendClauseWithValues("FROM", tableClub)
                .appendClause("INNER JOIN", tableFeatures)
                .appendClause("ON", joinCondition)
                .appendClause("WHERE", "club_feature.name")
                .whereEquals(ClubFeatureType.CUSTOM_HOME_SCREEN)
                .appendClause("AND", "club_feature.enabled")
                .whereEquals(1)
                .build())
            .flatMap(new FetchSettingsIfEmpty())
            .subscribe(timer, handler);
    }

    /**
     * Fetches only when the club list is non-empty. No matching clubs gives Observable.just(0), so
     * the timer still receives a value without a request being made. Otherwise the settings are
     * fetched with a new request, parsed with api.settings, mapped with api.club and saved through
     * clubSettingsSaver.
     */
    private final class FetchSettingsIfEmpty implements Func1<List, Observable<Integer>> {
        @Override
        public Observable<Integer> call(List clubs) {
            // An empty list means the query found no club with the feature enabled.
            if (clubs.isEmpty()) {
                return Observable.just(0);
            } else {
                final ClubSettingsApiResponse api = clubSettingsApi;
                return api.fetch(new ClubSettingsRequest())
                        .map(new ApiResponseParseFunc(api.settings))
                        .map(new JsonModelListMapper(api.club))
                        .flatMap(clubSettingsSaver);
            }
        }
    }
}
