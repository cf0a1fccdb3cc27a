package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;

import java.util.Iterator;

import rx.functions.Action1;

/**
 * Sends one ACTIVITY_ADD event per selected item, by title, then one ACTIVITY_ADD_MULTIPLE with
 * the count. Three selections give four events, the last carrying "3". The emitted value is
 * ignored.
 */
public final class ActivityBrowserPresenter$2 implements Action1 {
    final ActivityBrowserPresenter presenter;

    public ActivityBrowserPresenter$2(ActivityBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        Iterator it = this.presenter.selectedActivities.iterator();
        while (it.hasNext()) {
            this.presenter.eventBus.track(new ActionEvent(ActionEventName.ACTIVITY_ADD, ((ActivityListItemData) it.next()).title));
        }
        this.presenter.eventBus.track(new ActionEvent(ActionEventName.ACTIVITY_ADD_MULTIPLE, String.valueOf(this.presenter.selectedActivities.size())));
        // -1 is the value of Android's Activity.RESULT_OK.
        this.presenter.view.finishWithResult(-1, null);
    }
}
