/*
 * App-level list fragment whose presenter and adapter are injected in onCreate. getPresenter and
 * getAdapter override the base class's methods and return these fields, which stay null until that
 * injection has run.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.common.structure.presentation.progresstracker.support.list.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

public final class ProgressTrackerListFragment extends velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment {
    ProgressTrackerPresenter presenter;
    ProgressTrackerAdapter listView;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so the fields are set only once the base
        // class's onCreate has returned.
        ProgressTrackerFragment.getComponent(getActivity()).inject(this);
    }

    @Override
    public final ProgressTrackerPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final ProgressTrackerAdapter getAdapter() {
        return this.listView;
    }
}
