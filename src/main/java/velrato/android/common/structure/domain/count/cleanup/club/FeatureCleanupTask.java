package velrato.android.common.structure.domain.count.cleanup.club;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.clubfeature.ClubFeatureTable;
import velrato.android.common.structure.domain.clubfeature.writers.ClearClubFeatureTable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * This task is used to clear the ClubFeature table and the feature preferences
 */
public final class FeatureCleanupTask extends CleanupTask {
    ClubFeatureTable useCase;

    /**
     * Subscribes the clear first, then removes every preference whose key starts with "feature.".
     * The removal is not chained to the clear's result.
     */
    @Override
    public final void call(Subscriber<? super Long> subscriber) {
        // Emit the result as a Long
        new ClearClubFeatureTable().observe()
                .map(new Func1<Integer, Long>() {
                    @Override
                    public Long call(Integer integer) {
                        // Widens the Integer emitted by the clear to the Long every CleanupTask
                        // emits, so 3 becomes 3L.
                        return integer.longValue();
                    }
                })
                .subscribe(subscriber);

        // Also remove shared preferences
        BaseApplication.prefs.removeWithPrefix("feature.");
    }
}
