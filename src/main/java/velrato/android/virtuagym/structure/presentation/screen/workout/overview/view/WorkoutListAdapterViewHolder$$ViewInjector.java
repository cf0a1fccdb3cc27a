/*
 * Binds the five views of a workout list row into the holder's fields by resource id, and clears
 * them again on reset. Each lookup goes through the finder against the given source, so the same
 * code works for whatever root the finder searches.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutListAdapterViewHolder$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapterViewHolder> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when the id is missing from the row
    // layout, and castView fails if the view is not the field's type.
    target.mThumb = finder.castView(finder.findRequiredView(source, R.id.workoutplan_img, "field 'mThumb'"), R.id.workoutplan_img, "field 'mThumb'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.workoutplan_title, "field 'mTitle'"), R.id.workoutplan_title, "field 'mTitle'");
    target.mDuration = finder.castView(finder.findRequiredView(source, R.id.workoutplan_duration, "field 'mDuration'"), R.id.workoutplan_duration, "field 'mDuration'");
    target.mEquipment = finder.castView(finder.findRequiredView(source, R.id.workoutplan_equipment, "field 'mEquipment'"), R.id.workoutplan_equipment, "field 'mEquipment'");
    // mProIcon is declared as a plain View, so it is stored without a cast.
    target.mProIcon = finder.findRequiredView(source, R.id.workoutplan_pro, "field 'mProIcon'");
  }

  @Override public void reset(T target) {
    // Nulling every field lets the holder drop its references to the row's views.
    target.mThumb = null;
    target.mTitle = null;
    target.mDuration = null;
    target.mEquipment = null;
    target.mProIcon = null;
  }
}
