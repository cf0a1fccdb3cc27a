/*
 * App-level graph fragment that gets its presenter and color provider injected in onCreate and
 * returns that presenter from getPresenter. After the base view setup, it paints the value text,
 * the delta text and the chart line, fill and points in the single color that colorProvider
 * returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.support.graph.ProgressTrackerGraphPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

public final class ProgressTrackerGraphFragment extends velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment {
    ProgressTrackerGraphPresenter presenter;
    ColorProvider colorProvider;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressTrackerFragment.getComponent(getActivity()).inject(this);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The inherited valueView, deltaView and chart are used only after the base class has
        // finished its own onViewCreated.
        super.onViewCreated(view, savedInstanceState);
        int color = colorProvider.getColor();
        this.valueView.setTextColor(color);
        this.deltaView.setTextColor(color);
        this.chart.setLineColor(color);
        this.chart.setFillColor(color);
        this.chart.setPointColor(color);
    }

    @Override
    public final ProgressTrackerGraphPresenter getPresenter() {
        return presenter;
    }
}
