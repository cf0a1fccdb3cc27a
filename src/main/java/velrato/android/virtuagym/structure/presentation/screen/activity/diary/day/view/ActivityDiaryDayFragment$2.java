package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.support.v4.widget.SwipeRefreshLayout;

import velrato.android.common.structure.domain.sync.SyncService;

/**
 * Pull-to-refresh listener. It starts an activity sync through the presenter's sync launcher and
 * does not reload the list itself.
 */
final class ActivityDiaryDayFragment$2 implements SwipeRefreshLayout.OnRefreshListener {
    final ActivityDiaryDayFragment val$this;

    ActivityDiaryDayFragment$2(ActivityDiaryDayFragment activityDiaryDayFragment) {
        this.val$this = activityDiaryDayFragment;
    }

    @Override
    public final void onRefresh() {
        this.val$this.presenter.syncManager.startSync(SyncService.SyncAction.ACTIVITY_SYNC);
    }
}
