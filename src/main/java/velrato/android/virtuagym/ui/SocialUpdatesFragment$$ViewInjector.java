/*
 * Binds SocialUpdatesFragment's views from a layout source. inject looks up the spinner and the
 * group card by id, casts them and stores them in the fragment's fields. It also attaches click
 * listeners that call onClickCard for the card and onClickJoinGroups for the join button. reset
 * clears only the two stored fields.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class SocialUpdatesFragment$$ViewInjector<T extends SocialUpdatesFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string if the id is missing from the source.
    view = finder.findRequiredView(source, R.id.updates_selection, "field 'mUpdatesSelectionSpinner'");
    target.mUpdatesSelectionSpinner = finder.castView(view, R.id.updates_selection, "field 'mUpdatesSelectionSpinner'");
    view = finder.findRequiredView(source, R.id.join_group_card, "field 'mGroupCard' and method 'onClickCard'");
    target.mGroupCard = finder.castView(view, R.id.join_group_card, "field 'mGroupCard'");
    // The listener goes on the same card view just stored; DebouncingOnClickListener drops rapid
    // repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickCard();
        }
      });
    // The join button only gets a click handler; no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.join_groups, "method 'onClickJoinGroups'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickJoinGroups();
        }
      });
  }

  /**
   * The click listeners set in inject stay on the views; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.mUpdatesSelectionSpinner = null;
    target.mGroupCard = null;
  }
}
