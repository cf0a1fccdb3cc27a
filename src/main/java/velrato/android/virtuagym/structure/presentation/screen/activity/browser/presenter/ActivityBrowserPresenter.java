/*
 * Drives the activity browser screen. loadActivities fetches activities from activityLoader, sets
 * each item's checked flag from selectedActivities and switches the view between list and
 * no-content. selectActivity and deselectActivity keep the selection list, the checked flags and
 * the add button's label and visibility in step. AddActivitiesAction tracks the choices and closes
 * the screen with RESULT_OK. ActivitiesAppender applies the same checked-state rule to a further
 * batch. view and the injected fields must be set before any method runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.BrowserEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;
import java.util.Iterator;
import android.app.Activity;

/**
 * Presents the list of activities and keeps track of the selected ones.
 */
public final class ActivityBrowserPresenter {

    BrowserEvents browserPresenter;

    // View

    public ActivityBrowserView view;

    // Data

    public List<ActivityItem> selectedActivities = new ArrayList<>();
    /**
     * Gathers the subscription from each loadActivities call so the owner can unsubscribe them all
     * in one step.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public TooltipManager.TooltipProvider tooltipProvider;

    public TooltipManager tooltipManager;

    public ActivityNavigator navigator;

    public Brand analytics;

    public ResourceProvider stringResources;

    public AnalyticsTracker eventBus;

    public ActivityItemLoader activityLoader;

    public void loadActivities() {
        view.showProgress();

        // Each call adds a new subscription to the composite; earlier ones are not replaced.
        subscriptions.add(
                activityLoader
                        .loadActivities(1)
                        .subscribe(new Action1<List<ActivityItem>>() {
                            @Override
                            public void call(List<ActivityItem> activities) {
                                // Progress is hidden whether or not the result is empty.
                                view.hideProgress();

                                if (!activities.isEmpty()) {
                                    // We need to update the checked state
                                    for (ActivityItem activity : activities) {
                                        // contains uses ActivityItem.equals, so a reloaded item
                                        // shows as checked only if it equals a stored selection.
                                        // Setting false in the other branch clears any stale
                                        // check.
                                        if (selectedActivities.contains(activity)) {
                                            activity.setChecked(true);
                                        } else {
                                            activity.setChecked(false);
                                        }
                                    }

                                    view.hideNoContent();
                                    view.showList();

                                    // The list is replaced only after every item's flag is set, so
                                    // the view never shows unsynced checks.
                                    view.setActivities(activities);

                                    view.scrollToTop();
                                } else {
                                    // An empty result leaves selectedActivities as it was; only
                                    // the visible content changes.
                                    view.showNoContent();
                                    view.hideList();
                                }
                            }
                        })
        );
    }

    public void selectActivity(ActivityItem activity) {
        // Selecting an item that is already selected does nothing, so the count never counts it
        // twice.
        if (!selectedActivities.contains(activity)) {
            activity.setChecked(true);

            selectedActivities.add(activity);

            updateSelectionCount();

            // After the add the list holds at least one item, so this branch runs on every new
            // selection.
            if (!selectedActivities.isEmpty()) {
                view.showAddButton();
            }
        }
    }

    public void deselectActivity(ActivityItem activity) {
        // Unlike selectActivity, this runs even for an item that is not selected: the flag is
        // cleared, remove finds nothing and the label is still refreshed.
        activity.setChecked(false);

        selectedActivities.remove(activity);

        updateSelectionCount();

        // The button hides only when the last selected item is removed.
        if (selectedActivities.isEmpty()) {
            view.hideAddButton();
        }
    }

    private void updateSelectionCount() {
        // The count goes to getQuantityText, for example 3 after three selections, and the text it
        // returns becomes the button label.
        String selectionCountTitle = stringResources.getQuantityText(selectedActivities.size());
        view.setAddButtonText(selectionCountTitle);
    }

    /**
     * A raw Action1 that ignores its argument and acts only on the presenter's current selection.
     */
    public static final class AddActivitiesAction implements Action1 {
        final ActivityBrowserPresenter presenter;

        public AddActivitiesAction(ActivityBrowserPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object data) {
            Iterator it = this.presenter.selectedActivities.iterator();
            while (it.hasNext()) {
                // Each selected item is cast to ActivityListItemData for its title. With two
                // selections this sends two ACTIVITY_ADD events, then one ACTIVITY_ADD_MULTIPLE
                // event carrying "2".
                this.presenter.eventBus.track(new ActionEvent(ActionEventName.ACTIVITY_ADD, ((ActivityListItemData) it.next()).title));
            }
            this.presenter.eventBus.track(new ActionEvent(ActionEventName.ACTIVITY_ADD_MULTIPLE, String.valueOf(this.presenter.selectedActivities.size())));
            // The screen finishes with RESULT_OK and no result data, after all tracking calls are
            // made.
            this.presenter.view.finishWithResult(Activity.RESULT_OK, null);
        }
    }

    /**
     * A raw Action1 that takes a further batch of activities and appends it rather than replacing
     * the list.
     */
    public static final class ActivitiesAppender implements Action1 {
        final ActivityBrowserPresenter presenter;

        public ActivitiesAppender(ActivityBrowserPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object data) {
            // Unchecked cast: the argument has to be a List of ActivityItem, or the loop throws
            // ClassCastException.
            List<ActivityItem> activities = (List) data;
            for (ActivityItem activity : activities) {
                if (this.presenter.selectedActivities.contains(activity)) {
                    activity.setChecked(true);
                } else {
                    activity.setChecked(false);
                }
            }
            // Appending changes neither progress nor no-content state, unlike loadActivities.
            this.presenter.view.appendActivities(activities);
        }
    }
}
