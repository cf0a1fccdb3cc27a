/*
 * Drives the workout detail screen by loading a plan's days, activity rows and plan definition in
 * parallel, then filling the view with the activity list, title, cover and the edit, delete and
 * copy options once all of them have arrived. Each load's subscription is kept in a shared
 * composite, and a sync listener reruns the same load. Nested actions handle later events: they
 * track analytics and route through the navigator to the calendar or diary, or close the screen.
 * Several of them read interactor.workout, so they assume it is already set.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import android.text.TextUtils;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.Analytics;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.palette.PaletteHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.QueryHelper;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import android.graphics.Color;
import android.support.v7.graphics.Palette;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.common.structure.domain.sync.SyncKeyListener;

public final class WorkoutDetailPresenter {
    /**
     * Collects the load subscriptions; each call to loadWorkoutDetail adds another one instead of
     * replacing the last.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Shows the tooltip keyed "workout_detail" when the screen is shown, with coverWidgetListener
     * as its provider.
     */
    public TooltipManager coverWidget;

    /**
     * The members injector does not assign this, so it must be set before ScreenShownAction runs.
     */
    public TooltipManager.TooltipProvider coverWidgetListener;

    public ActivityNavigator navigator;

    public PaletteHelper planCoverLoader;

    public Brand planRepository;

    public ResourceProvider resourceProvider;

    /**
     * Package-private; in this class it only decides whether the copy option is shown.
     */
    UserProfile2 userSettings;

    /**
     * Receives the screen and action analytics events sent by the nested actions.
     */
    AnalyticsTracker eventBus;

    public Analytics analytics;

    public SyncBus syncManager;

    public WorkoutDetailPresenterInteractor interactor;

    /**
     * The members injector does not set this either; the load and most actions call into it, so it
     * must be attached first.
     */
    public WorkoutDetailView view;
    public ErrorLoggingAction errorLoggingAction = new ErrorLoggingAction();

    /**
     * Subscribes once to the combined load; the view is updated by side effects inside mergeFunc,
     * not by the subscriber.
     */
    public final void loadWorkoutDetail() {
        subscriptions.add(createWorkoutObservable().subscribe(new ErrorLoggingSubscriber()));
    }

    /**
     * Builds the load but does not start it; nothing reaches the view until something subscribes,
     * as loadWorkoutDetail does.
     */
    public final Observable createWorkoutObservable() {
        // Runs once per zipped pair and receives the merged activity list and the plan definition;
        // the returned true carries no data and exists only because zip needs a value.
        rx.functions.Func2 mergeFunc = new rx.functions.Func2() {
            @Override
            public final Object call(Object activities, Object plan) {
                List activityItems = (List) activities;
                PlanDefinition planDefinition = (PlanDefinition) plan;
                view.setActivities(activityItems);

                // Tags crash reports with the plan's remote id; concatenating with the empty
                // string turns planId into text.
                CrashReporter.reportWithoutApiKey("Plan Definition Remote Id", "" + planDefinition.planId);
                view.setToolbarTitle(planDefinition.name);
                // A null or empty thumbnail gives a null cover URL; otherwise the thumbnail name
                // is appended to a fixed HD cover base, so "abc.jpg" becomes that base followed by
                // "abc.jpg".
                view.loadCoverImage(!TextUtils.isEmpty(planDefinition.thumbnail)
                        ? "https://static.fitnessapp.example/thumb/plan/cover/hd/" + planDefinition.thumbnail : null);

                // Edit and delete appear only for custom plans with no club; this function only
                // ever shows options and never hides them.
                if (planDefinition.isCustom && planDefinition.clubId == null) {
                    view.showEditOption();
                    view.showDeleteOption();
                }

                if (userSettings.hasFullAccess()) {
                    view.showCopyOption();
                }

                return true;
            }
        };

        // Read once and used for both the activity query and interactor.loadWorkout, so both
        // sources describe the same plan.
        final long workoutId = view.getPlanDefinitionLocalId();

        WorkoutDetailPresenterInteractor interactor = this.interactor;
        // There are two loadWorkout calls: this one on dayRepository feeds the day and activity
        // merge, and the later one on the interactor supplies the PlanDefinition for mergeFunc.
        Observable dayObservable = interactor.dayRepository.loadWorkout(workoutId);
        QueryHelper queryHelper = interactor.queryHelper;
        // Non-deleted activities of this plan without a timestamp, joined with their definitions
        String joinCondition = QueryHelper.actInstColumn("actdefid") + " = " + QueryHelper.actDefColumn("actdefid");
        // Example: for workoutId 42 the rows kept have plan_definition_local_id 42, a null
        // timestamp and deleted 0, sorted by dayid and then ord, so each day's activities arrive
        // in their stored order.
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{QueryHelper.actInstColumn("_id"), QueryHelper.actInstColumn("actinstid"),
                QueryHelper.actInstColumn("reps"), QueryHelper.actInstColumn("weights"),
                QueryHelper.actInstColumn("duration"), QueryHelper.actInstColumn("kcal"),
                QueryHelper.actInstColumn("dayid"), QueryHelper.actDefColumn("name"), QueryHelper.actDefColumn("actdefid"),
                QueryHelper.actDefColumn("thumbnail"), QueryHelper.actDefColumn("pro"),
                QueryHelper.actDefColumn("activitytype")})
                .from("actinst", "activitydef").appendClause("WHERE", joinCondition)
                .appendClause("AND", QueryHelper.actInstColumn("plan_definition_local_id"))
                .whereEquals(Long.valueOf(workoutId)).appendClause("AND", QueryHelper.actInstColumn("timestamp")).isNull()
                .appendClause("AND", QueryHelper.actInstColumn("deleted"))
                .whereEquals(Integer.valueOf(0))
                .orderBy(QueryHelper.actInstColumn("dayid") + " ASC", QueryHelper.actInstColumn("ord") + " ASC").build();

        // Days and mapped activity rows are first combined by ActivityListMerger. That result and
        // loadWorkout(workoutId) then feed mergeFunc, so the view updates only after every source
        // has delivered. Both arrive on the main thread, where mergeFunc calls the view.
        return Observable.zip(Observable.zip(dayObservable,
                new CursorQueryTask(query).observe()
                .map(new CursorListMapper(queryHelper.activityItemMapper)), interactor.new ActivityListMerger()).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()),
                this.interactor.loadWorkout(workoutId), mergeFunc).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Opens the plan dialog with the name and weekly count from interactor.workout; a null workout
     * throws NullPointerException.
     */
    public final void showPlanHeader() {
        PlanDefinition workout = interactor.workout;

        view.showWorkoutDialog(workout.name, workout.perWeek);
    }

    /**
     * Ignores its argument, shows the cover tooltip and logs a screen event named after the
     * workout, so interactor.workout must already be set.
     */
    public static final class ScreenShownAction implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        public ScreenShownAction(WorkoutDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object o) {
            presenter.coverWidget.show(presenter.coverWidgetListener, "workout_detail");
            presenter.eventBus.track(new ScreenEvent(ScreenName.WORKOUT_DETAIL, presenter.interactor.workout.name));
        }
    }

    /**
     * Takes the palette's dark muted color, falls back to the parsed hex constant when the palette
     * has no such swatch, and applies the result as the content scrim color.
     */
    public static final class HeaderColorAction implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        public HeaderColorAction(WorkoutDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object o) {
            Palette palette = (Palette)o;
            int headerColor = palette.getDarkMutedColor(Color.parseColor("#424242"));
            presenter.view.setContentScrimColor(headerColor);
        }
    }

    /**
     * Handles a choice index: 1 opens the calendar at the view's selected date, and any other
     * value, 0 included, opens the diary there; a null Integer fails on unboxing after the event
     * is tracked.
     */
    public static final class AddWorkoutAction implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        public AddWorkoutAction(WorkoutDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object o) {
            Integer which = (Integer)o;
            presenter.eventBus.track(new ActionEvent(ActionEventName.WORKOUT_ADD, presenter.interactor.workout.name));

            DateTime date = presenter.view.getSelectedDate();

            if (which.intValue() == 1) {
                presenter.navigator.openCalendar(date);
            } else {
                presenter.navigator.openDiary(date, false);
            }
        }
    }

    /**
     * Unlike AddWorkoutAction, the date is fixed when the action is built rather than read from
     * the view when it fires, and the event argument is ignored.
     */
    public static final class ScheduleOnDateAction implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        final DateTime date;

        public ScheduleOnDateAction(WorkoutDetailPresenter presenter, DateTime date) {
            this.presenter = presenter;
            this.date = date;
        }

        @Override
        public final void call(Object o) {
            presenter.eventBus.track(new ActionEvent(ActionEventName.WORKOUT_ADD, presenter.interactor.workout.name));
            presenter.navigator.openDiary(date, false);
        }
    }

    /**
     * Closes the hosting activity whatever it receives, without the no-animation override used in
     * WorkoutDetailPresenter$6.
     */
    public static final class FinishAction implements rx.functions.Action1 {
        final WorkoutDetailPresenter presenter;

        public FinishAction(WorkoutDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object o) {
            presenter.navigator.activity.finish();
        }
    }

    /**
     * Reloads on each sync request by calling loadWorkoutDetail again, which adds a fresh
     * subscription to the composite every time.
     */
    public static final class SyncReloadListener extends SyncKeyListener {
        final WorkoutDetailPresenter presenter;

        public SyncReloadListener(WorkoutDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onSyncRequested() {
            presenter.loadWorkoutDetail();
        }
    }
}
