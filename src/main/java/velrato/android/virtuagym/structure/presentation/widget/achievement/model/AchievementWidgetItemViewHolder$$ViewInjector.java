/*
 * Binds the thumbnail and new-indicator image views of an AchievementWidgetItemViewHolder by id
 * from the source view, and sets both to null again in reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.model;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class AchievementWidgetItemViewHolder$$ViewInjector<T extends AchievementWidgetItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.new_indicator, "field 'mNewIndicator'");
    target.mNewIndicator = finder.castView(view, R.id.new_indicator, "field 'mNewIndicator'");
  }

  @Override public void reset(T target) {
    target.mThumb = null;
    target.mNewIndicator = null;
  }
}
