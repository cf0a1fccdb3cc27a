package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import android.graphics.Color;
import android.support.v7.graphics.Palette;

public final class WorkoutDetailPresenter$3 implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public WorkoutDetailPresenter$3(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        Palette palette = (Palette)o;
        // Uses the palette's dark muted color for the header, or #424242 when the palette has
        // none.
        int headerColor = palette.getDarkMutedColor(Color.parseColor("#424242"));
        presenter.view.setContentScrimColor(headerColor);
    }
}
