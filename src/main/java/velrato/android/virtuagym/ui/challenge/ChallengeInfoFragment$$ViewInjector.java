/*
 * Binds the description and summary TextViews of ChallengeInfoFragment by resource id; reset sets
 * both fields back to null. inject has to run before onCreateView writes text into these views,
 * and a missing id makes the binding fail.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

// Generated code from Butter Knife. Do not modify!
public class ChallengeInfoFragment$$ViewInjector<T extends ChallengeInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.description, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, R.id.description, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.summary, "field 'mSummaryTextView'");
    target.mSummaryTextView = finder.castView(view, R.id.summary, "field 'mSummaryTextView'");
  }

  @Override public void reset(T target) {
    target.mDescriptionTextView = null;
    target.mSummaryTextView = null;
  }
}
