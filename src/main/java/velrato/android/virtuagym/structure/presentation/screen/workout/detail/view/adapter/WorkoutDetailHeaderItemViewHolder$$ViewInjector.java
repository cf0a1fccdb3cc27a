/*
 * Butter Knife injector for the workout header holder. inject finds each of seven required views
 * by id in the source and assigns it to the matching holder field, casting to ImageView or
 * TextView where the field type needs it. reset sets all seven fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutDetailHeaderItemViewHolder$$ViewInjector<T extends WorkoutDetailHeaderItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The background and the description container are plain View fields, so no cast is applied to
    // them.
    target.mBackgroundView = finder.findRequiredView(source, R.id.workout_background, "field 'mBackgroundView'");
    target.mLevelIconView = finder.castView(finder.findRequiredView(source, R.id.workout_level_icon, "field 'mLevelIconView'"), R.id.workout_level_icon, "field 'mLevelIconView'");
    // If the id is absent, findRequiredView fails and names the field given here, instead of
    // leaving the field null.
    target.mLevelView = finder.castView(finder.findRequiredView(source, R.id.workout_level, "field 'mLevelView'"), R.id.workout_level, "field 'mLevelView'");
    target.mEquipmentView = finder.castView(finder.findRequiredView(source, R.id.workout_equipment, "field 'mEquipmentView'"), R.id.workout_equipment, "field 'mEquipmentView'");
    target.mDurationView = finder.castView(finder.findRequiredView(source, R.id.workout_duration, "field 'mDurationView'"), R.id.workout_duration, "field 'mDurationView'");
    target.mDescriptionViewContainer = finder.findRequiredView(source, R.id.workout_description_container, "field 'mDescriptionViewContainer'");
    target.mDescriptionView = finder.castView(finder.findRequiredView(source, R.id.workout_description, "field 'mDescriptionView'"), R.id.workout_description, "field 'mDescriptionView'");
  }

  /**
   * Clearing these fields means the holder no longer keeps references to the row's views.
   */
  @Override public void reset(T target) {
    target.mBackgroundView = null;
    target.mLevelIconView = null;
    target.mLevelView = null;
    target.mEquipmentView = null;
    target.mDurationView = null;
    target.mDescriptionViewContainer = null;
    target.mDescriptionView = null;
  }
}
