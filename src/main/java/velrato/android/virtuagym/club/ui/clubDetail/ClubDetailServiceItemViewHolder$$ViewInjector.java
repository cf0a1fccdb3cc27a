/*
 * Fills a service row holder. inject finds the icon view and the text view, whose id comes from
 * the design support library's R, and stores them in mIcon and mText. A missing view fails with
 * the quoted field name, and reset clears both fields to null.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubDetailServiceItemViewHolder$$ViewInjector<T extends ClubDetailServiceItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, android.support.design.R.id.text, "field 'mText'");
    target.mText = finder.castView(view, android.support.design.R.id.text, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mIcon = null;
    target.mText = null;
  }
}
