/*
 * Binds the widget's RecyclerView by id and wires a click on the root view to onWidgetClicked.
 * reset clears the list field again.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class AchievementWidget$$ViewInjector<T extends AchievementWidget> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.root, "method 'onWidgetClicked'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onWidgetClicked();
        }
      });
  }

  /**
   * Only the list field is cleared here; the click listener stays set on the root view.
   */
  @Override public void reset(T target) {
    target.mList = null;
  }
}
