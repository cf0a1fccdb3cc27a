package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItem;

import java.util.List;

import rx.functions.Action1;

/**
 * Re-applies the current selection to a newly emitted list before handing it to the view, so
 * checked flags survive a reload. Unlike loadActivities, an empty list is passed on unchanged.
 */
public final class ActivityBrowserPresenter$3 implements Action1 {
    final ActivityBrowserPresenter presenter;

    public ActivityBrowserPresenter$3(ActivityBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        List<ActivityItem> activities = (List) data;
        for (ActivityItem activity : activities) {
            if (this.presenter.selectedActivities.contains(activity)) {
                activity.setChecked(true);
            } else {
                activity.setChecked(false);
            }
        }
        this.presenter.view.appendActivities(activities);
    }
}
