package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;

/**
 * List item data of an activity in the diary.
 */
public final class DiaryActivityItem extends ActivityListItemData {

    public final long activityId;
    public final long activityDefId;

    /**
     * aid is kept as activityId and is also passed to the parent. adid is stored only here. The
     * row's done value (isChecked) also ticks the row's checkbox.
     */
    DiaryActivityItem(long aid, long adid, String url, int placeholder, String name, String summary, boolean hasHealthSourceColor, Integer externalOriginImageRes, boolean clickEnabled, boolean isChecked, boolean isPro, boolean hasCoachNote) {
        super(aid, url, placeholder, name, summary, hasHealthSourceColor, externalOriginImageRes, clickEnabled, isChecked, isPro, hasCoachNote);
        this.activityId = aid;
        this.activityDefId = adid;
        setChecked(isChecked);
    }

}
