/*
 * Action that ignores its argument and fires the progress tracker refresh event. Any value emitted
 * to it thus becomes a refresh signal for listeners registered through onRefresh.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;

import rx.functions.Action1;

public final class ProgressTrackerPresenter$1 implements Action1 {
    final ProgressTrackerPresenter presenter;
    
    public ProgressTrackerPresenter$1(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object entry) {
        ProgressTrackerEvents.getInstance();
        ProgressTrackerEvents.fireRefresh();
    }
    
}
