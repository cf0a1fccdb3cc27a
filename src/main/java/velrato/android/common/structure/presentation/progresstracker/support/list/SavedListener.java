/*
 * On each event it calls refreshIfNeeded and then load(), so the list is queried again even while
 * the view is hidden.
 */
package velrato.android.common.structure.presentation.progresstracker.support.list;

import rx.functions.Action1;

public final class SavedListener implements Action1<Object> {
    final ProgressTrackerPresenter presenter;

    public SavedListener(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object event) {
        presenter.refreshIfNeeded();
        presenter.load();
    }
}
