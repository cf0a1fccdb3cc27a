/*
 * Binds the five views of a ClubSwitcherItemViewHolder to the club row layout by id, and clears
 * all of them on reset. Each lookup uses findRequiredView with the field's description for its
 * error text. The thumbnail and three text fields go through castView to their ImageView or
 * TextView types, while the hours container is a plain View.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubSwitcherItemViewHolder$$ViewInjector<T extends velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcherItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.club_thumb, "field 'thumbView'");
    target.thumbView = finder.castView(view, R.id.club_thumb, "field 'thumbView'");
    view = finder.findRequiredView(source, R.id.club_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.club_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.club_address, "field 'addressView'");
    target.addressView = finder.castView(view, R.id.club_address, "field 'addressView'");
    view = finder.findRequiredView(source, R.id.club_opening_hours, "field 'openingHoursView'");
    target.openingHoursView = finder.castView(view, R.id.club_opening_hours, "field 'openingHoursView'");
    view = finder.findRequiredView(source, R.id.club_opening_hours_container, "field 'openingHoursContainer'");
    // No cast is needed because this field is declared as View.
    target.openingHoursContainer = view;
  }

  @Override public void reset(T target) {
    target.thumbView = null;
    target.nameView = null;
    target.addressView = null;
    target.openingHoursView = null;
    target.openingHoursContainer = null;
  }
}
