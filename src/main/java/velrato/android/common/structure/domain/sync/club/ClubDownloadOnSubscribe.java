/*
 * Downloads the club list and stores it, reporting progress to the subscriber as Integer values.
 * call pairs a StoringSyncTimer, given the subscriber, a label and the CLUB sync key, with a
 * SyncErrorHandler, then subscribes both to the fetched list after it is flat-mapped through
 * ClubListMapper. The mapper first writes preferences for the primary club, then runs the club
 * writer and the club feature writer over the same list and wraps both in one ListSizeEmitter. The
 * three fields must be assigned by the members injector before call runs.
 */
package velrato.android.common.structure.domain.sync.club;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.clubsettings.ClubPreferenceWriter;
import velrato.android.common.structure.domain.club.ClubRepository;
import velrato.android.common.structure.domain.club.writers.ClubWriter;
import velrato.android.common.structure.domain.clubfeature.ClubFeatureTable;
import velrato.android.common.structure.domain.clubfeature.writers.ClubFeatureWriter;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * A Club data download.
 */
public final class ClubDownloadOnSubscribe implements Observable.OnSubscribe<Integer> {

    /**
     * Set from outside the class by ClubDownloadOnSubscribeMembersInjector, so these fields cannot
     * be private.
     */
    ClubListSource clubApi;
    ClubRepository clubRepository;
    ClubFeatureTable clubSettingsRepository;

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        // The timer receives each value the mapped stream emits and the error handler receives its
        // failure, so the subscriber only hears from these two actions.
        StoringSyncTimer completeAction = new StoringSyncTimer(subscriber, "clubs downloaded", SyncTimestamps.SyncKey.CLUB);
        SyncErrorHandler errorAction = new SyncErrorHandler(subscriber);

        // Nothing is written until fetchClubs emits; flatMap runs the mapper once per emitted
        // list.
        clubApi.fetchClubs().flatMap(new ClubListMapper()).subscribe(completeAction, errorAction);
    }

    /**
     * Turns one downloaded club list into one observable of write results.
     */
    private final class ClubListMapper implements Func1<List<Club>, Observable<Integer>> {
        @Override
        public Observable<Integer> call(List<Club> clubList) {
            // Write new club preferences
            for (Club club : clubList) {
                // Only a club whose id matches the stored primary club id gets its preferences
                // written; if several match, each is written in list order.
                if (club.id == BaseApplication.settings.getPrimaryClubId()) {
                    ClubPreferenceWriter.write(club);
                }
            }

            // Both writers get the full list, including the primary club; the fixed-size list only
            // feeds ListSizeEmitter.
            List<Observable<Integer>> subscriptions = Arrays.asList(
                    new ClubWriter(clubList).observe(),
                    new ClubFeatureWriter(clubList).observe()
            );
            // With an empty club list no preferences are written, but both writers are still
            // created and emitted through.
            return Observable.create(new ListSizeEmitter(subscriptions));
        }
    }
}
