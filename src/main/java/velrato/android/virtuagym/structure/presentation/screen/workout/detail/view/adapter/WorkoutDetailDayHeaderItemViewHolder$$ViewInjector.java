/*
 * Butter Knife injector for the day-header holder. inject finds the required view with id text in
 * the source, casts it to TextView and stores it in mTextView. reset clears that field again.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter;

import android.support.design.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WorkoutDetailDayHeaderItemViewHolder$$ViewInjector<T extends WorkoutDetailDayHeaderItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTextView = finder.castView(finder.findRequiredView(source, R.id.text, "field 'mTextView'"), R.id.text, "field 'mTextView'");
  }

  @Override public void reset(T target) {
    target.mTextView = null;
  }
}
