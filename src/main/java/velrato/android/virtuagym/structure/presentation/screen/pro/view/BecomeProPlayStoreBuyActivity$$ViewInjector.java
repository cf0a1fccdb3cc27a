/*
 * Binds BecomeProPlayStoreBuyActivity's layout views to its fields and routes the two buy buttons
 * to its click methods; reset clears the bound fields again.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

import fenterix.android.common.ui.CircularImageView;

public class BecomeProPlayStoreBuyActivity$$ViewInjector<T extends BecomeProPlayStoreBuyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.screen_root, "field 'mRoot'");
    target.mRoot = view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'mProfilePicture'");
    target.mProfilePicture = finder.castView(view, R.id.profile_pic, "field 'mProfilePicture'");
    view = finder.findRequiredView(source, R.id.price_per_month, "field 'mPricePerMonth'");
    target.mPricePerMonth = finder.castView(view, R.id.price_per_month, "field 'mPricePerMonth'");
    view = finder.findRequiredView(source, R.id.price_per_year, "field 'mPricePerYear'");
    target.mPricePerYear = finder.castView(view, R.id.price_per_year, "field 'mPricePerYear'");
    view = finder.findRequiredView(source, R.id.buy_month, "method 'onBuyMonthClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts only one
    // purchase attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBuyMonthClick();
      }
    });
    view = finder.findRequiredView(source, R.id.buy_year, "method 'onBuyYearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBuyYearClick();
      }
    });
  }

  /**
   * Only the view fields are cleared here; the click listeners set on both buttons stay attached
   * to those views.
   */
  @Override public void reset(T target) {
    target.mRoot = null;
    target.mProfilePicture = null;
    target.mPricePerMonth = null;
    target.mPricePerYear = null;
  }
}
