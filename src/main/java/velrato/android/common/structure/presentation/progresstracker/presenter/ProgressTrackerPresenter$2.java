/*
 * Action that ignores its argument and fires the entry-removed event, so listeners registered
 * through onEntryRemoved get null rather than the emitted value.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;

import rx.functions.Action1;

public final class ProgressTrackerPresenter$2 implements Action1 {
    final ProgressTrackerPresenter presenter;
    
    public ProgressTrackerPresenter$2(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object entry) {
        ProgressTrackerEvents.getInstance();
        ProgressTrackerEvents.fireEntryRemoved();
    }
    
}
