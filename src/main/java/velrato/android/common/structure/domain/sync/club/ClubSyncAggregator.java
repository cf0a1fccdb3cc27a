package velrato.android.common.structure.domain.sync.club;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.ObservableListOnSubscribe;
import rx.Observable;
import rx.functions.Func1;

final class ClubSyncAggregator implements Func1<Long, Observable<Integer>> {

    ClubActivityDefinitionSync activitySync;
    ClubPlanDefinitionSync planSync;
    ClubBannerSync bannerSync;
    ClubSettingsSync settingsSync;

    public ClubSyncAggregator() {
    }

    /**
     * The userId argument is not read. Every call builds four new observables over the same
     * injected sync objects, in the order activity, plan, banner, settings.
     */
    @Override
    public Observable<Integer> call(Long userId) {
        // Wrap the activity definition, plan definition, banner and app settings syncs
        // and hand them over together as a single observable.
        List<Observable<Integer>> refreshTasks = new ArrayList<>();
        refreshTasks.add(Observable.create(activitySync));
        refreshTasks.add(Observable.create(planSync));
        refreshTasks.add(Observable.create(bannerSync));
        refreshTasks.add(Observable.create(settingsSync));

        // How the four results are combined into one observable is decided by
        // ObservableListOnSubscribe.
        return Observable.create(new ObservableListOnSubscribe(refreshTasks));
    }


}
