/*
 * Binds the four view fields of a NavigationItemViewHolder to their layout views by resource ID,
 * and clears them again on reset.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class NavigationItemViewHolder$$ViewInjector<T extends NavigationItemViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with an error naming the field if its ID is missing under source or the view
   * has the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.item_avatar = finder.castView((View) finder.findRequiredView(source, R.id.item_avatar, "field 'item_avatar'"), R.id.item_avatar, "field 'item_avatar'");
    target.item_title = finder.castView((View) finder.findRequiredView(source, R.id.item_title, "field 'item_title'"), R.id.item_title, "field 'item_title'");
    target.touch_view = finder.castView((View) finder.findRequiredView(source, R.id.touch_view, "field 'touch_view'"), R.id.touch_view, "field 'touch_view'");
    target.text_background = finder.castView((View) finder.findRequiredView(source, R.id.text_background, "field 'text_background'"), R.id.text_background, "field 'text_background'");
  }

  /**
   * Sets all four fields back to null so the holder stops referencing the views.
   */
  @Override public void reset(T target) {
    target.item_avatar = null;
    target.item_title = null;
    target.touch_view = null;
    target.text_background = null;
  }
}
