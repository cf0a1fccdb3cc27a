/*
 * Shows one activity's video and metadata in either a calendar flow or a workout flow, and lets
 * the user add the activity. The static factories pack a flow type and a nested flow-data bundle
 * into the arguments, and the getters read them back. Dependencies are injected in onCreate and
 * views are bound in onCreateView. onViewCreated then attaches the fragment to the presenter,
 * builds the entry load for the chosen flow and subscribes a presenter subscriber, which
 * onDestroyView clears. The add button saves the loader's workout through the use case and hands
 * the outcome to a presenter listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.activity.loader.WorkoutEntryLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.BrowserTab;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model.DetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter.DetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityPlannerDetailFragment extends Fragment implements ActivityPlannerDetailView {
    /**
     * Set by the injector in onCreate; onViewCreated and the click handler reach the loader,
     * navigator and subscriptions through it.
     */
    DetailPresenter presenter;
    ImageLoader subscriptions;

    /**
     * Bound in onCreateView and null before then, so the lifecycle callbacks that touch these
     * views rely on onCreateView having run.
     */
    @InjectView(R.id.video) ActivityVideoView mVideoView;
    @InjectView(R.id.activity_metadata) ActivityMetadataView mMetadataView;
    @InjectView(R.id.add_activity_button) Button mAddActivity;

    /**
     * Stores the day as epoch millis; getDay treats a stored value of zero or less as missing and
     * falls back to the current time.
     */
    public static ActivityPlannerDetailFragment newInstanceForCalendar(long activityDefinitionId, DateTime day) {
        Bundle flowData = new Bundle();
        flowData.putLong("extra_activity_definition_remote_id", activityDefinitionId);
        flowData.putLong("extra_for_day_timestamp_in_millis", day.toMillis());

        return newInstance(BrowserTab.CALENDAR, flowData);
    }

    /**
     * getPlanDefinitionLocalId and getPlanDayId read these back with a default of 0 when absent.
     */
    public static ActivityPlannerDetailFragment newInstanceForWorkout(long activityDefinitionId, long planDefinitionLocalId, int planDayId) {
        Bundle flowData = new Bundle();
        flowData.putLong("extra_activity_definition_remote_id", activityDefinitionId);
        flowData.putLong("extra_plan_definition_local_id", planDefinitionLocalId);
        flowData.putInt("extra_plan_definition_day_id", planDayId);

        return newInstance(BrowserTab.WORKOUT, flowData);
    }

    @NonNull
    private static ActivityPlannerDetailFragment newInstance(BrowserTab flowType, Bundle flowData) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_flow_type", flowType);
        arguments.putBundle("extra_flow_data", flowData);

        ActivityPlannerDetailFragment fragment = new ActivityPlannerDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onViewCreated dereferences presenter.
        ComponentProvider.fragmentComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_planner, container, false);
        // Binding must come before onViewCreated, where setAddButtonText writes to mAddActivity.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this view first because every following call goes through
        // presenter.view.
        presenter.view = this;
        // In the calendar flow the button keeps its layout text; only the workout flow relabels
        // it.
        if (presenter.view.isWorkoutFlow()) {
            presenter.view.setAddButtonText(presenter.navigator.getString2(R.string.workoutdetails_add_to_workout));
        }
        DetailPresenter.EntrySubscriber entrySubscriber = new DetailPresenter.EntrySubscriber(presenter);
        Observable<WorkoutEntry> entryObservable;
        // Load the entry for the plan day in the workout flow, else for the calendar day
        if (presenter.view.isWorkoutFlow()) {
            DetailLoader interactor = presenter.loader;
            long activityDefinitionId = presenter.view.getActivityDefinitionId();
            long planDefinitionLocalId = presenter.view.getPlanDefinitionLocalId();
            int planDayId = presenter.view.getPlanDayId();
            WorkoutEntryLoader entryLoader = interactor.entryLoader;
            // zip combines one item from each of the definition lookup, all activities for the
            // definition and the plan day's activities. PlanDayEntryFunction turns them into the
            // entry, and the result is passed to loadDetail.
            entryObservable = interactor.loadDetail(Observable.zip(
                    entryLoader.definitionRepository.findByRemoteId(activityDefinitionId),
                    entryLoader.activityRepository.findAllForDefinition(activityDefinitionId),
                    entryLoader.activityRepository.findForPlanDay(planDefinitionLocalId, planDayId),
                    entryLoader.new PlanDayEntryFunction(planDefinitionLocalId, planDayId)));
        } else {
            DetailLoader interactor = presenter.loader;
            long activityDefinitionId = presenter.view.getActivityDefinitionId();
            DateTime day = presenter.view.getDay();
            WorkoutEntryLoader entryLoader = interactor.entryLoader;
            // Same zip as the workout branch, except that the third source is the activities for
            // the day and DayEntryFunction combines them.
            entryObservable = interactor.loadDetail(Observable.zip(
                    entryLoader.definitionRepository.findByRemoteId(activityDefinitionId),
                    entryLoader.activityRepository.findAllForDefinition(activityDefinitionId),
                    entryLoader.activityRepository.findForDay(day),
                    entryLoader.new DayEntryFunction(day)));
        }
        // Held in presenter.subscriptions, which onDestroyView clears.
        presenter.subscriptions.add(entryObservable.subscribe(entrySubscriber));
    }

    @Override
    public void onResume() {
        super.onResume();
        // bindEvents on resume and stopLoading on pause tie the video view's work to the visible
        // part of the lifecycle.
        mVideoView.bindEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.stopLoading();
    }

    @Override
    public void onDestroyView() {
        // Pending loads are cancelled with the views they fill.
        presenter.subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public final void showVideo(WorkoutEntry entry) {
        mVideoView.playActivity(entry);
    }

    @Override
    public final void showMetadata(WorkoutEntry entry) {
        mMetadataView.bindActivity(entry);
    }

    @Override
    public final long getActivityDefinitionId() {
        // Both factories store this key; it is read without a default, so Bundle.getLong would
        // give 0 if the key were absent.
        return getFlowData().getLong("extra_activity_definition_remote_id");
    }

    @Override
    public final DateTime getDay() {
        long dayStartTimestampMillis = getFlowData().getLong("extra_for_day_timestamp_in_millis", -1);
        // A missing key returns the -1 default, and a stored 0 also fails the > 0 test, so both
        // cases yield DateTime.now(). Any positive value is turned back into that instant.
        return dayStartTimestampMillis > 0 ? DateTime.ofMillis(dayStartTimestampMillis) : DateTime.now();
    }

    @Override
    public final long getPlanDefinitionLocalId() {
        return getFlowData().getLong("extra_plan_definition_local_id", 0);
    }

    @Override
    public final int getPlanDayId() {
        return getFlowData().getInt("extra_plan_definition_day_id", 0);
    }

    private Bundle getFlowData() {
        // Relies on the fragment having been made by newInstanceForCalendar or
        // newInstanceForWorkout, which set both the arguments and this nested bundle.
        return getArguments().getBundle("extra_flow_data");
    }

    @Override
    public final boolean isWorkoutFlow() {
        // Enum constants keep their identity through serialization, so == works here. Any other or
        // missing flow type counts as the calendar flow.
        return getArguments().getSerializable("extra_flow_type") == BrowserTab.WORKOUT;
    }

    @Override
    public final void setAddButtonText(String text) {
        mAddActivity.setText(text);
    }

    @Override
    public final void finishWithResult() {
        // The result is set before finish so the launching screen receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @OnClick(R.id.add_activity_button)
    protected void onAddToCalendarClicked() {
        DetailLoader interactor = presenter.loader;
        // Saves the workout held on the loader's activity on an io thread and delivers the outcome
        // on the main thread to AddListener. Unlike the entry load, this subscription is not kept
        // in presenter.subscriptions.
        interactor.useCase.save(interactor.activity.workout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailPresenter.AddListener(presenter));
    }

}
