/*
 * Shows one workout entry as a page: the fragment injects its presenter, loads the entry by the
 * local id in its arguments, looks up the entry's plan, and shows video and metadata on the main
 * thread. The PageLoader keeps the loaded plan, which the add button and the schedule dialog's
 * listener later read to schedule that plan for the dates the user picks. The load subscription
 * sits in the presenter's subscription set until the view is destroyed.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduler;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.PageLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.PagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.workout.WorkoutScheduleDialog;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoView;

import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WorkoutDetailActivityPageFragment extends Fragment implements WorkoutDetailPageView {

	@InjectView(R.id.video) ActivityVideoView mVideoView;
	@InjectView(R.id.activity_metadata) ActivityMetadataView mMetadataView;
	@InjectView(R.id.add_workout_button) View mButton;

	PagePresenter presenter;
	ImageLoader subscriptionManager;

	/**
	 * Arguments are stored as longs; the selected date goes in as milliseconds and getSelectedDate
	 * rebuilds it with DateTime.ofMillis.
	 */
	public static WorkoutDetailActivityPageFragment newInstance(long activityLocalId, DateTime selectedDate) {

		Bundle bundle = new Bundle();
		bundle.putLong("extra_activity_local_id", activityLocalId);
		bundle.putLong("extra_selected_date", selectedDate.toMillis());

		WorkoutDetailActivityPageFragment fragment = new WorkoutDetailActivityPageFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection has to happen here, before onViewCreated and any dialog listener use the
		// presenter.
		ComponentProvider.get(getActivity()).inject(this);
		WorkoutScheduleDialog scheduleDialog = (WorkoutScheduleDialog) getFragmentManager().findFragmentByTag(WorkoutScheduleDialog.TAG);
		if (scheduleDialog != null) {
			setScheduleListener(scheduleDialog);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_workout_detail_activity, container, false);
		// Fills the three view fields and the button's click handler through the generated view
		// injector; the lifecycle methods below rely on these fields.
		ButterKnife.inject(this, view);

		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Initialize the presenter.
		presenter.view = this;

		presenter.view.hideProgress();
		presenter.view.showProgress();

		final long workoutLocalId = presenter.view.getActivityLocalId();
		PageLoader loader = presenter.loader;
		// The entry is loaded, flatMap stores it and follows the plan lookup, and map stores the
		// plan and passes the entry on, so the subscriber below receives the entry, not the plan.
		Subscription subscription = loader.activityRepository.loadWorkout(workoutLocalId)
				.flatMap(loader.storeActivityAndFindWorkout())
				.map(loader.storeWorkout())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WorkoutEntry>() {
			@Override
			public void call(WorkoutEntry workout) {
				presenter.view.showVideo(workout);
				presenter.view.showMetadata(workout);
			}
		}, new ErrorLoggingAction());

		// The subscription is kept so that onDestroyView can end it.
		presenter.subscriptions.add(subscription);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Paired with stopLoading in onPause, so each return to the foreground binds the video
		// view's events again.
		mVideoView.bindEvents();
	}

	@Override
	public void onPause() {
		super.onPause();

		mVideoView.stopLoading();
	}

	@Override
	public void onDestroyView() {
		// Loading starts only in onViewCreated, so it is ended with the view, not on pause.
		presenter.subscriptions.clear();
		super.onDestroyView();
	}

	@Override
	public long getActivityLocalId() {
		// Returns -1 when the arguments carry no activity id.
		return getArguments().getLong("extra_activity_local_id", -1);
	}

	@Override
	public void showVideo(WorkoutEntry workout) {
		mVideoView.playActivity(workout);
	}

	@Override
	public void showMetadata(WorkoutEntry workout) {
		mMetadataView.bindActivity(workout);
	}

	@Override
	public void showProgress() {
		mMetadataView.disableCardioClicks();
	}

	@Override
	public void hideProgress() {
		mMetadataView.disableStrengthClicks();
	}

	@Override
	public DateTime getSelectedDate() {
		// With no stored date the current time is used.
		return DateTime.ofMillis(getArguments().getLong("extra_selected_date", System.currentTimeMillis()));
	}

	@Override
	public void showAddWorkoutDialog(PlanDefinition plan, DateTime selectedDate) {
		final DateTime day = selectedDate;
		// The dialog gets the plan's id, name and per-week value, and its listener is set before
		// it is shown.
		final WorkoutScheduleDialog dialog = WorkoutScheduleDialog.newInstance(day, plan.id, plan.name, plan.perWeek);
		setScheduleListener(dialog);
		WorkoutScheduleDialog.show(getFragmentManager(), dialog);
	}

	/**
	 * Also run in onCreate for a dialog the fragment manager restored, whose listener is not kept.
	 */
	private void setScheduleListener(final WorkoutScheduleDialog dialog) {
		dialog.listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// Dates and weekdays are read when the user confirms, so they hold the dialog's
				// choices at that moment, not at creation.
				final DateTime startDate = dialog.startDate;
				final DateTime endDate = dialog.endDate;
				final Set<Integer> weekdays = dialog.weekdays;

				PageLoader loader = presenter.loader;
				// loader.workout is the plan stored by the load chain; once the scheduler emits,
				// onWorkoutScheduled tracks the addition and opens the calendar at startDate.
				new WorkoutScheduler().schedule(loader.workout.id, startDate, endDate, weekdays)
						.subscribe(presenter.onWorkoutScheduled(startDate));
			}
		};
	}

	@OnClick(R.id.add_workout_button)
	protected void onAddWorkoutClicked() {
		PlanDefinition workout = presenter.loader.workout;
		// The plan stays null until the load chain stores it, so taps before that, or after a
		// failed lookup, do nothing.
		if (workout != null) {
			presenter.view.showAddWorkoutDialog(workout, presenter.view.getSelectedDate());
		}
	}

}
