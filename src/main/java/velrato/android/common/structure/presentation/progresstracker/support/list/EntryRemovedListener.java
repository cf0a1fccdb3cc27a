/*
 * Rx action that, on any event, calls the list presenter's refreshIfNeeded; the event's value is
 * ignored.
 */
package velrato.android.common.structure.presentation.progresstracker.support.list;

import rx.functions.Action1;

public final class EntryRemovedListener implements Action1<Object> {
    final ProgressTrackerPresenter presenter;

    public EntryRemovedListener(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object event) {
        presenter.refreshIfNeeded();
    }
}
