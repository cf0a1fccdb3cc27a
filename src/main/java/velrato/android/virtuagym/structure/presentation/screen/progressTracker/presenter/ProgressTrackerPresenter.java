/*
 * Extends the shared progress tracker presenter for this app. It reports screen analytics, reacts
 * to metrics picked on BodyMetricEventBus, chooses the dialog for adding values, controls the
 * floating action button and fades the selected-metric header on tab changes.
 * ProgressTrackerPresenterMembersInjector sets eventBus, club, navigator and view2 after
 * construction. trackerFragment is set only in attachView, so attachView must run before the
 * back-press, empty or content and tab methods, which all use it. subscribe and unsubscribe pair
 * up through one CompositeSubscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.BodyMetricDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.BodyMetricEventBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;

public final class ProgressTrackerPresenter extends velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter {
    AnalyticsTracker eventBus;
    ClubFeatures club;
    velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter model;
    ActivityNavigator navigator;
    NeoHealthOnyxBodyMetricDialogFactory view2;
    public ProgressTrackerFragment trackerFragment;
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * The UnitConverter argument named club goes only to the superclass; the club field is filled
     * later by injection.
     */
    public ProgressTrackerPresenter(BodyMetricDialogFactory bodyMetricDialogFactory, UnitConverter club, velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter model, Brand brand, ColorProvider colorProvider) {
        super(bodyMetricDialogFactory, club, model, brand, colorProvider);
        this.model = model;
    }

    @Override
    public final void attachView(ProgressTrackerView view) {
        // The view must be a ProgressTrackerFragment, or the cast throws ClassCastException.
        this.trackerFragment = (ProgressTrackerFragment) view;
        super.attachView(view);
        // Needs a selected metric in the store; the graph screen event is tagged with its name.
        String metricName = this.model.selectedMetricStore.getSelectedMetric().name;
        this.eventBus.track(new ScreenEvent(ScreenName.PROGRESS_TRACKER_GRAPH, metricName));
    }

    @Override
    public final void subscribe() {
        super.subscribe();
        BodyMetricEventBus.getInstance();
        // For each picked definition: select it, persist the selection, save the definition, then
        // move the pager to page 0, the graph tab.
        rx.Subscription subscription = BodyMetricEventBus.subscribeMetric(new rx.functions.Action1() {
            @Override
            public final void call(Object selected) {
                BodyMetricDefinition definition = (BodyMetricDefinition) selected;
                ProgressTrackerPresenter.this.model.selectMetric(definition);
                ProgressTrackerPresenter.this.model.saveSelection();
                ProgressTrackerPresenter.this.saveDefinition(definition);
                ProgressTrackerPresenter.this.trackerFragment.pager.setCurrentItem(0);
            }
        });
        this.subscriptions.add(subscription);
    }

    @Override
    public final void unsubscribe() {
        super.unsubscribe();
        // clear unsubscribes every held subscription but leaves the CompositeSubscription usable,
        // so a later subscribe can add to it again.
        this.subscriptions.clear();
    }

    /**
     * A locked metric opens the become-pro screen instead of the edit dialog; the FAB menu
     * collapses in both cases.
     */
    public final void onBackPressed() {
        if (this.model.isMetricLocked()) {
            this.navigator.openBecomePro();
        } else {
            super.showEditDialog();
        }
        this.trackerFragment.collapseFab();
    }

    @Override
    public final BodyMetricDialog createDialog(BodyMetricDefinition bodyMetricDefinition) throws BodyMetricDialogFactory.InvalidBodyMetricDefinition {
        // A supported metric for a non-pro user with an unnamed neoHealth gets the NeoHealth
        // dialog. A pro user at a club without the affiliate shop link gets the superclass dialog.
        // A named neoHealth always gets the superclass dialog.
        int useNeoHealthDialog = 0;
        // Set to 1 only when the metric is supported and the user is not pro.
        int metricLocked = (!this.model.isMetricSupported() || BaseApplication.prefs.isPro()) ? 0 : 1;
        boolean hasNeoHealthAffiliateShopLink = ClubFeatures.hasNeoHealthAffiliateShopLink();
        if ((metricLocked != 0 || hasNeoHealthAffiliateShopLink) && !this.model.neoHealth.hasName()) {
            useNeoHealthDialog = 1;
        }
        return useNeoHealthDialog != 0 ? this.view2.createDialog(bodyMetricDefinition) : super.createDialog(bodyMetricDefinition);
    }

    @Override
    public final void showEmpty() {
        // For a supported metric with a named neoHealth, content is shown instead of the empty
        // state, and the FAB menu stays visible.
        if (this.model.isMetricSupported() && this.model.neoHealth.hasName()) {
            super.showContent();
            this.trackerFragment.fabMenu.setVisibility(View.VISIBLE);
            return;
        }
        this.trackerFragment.hideFab();
        super.showEmpty();
    }

    /**
     * showEmpty's content branch calls the superclass method directly, so there the FAB menu stays
     * visible instead of being hidden here.
     */
    @Override
    public final void showContent() {
        super.showContent();
        this.trackerFragment.hideFab();
    }

    @Override
    public final void setupSubscriptions() {
        this.navigator.openBecomePro();
    }

    /**
     * Tab 2 is the body composition tab: it shows content, fades the header out and calls
     * emitVoid. Any other position refreshes the view state, fades the header in and calls
     * emitVoidTwo. Every position then notifies the tab change, and positions 0 to 2 also send a
     * screen event.
     */
    public final void onTabSelected(int position) {
        String str = null;
        if (position == 2) {
            showContent();
            // getView must be non-null here, so the fragment needs its view whenever tabs change.
            final View container = this.trackerFragment.getView().findViewById(R.id.body_metric_selected_container);
            // A header that is already hidden is not animated again.
            if (container.getVisibility() != View.INVISIBLE) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(250);
                // Animates 100 down to 0 over 250 ms; dividing by 100 gives alpha 1.0 to 0.0, so
                // 50 midway is alpha 0.5.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{100.0f, 0.0f});
                ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        container.setAlpha((Float) animation.getAnimatedValue() / 100.0f);
                    }
                });
                ofFloat.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Set at the end so the header stays hidden once faded, while INVISIBLE
                        // keeps its layout space.
                        container.setVisibility(View.INVISIBLE);
                    }
                });
                animatorSet.play(ofFloat);
                animatorSet.start();
            }
            BodyMetricEventBus.getInstance();
            BodyMetricEventBus.emitVoid();
        } else {
            updateViewState();
            final View container = this.trackerFragment.getView().findViewById(R.id.body_metric_selected_container);
            // A header that is already shown is not animated again.
            if (container.getVisibility() != View.VISIBLE) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(250);
                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 100.0f});
                ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        container.setAlpha((Float) animation.getAnimatedValue() / 100.0f);
                    }
                });
                ofFloat.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible at the start so the fade-in from alpha 0 can be seen.
                        container.setVisibility(View.VISIBLE);
                    }
                });
                animatorSet.play(ofFloat);
                animatorSet.start();
            }
            BodyMetricEventBus.getInstance();
            BodyMetricEventBus.emitVoidTwo();
        }
        ProgressTrackerEvents.getInstance();
        ProgressTrackerEvents.notifyTabChanged();
        ScreenName screenName;
        // Graph and list events carry the selected metric name; the body composition event carries
        // the screen's englishName.
        switch (position) {
            case 0:
                screenName = ScreenName.PROGRESS_TRACKER_GRAPH;
                str = this.model.selectedMetricStore.getSelectedMetric().name;
                break;
            case 1:
                screenName = ScreenName.PROGRESS_TRACKER_LIST;
                str = this.model.selectedMetricStore.getSelectedMetric().name;
                break;
            case 2:
                screenName = ScreenName.PROGRESS_TRACKER_BODY_COMPOSITION;
                str = screenName.englishName;
                break;
            default:
                screenName = null;
                break;
        }
        // Positions other than 0 to 2 send no screen event.
        if (screenName != null) {
            this.eventBus.track(new ScreenEvent(screenName, str));
        }
    }
}
