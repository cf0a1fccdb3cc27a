/*
 * Keeps the diary screen's title and today item in step with the view's selected date, and
 * publishes day selections through DiaryDayEvents. onDateChanged stores the date on the view and
 * then refreshes both, and requestDayReload sends the view's selected date after a delay. view and
 * tooltips are not set by DiaryPresenterMembersInjector, so they have to be assigned before these
 * methods run.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.concurrent.TimeUnit;

/**
 * Manages the activity diary UI.
 */
public final class DiaryPresenter {

    public ActivityDiaryView view;
    public ActivityNavigator screenTracker;
    DateFormatter progressHelper;
    public TooltipManager tooltipManager;
    public AnalyticsTracker activityRepository;
    public TooltipManager.TooltipProvider tooltips;
    public boolean tooltipsChecked;
    DiaryDayEvents dayEvents;
    /**
     * Holds the delayed reload subscription, so unsubscribing it cancels a pending reload.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public final void updateTitle() {
        String dayText = DateFormatter.format2(DateFormatter.DatePattern._THURSDAY_1_JANUARY, view.getSelectedDate(), LocaleHelper.getSupportedLocale());
        // Only the first character is upper-cased, so text starting with a lowercase weekday name
        // gets a capital first letter; the formatted text must not be empty, since charAt(0) is
        // read.
        dayText = Character.toUpperCase(dayText.charAt(0)) + dayText.substring(1);
        view.setActionBarTitle(dayText);
    }

    public final void onDateChanged(final DateTime dateTime) {
        // The date must be set first, because updateTitle and updateTodayVisibility both read it
        // back from the view.
        view.setSelectedDate(dateTime);
        updateTitle();
        updateTodayVisibility();
    }

    public final void updateTodayVisibility() {
        // The today item is shown on every day except today itself.
        if (!view.getSelectedDate().isSameDay(DateTime.now())) {
            view.showTodayItem();
        } else {
            view.hideTodayItem();
        }
    }

    public final void requestDayReload() {
        // Selects the current day after a short delay, delivered on the main thread
        subscriptions.add(rx.Observable.just(Integer.valueOf(0)).delay(200L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1() {
            @Override
            public final void call(Object step) {
                // The date is read when the 200 ms delay ends, not when the reload was requested.
                DiaryDayEvents.selectDate(view.getSelectedDate());
            }
        }));
    }
}
