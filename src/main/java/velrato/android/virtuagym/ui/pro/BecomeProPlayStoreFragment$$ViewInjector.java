/*
 * Binds the offer fragment's views and click handlers from an inflated layout. inject looks up
 * each required view in the source by id, casts the text views to their field types, and wires the
 * two buttons to debounced listeners. reset clears the view fields so the fragment stops holding
 * views once its layout is gone.
 */
package velrato.android.virtuagym.ui.pro;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class BecomeProPlayStoreFragment$$ViewInjector<T extends velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails with an error naming the field if the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
        target.mRoot = view;
        // The title id comes from the design support library's resources, not from the app's own
        // resources.
        view = finder.findRequiredView(source, android.support.design.R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, android.support.design.R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.ultimate_tracking, "field 'mUltimateTracking'");
        target.mUltimateTracking = finder.castView(view, R.id.ultimate_tracking, "field 'mUltimateTracking'");
        view = finder.findRequiredView(source, R.id.extra_exercises, "field 'mExtraExercises'");
        target.mExtraExercises = finder.castView(view, R.id.extra_exercises, "field 'mExtraExercises'");
        view = finder.findRequiredView(source, R.id.better_tracking, "field 'mBetterTracking'");
        target.mBetterTracking = finder.castView(view, R.id.better_tracking, "field 'mBetterTracking'");
        view = finder.findRequiredView(source, R.id.ad_free, "field 'mAdFree'");
        target.mAdFree = finder.castView(view, R.id.ad_free, "field 'mAdFree'");
        view = finder.findRequiredView(source, R.id.become_pro, "method 'onBecomeProClicked'");
        // Debouncing ignores rapid repeat taps, so a double tap opens the purchase screen only
        // once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.onBecomeProClicked();
                    }
                });
        // The decline button calls goBack with the same debounced handling.
        view = finder.findRequiredView(source, R.id.no_thanks, "method 'goBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.goBack();
                    }
                });
    }

    /**
     * Only the six view fields are cleared; the button listeners stay on the views themselves.
     */
    @Override public void reset(T target) {
        target.mRoot = null;
        target.mTitle = null;
        target.mUltimateTracking = null;
        target.mExtraExercises = null;
        target.mBetterTracking = null;
        target.mAdFree = null;
    }
}
