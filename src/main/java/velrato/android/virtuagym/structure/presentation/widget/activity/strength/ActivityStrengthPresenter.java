/*
 * Drives the strength-set part of the activity player by keeping the sets of the WorkoutEntry in
 * exercise and the view's set container, main-set display and add button in step. The add and edit
 * dialog callbacks change the entry's workout sets and setIndex, refresh the views those changes
 * affect, and then call saveSets. saveSets recomputes the duration through WorkoutCalculator and
 * publishes the entry. The methods that touch the view or the entry read view and exercise with no
 * null check, so both must be assigned first. setClicksDisabled and editingDisabled decide whether
 * set clicks, the add button and weight display are enabled.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.app.Dialog;

import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.EnableClickAction;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.DisableClickAction;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.ShowWeightAction;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.HideWeightAction;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.EditSetDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.NewSetDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the strength sets shown in the activity player.
 */
public final class ActivityStrengthPresenter {

    /**
     * ActivityStrengthPresenterMembersInjector fills this field and the others down to repository;
     * view and exercise below are not injected.
     */
    ActivityStrengthEvents analytics;
    ResourceProvider stringProvider;
    velrato.android.common.ui.dialog.DialogFactory dialogFactory;
    DialogFactory dialogBuilder;
    WorkoutCalculator setCalculator;
    public TooltipManager navigator;
    PlaybackEvents repository;

    /**
     * Must be set before any method that uses them is called.
     */
    public ActivityStrengthDataView view;
    public WorkoutEntry exercise;
    /**
     * When true, canEditSets returns false, which disables set clicks and the edit dialog's
     * actions.
     */
    public boolean setClicksDisabled;
    /**
     * Read only by updateEditingState.
     */
    public boolean editingDisabled;
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Also updates visibility, so the container reflects being empty; pair with addSetViews to
     * rebuild the list.
     */
    public final void clearSets() {
        StrengthSetContainerView mStrengthSets1 = view.mStrengthSets;
        mStrengthSets1.removeAllViews();
        mStrengthSets1.updateVisibility();
    }

    /**
     * Adds one view per set in workout order without clearing first, so calling it twice without
     * clearSets would duplicate every set view.
     */
    public final void addSetViews() {
        List<ActivitySet> sets = exercise.workout.sets;
        for (ActivitySet set : sets) {
            view.addSet(set);
        }
    }

    /**
     * Sets the container's clicksDisabled flag and applies the matching action to each set view
     * already added, so the flag and the existing views agree.
     */
    public final void updateSetClicks() {
        if (canEditSets()) {
            StrengthSetContainerView mStrengthSets1 = view.mStrengthSets;
            mStrengthSets1.clicksDisabled = false;
            mStrengthSets1.forEachSet(new EnableClickAction(mStrengthSets1));
        } else {
            StrengthSetContainerView mStrengthSets = view.mStrengthSets;
            mStrengthSets.clicksDisabled = true;
            mStrengthSets.forEachSet(new DisableClickAction(mStrengthSets));
        }
    }

    /**
     * For example, a non-strength activity returns false even when clicks are not disabled.
     */
    final boolean canEditSets() {
        return !setClicksDisabled && (exercise.activityDefinition.isStrength());
    }

    public final void updateMainSet() {
        // setIndex is zero-based, so a setIndex of 0 is shown as set 1 in the title.
        view.setMainSetTitleText(stringProvider.getFormattedString(R.string.edit_set, exercise.setIndex + 1));

        ActivitySet currentSet = exercise.getSet(exercise.setIndex);
        // When getSet returns null, for example when there are no sets, the main value shows 0
        // reps.
        int currentReps = (currentSet != null) ? currentSet.reps : 0;
        view.setMainSetValue(currentReps);
    }

    public final void updateAddButton() {
        // Caps the list at five sets: with 4 sets the button shows, and adding a fifth hides it.
        if (exercise.workout.sets.size() >= 5) {
            view.mAddSetButton.hide();
        } else {
            view.mAddSetButton.show();
        }
    }

    public final void updateEditingState() {
        if (editingDisabled) {
            view.mAddSetButton.hide();
            view.mMainSet.setClickable(false);
            StrengthSetContainerView mStrengthSets1 = view.mStrengthSets;
            mStrengthSets1.forEachSet(new HideWeightAction(mStrengthSets1));
        } else {
            // When editing is allowed the add button follows the set count instead of always being
            // shown.
            updateAddButton();
            view.mMainSet.setClickable(true);
            StrengthSetContainerView mStrengthSets = view.mStrengthSets;
            mStrengthSets.forEachSet(new ShowWeightAction(mStrengthSets));
        }
    }

    final void showExternalActivityWarning() {
        ActivityStrengthDataView.showDialog(dialogFactory.createDialog(R.string.activity_player_edit_external_activity_warning_title, R.string.activity_player_edit_external_activity_warning));
    }

    final class AddSetDialogCallback implements OkCancelDialog.OkCancelListener {

        @Override
        public final void onOkClicked(Dialog dialog) {
            NewSetDialog newSetDialog = (NewSetDialog) dialog;
            int reps = newSetDialog.repPicker.getValue();
            Weight weight = newSetDialog.weightPicker.getWeight();
            ActivitySet newSet = new ActivitySet(reps, weight);

            // setIndex is read before addSet because addSet may change it, and the main set is
            // redrawn only when it did.
            int currentSetIndex = exercise.setIndex;
            exercise.addSet(newSet);
            view.addSet(newSet);

            if (currentSetIndex != exercise.setIndex) {
                updateMainSet();
            }
            // Rechecks the five-set cap after the new set is added.
            updateAddButton();
            saveSets();
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    final class EditSetDialogCallback implements EditSetDialog.EditSetListener {
        /**
         * Position in the workout's sets of the set this dialog was opened for.
         */
        private int index;

        public EditSetDialogCallback(int index) {
            this.index = index;
        }

        @Override
        public final void onSave(Dialog dialog) {
            EditSetDialog editSetDialog = ((EditSetDialog) dialog);
            int reps = editSetDialog.repPicker.getValue();
            Weight weight = editSetDialog.weightPicker.getWeight();
            ActivitySet editedSet = new ActivitySet(reps, weight);

            // The edited set is replaced, and every later set that had the same weight
            // as the edited set before the edit takes over the new weight, keeping its reps.

            ActivitySet setToEdit;
            // Only compared for positions after index, and by then it holds the edited set's
            // previous weight, so this starting value is never used in a comparison.
            Weight currentEditingGroupWeight = new Weight(0, WeightUnit.KG);
            List<ActivitySet> editedSets = new ArrayList<>();
            boolean currentSetEdited;
            boolean currentStreakEdited;

            WorkoutEntry exercise = ActivityStrengthPresenter.this.exercise;
            for (int i = 0; i < exercise.getSetCount(); i++) {
                setToEdit = exercise.workout.sets.get(i);
                currentSetEdited = (i == index);
                currentStreakEdited = (i > index) && (setToEdit.weight.value == currentEditingGroupWeight.value);
                if (currentSetEdited) {
                    currentEditingGroupWeight = setToEdit.weight;
                    editedSets.add(editedSet);
                } else if (currentStreakEdited) {
                    editedSets.add(new ActivitySet(setToEdit.reps, editedSet.weight));
                } else {
                    editedSets.add(setToEdit);
                }
            }

            // Finally we have the complete changeset - store it
            exercise.workout.setSets(editedSets);

            // Keep the current set's value in sync when it was the one edited
            if (index == exercise.setIndex) {
                exercise.firstSetDuration = editedSet.reps;
            }

            boolean isCurrentSet = index == ActivityStrengthPresenter.this.exercise.setIndex;
            if (isCurrentSet) {
                updateMainSet();
            }

            // The whole list is rebuilt because several set views may have taken the new weight.
            clearSets();
            addSetViews();

            saveSets();
            dialog.dismiss();
        }

        @Override
        public final void onCancel(Dialog dialog) {
            dialog.cancel();
        }

        @Override
        public final void onDelete(Dialog dialog) {
            // currentIndex is captured before the removal because the block below may clamp
            // setIndex.
            int index = this.index;
            int currentIndex = exercise.setIndex;
            ActivitySet setToRemove = exercise.getSet(index);
            // When no set exists at index the model is left unchanged, but the view removal and
            // refreshes below still run.
            if (setToRemove != null) {
                Activity2 workout = exercise.workout;
                workout.sets.remove(setToRemove);
                // The list was changed directly, so the workout is told about the change
                // afterwards.
                workout.onSetsChanged();
                // Move the current set back into range, or reset it when no sets are left
                if (exercise.hasSets()) {
                    // For example, with three sets and setIndex 2, deleting set 2 leaves two sets
                    // and setIndex becomes min(2, 1) = 1.
                    int newIndex = Math.min(exercise.setIndex, exercise.getSetCount() - 1);
                    ActivitySet newCurrentSet = exercise.getSet(newIndex);
                    exercise.setIndex = newIndex;
                    exercise.firstSetDuration = newCurrentSet.reps;
                } else {
                    exercise.setIndex = 0;
                    exercise.firstSetDuration = 0;
                }
            }

            // Remove set UI element
            StrengthSetContainerView mStrengthSets = view.mStrengthSets;
            // Guards removeViewAt against an index beyond the views actually present.
            if (mStrengthSets.getChildCount() > index) {
                mStrengthSets.removeViewAt(index);
                mStrengthSets.updateVisibility();
            }

            // Removing the current set or one before it changes the current set
            if (index <= currentIndex) {
                updateMainSet();
            }
            // Deleting a set may bring the count below five, so the add button is rechecked.
            updateAddButton();
            saveSets();
            dialog.dismiss();
        }
    }

    final void saveSets() {
        // The entry's duration is set to the value calculateCalories returns, and the updated
        // entry is then published through the static ActivityStrengthEvents call.
        exercise.setDuration(WorkoutCalculator.calculateCalories(exercise));

        ActivityStrengthEvents.publishSet(exercise);
    }

    final void showEditSetDialog(int index) {
        EditSetDialogCallback listener = new EditSetDialogCallback(index);
        DialogFactory dialogBuilder = ActivityStrengthPresenter.this.dialogBuilder;
        WorkoutEntry exercise = ActivityStrengthPresenter.this.exercise;
        // The dialog gets canEditSets as its allowActions flag, so a non-strength activity or
        // disabled clicks open it without actions.
        boolean allowActions = canEditSets();
        EditSetDialog dialog = new EditSetDialog(dialogBuilder.context, exercise, index, allowActions);
        dialog.listener = listener;

        ActivityStrengthDataView.showDialog(dialog);
        // The selection is cleared right after the dialog is shown.
        ActivityStrengthEvents.clearSelection();
    }

    final void openSetsScreen() {
        // Calls dismiss on the injected TooltipManager with the activity_player_sets key.
        navigator.dismiss("activity_player_sets");
    }

    /**
     * Raw Action1 that pushes emitted values into the presenter's view; it keeps a reference to
     * that presenter.
     */
    public static final class MainSetValueAction implements rx.functions.Action1 {

        final ActivityStrengthPresenter presenter;

        public MainSetValueAction(ActivityStrengthPresenter presenter) {
            this.presenter = presenter;
        }

        // Shows the emitted rep count as the main set value
        @Override
        public final void call(Object o) {
            // Any emitted item that is not an Integer throws a ClassCastException here.
            Integer value = (Integer) o;
            presenter.view.setMainSetValue(value);
        }

    }
}
