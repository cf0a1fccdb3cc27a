/*
 * Personal workout list screen, which adds an add-workout button to the shared list fragment.
 * Injection happens in onCreate. onCreateView inflates its own layout and wires the adapter
 * without calling the base class's onCreateView. Tapping add either offers the pro upgrade through
 * a confirmation dialog or starts a background chain that ends in the presenter's editor action.
 * The nested dialog listener handles that dialog's two buttons.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;
import velrato.android.common.structure.domain.model.plandefinition.NewPlanDefinitionFunction;
import velrato.android.common.structure.domain.sync.plan.fetch.PlanFetchFunc;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanListLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.BaseWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.OpenWorkoutEditorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

public class WorkoutListFragmentMine extends WorkoutListFragment {

    @Inject
    ColorProvider colorProvider;
    @Inject
    MineWorkoutListPresenter presenter;
    @Inject
    WorkoutListAdapter adapter;

    /**
     * Read through presenter.view in onAddButtonClicked, not through this fragment.
     */
    @Inject
    public DialogFactory dialogHelper;

    /**
     * Uses the same argument layout as the other list screens: the selected date as a long under
     * "extra_selected_date".
     */
    public static WorkoutListFragmentMine newInstance(long selectedDate) {
        Bundle args = new Bundle();
        args.putLong("extra_selected_date", selectedDate);

        WorkoutListFragmentMine workoutListFragmentMine = new WorkoutListFragmentMine();
        workoutListFragmentMine.setArguments(args);

        return workoutListFragmentMine;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills presenter, adapter and the other injected fields before any view is built;
        // onCreateView relies on them.
        ComponentProvider.getComponent(getActivity()).inject(this);

        // Row taps reach the presenter even before a view exists; onCreateView installs an
        // equivalent listener again.
        adapter.listener = new WorkoutListAdapter.WorkoutClickListener() {
            @Override
            public final void onWorkoutClicked(WorkoutItem workout) {
                presenter.onWorkoutClicked(workout);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout also holds the add button, and binding goes through this class's injector,
        // which adds the click wiring.
        View v = inflater.inflate(R.layout.fragment_workout_list_mine, container, false);
        ButterKnife.inject(this, v);

        adapter.listener = new WorkoutListAdapter.WorkoutClickListener() {
            @Override
            public final void onWorkoutClicked(WorkoutItem workout) {
                presenter.onWorkoutClicked(workout);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    protected final BaseWorkoutListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected final WorkoutListAdapter getAdapter() {
        return adapter;
    }

    @OnClick(R.id.button)
    public void onAddButtonClicked() {
        // Non-pro users who already have a workout are offered the pro upgrade instead
        if (!presenter.personalWorkoutRepository.store.isPro() && PlanListLoader.countPlans() > 0) {
            // The dialog is built from the fragment that the presenter holds as its view, using
            // that fragment's dialog factory.
            WorkoutListFragmentMine view = presenter.view;
            ConfirmationDialog dialog = view.dialogHelper.createConfirmationDialog(R.string.become_pro_become_pro,
                    R.string.workout_only_one_non_pro);
            // The listener holds that same fragment so that OK can open the pro screen through its
            // navigator.
            dialog.listener = new BecomeProDialogListener(view);
            dialog.show();
        } else {
            // Reached by pro users with any number of plans and by non-pro users with none; for
            // example, a non-pro user with 1 plan gets the dialog, and one with 0 plans gets here.
            PlanDefinitionEditor editor = presenter.personalWorkoutRepository.planModel;
            // Observes the repository, maps each emission to a new plan definition, then fetches
            // it, with that work on the io scheduler; results arrive on the main thread at
            // OpenWorkoutEditorAction, which holds the presenter.
            editor.repository.observe().map(new NewPlanDefinitionFunction(editor)).flatMap(new PlanFetchFunc())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OpenWorkoutEditorAction(presenter));
        }
    }

    /**
     * OK closes the dialog with dismiss and opens the pro upgrade screen; Cancel uses cancel,
     * which also fires any cancel listener set on the dialog.
     */
    public static final class BecomeProDialogListener implements OkCancelDialog.Listener {

        final WorkoutListFragmentMine fragment;

        public BecomeProDialogListener(WorkoutListFragmentMine fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            dialog.dismiss();
            fragment.navigator.openBecomePro();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }
}
