/*
 * Runs after the diary loads: if any of the presenter's tooltips should show, it shows the
 * "activity_list" tooltips; otherwise it publishes the selected date through
 * DiaryDayEvents.changeDate. In both cases it then sets tooltipsChecked.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;

import java.util.Iterator;

public final class ActivityDiaryLoadSubscriber implements rx.functions.Action1<Object> {
    final DiaryPresenter presenter;

    public ActivityDiaryLoadSubscriber(DiaryPresenter diaryPresenter) {
        this.presenter = diaryPresenter;
    }

    @Override
    public final void call(Object _ignored) {
        Iterator activityListTooltips = this.presenter.tooltips.getTooltips().iterator();

        boolean shouldShowActivityListTips = false;
        // Stops at the first tooltip that should show; an empty list leaves the flag false, so the
        // date event is sent.
        do {
            if (!activityListTooltips.hasNext()) break;
            Tooltip tip = (Tooltip)activityListTooltips.next();
            if (tip.shouldShow()) {
                shouldShowActivityListTips = true;
                break;
            }
        } while(true);

        if (shouldShowActivityListTips) {
            this.presenter.tooltipManager.show(this.presenter.tooltips, "activity_list");
        } else {
            DiaryDayEvents.changeDate(this.presenter.view.getSelectedDate());
        }

        // Set last, after either branch has run.
        this.presenter.tooltipsChecked = true;
    }
}
