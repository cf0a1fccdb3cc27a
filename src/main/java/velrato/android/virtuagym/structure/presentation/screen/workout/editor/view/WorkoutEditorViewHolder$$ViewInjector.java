/*
 * Binds the row's checkbox field using the design support library's checkbox id and clears it on
 * reset; inject fails if the row has no such view.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.design.R;
import android.view.View;

import butterknife.ButterKnife;

public class WorkoutEditorViewHolder$$ViewInjector<T extends WorkoutEditorViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mCheckBox = finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'mCheckBox'"), R.id.checkbox, "field 'mCheckBox'");
  }

  @Override public void reset(T target) {
    target.mCheckBox = null;
  }
}
