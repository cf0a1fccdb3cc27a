/*
 * Fills an opening-hours row holder. inject finds the week_day and opening_hours views in source
 * and fails with the quoted field name if either is missing. It then casts them into the holder's
 * two TextView fields. reset sets both fields back to null.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubDetailOpeningHours$OpeningHoursViewHolder$$ViewInjector<T extends ClubDetailOpeningHours.OpeningHoursViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.week_day, "field 'weekDay'");
    target.weekDay = finder.castView(view, R.id.week_day, "field 'weekDay'");
    view = finder.findRequiredView(source, R.id.opening_hours, "field 'openingHours'");
    target.openingHours = finder.castView(view, R.id.opening_hours, "field 'openingHours'");
  }

  @Override public void reset(T target) {
    target.weekDay = null;
    target.openingHours = null;
  }
}
