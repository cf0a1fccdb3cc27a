/*
 * Relative layout for a strength exercise, holding a main set row, a container of set rows and an
 * add-set button, all driven by an injected ActivityStrengthPresenter. The presenter writes
 * titles, values and rows back through the package-private setters and addSet. Three listener
 * classes route taps to it. Each tap first calls openSetsScreen, then shows a warning when the
 * entry has a description, and otherwise opens an edit or new-set dialog. The presenter's exercise
 * and dialog builder must be set before any tap, because every listener reads them.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.ContainerClickListener;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.RepsTextView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import java.util.ArrayList;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.SetContainerCallback;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.NewSetDialog;

public class ActivityStrengthDataView extends RelativeLayout {

    @InjectView(R.id.main_stat_holder)
    public View mMainSet;
    @InjectView(R.id.main_stat_title)
    TextView mMainSetTitle;
    @InjectView(R.id.main_stat_value)
    RepsTextView mMainSetValue;
    @InjectView(R.id.sets)
    StrengthSetContainerView mStrengthSets;
    @InjectView(R.id.add_set_fab)
    FloatingActionButton mAddSetButton;

    public ActivityStrengthPresenter presenter;

    public ActivityStrengthDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ActivityStrengthDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Listeners are attached after ButterKnife binds the fields they are set on. They read
     * presenter on each click, so presenter only has to be set before the first tap.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_meta_data_strength, this, true);
        ButterKnife.inject(this);

        ComponentProvider.getViewComponent(this).inject(this);

        mMainSet.setOnClickListener(new MainSetClickListener(this));

        mStrengthSets.setOnSetClickedListener(new SetClickListener(this));

        mAddSetButton.setOnClickListener(new AddSetClickListener(this));
    }

    /**
     * Builds a new one-element list on each call, anchored to the set container and placed above
     * it.
     */
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        tooltips.add(new Tooltip(
                "activity_player_sets",
                getResources().getString(R.string.tooltip_activity_player_sets),
                mStrengthSets,
                TooltipDisplay.TooltipPosition.TOP,
                true
        ));
        return tooltips;
    }

    void setMainSetTitleText(String mainSetTitleText) {
        mMainSetTitle.setText(mainSetTitleText);
    }

    void setMainSetValue(int repetitions) {
        mMainSetValue.setAmount(repetitions);
    }

    /**
     * Each new row copies the container's clicksDisabled state when it is created, so rows added
     * while clicks are off start unclickable. updateVisibility runs after addView so that it sees
     * the new row.
     */
    final void addSet(ActivitySet activitySet) {
        StrengthSetContainerView strengthSets = this.mStrengthSets;
        StrengthSetView setView = new StrengthSetView(strengthSets.getContext(), activitySet);
        setView.setOnClickListener(new ContainerClickListener(strengthSets));
        if (strengthSets.clicksDisabled) {
            setView.setClickable(false);
        }
        strengthSets.addView(setView);
        strengthSets.updateVisibility();
    }

    /**
     * Static helper that the nested listener classes use to show a dialog.
     */
    static void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * Handles taps on the main set row and edits the set at the entry's current setIndex.
     */
    static final class MainSetClickListener implements View.OnClickListener {
        final ActivityStrengthDataView dataView;

        MainSetClickListener(ActivityStrengthDataView view) {
            this.dataView = view;
        }

        @Override
        public final void onClick(View view) {
            ActivityStrengthPresenter presenter = this.dataView.presenter;
            presenter.openSetsScreen();
            // An entry with a description only gets the warning, and openSetsScreen has already
            // run by this point.
            if (presenter.exercise.hasDescription()) {
                presenter.showExternalActivityWarning();
            } else {
                presenter.showEditSetDialog(presenter.exercise.setIndex);
            }

        }
    }

    /**
     * Receives the tapped row's index from the set container and edits that set, with the same
     * warning rule as the main set row.
     */
    static final class SetClickListener implements SetContainerCallback.OnSetClickListener {
        final ActivityStrengthDataView dataView;

        SetClickListener(ActivityStrengthDataView view) {
            this.dataView = view;
        }

        @Override
        public final void onSetClicked(int setIndex) {
            ActivityStrengthPresenter presenter = this.dataView.presenter;
            presenter.openSetsScreen();
            if (presenter.exercise.hasDescription()) {
                presenter.showExternalActivityWarning();
            } else {
                presenter.showEditSetDialog(setIndex);
            }

        }
    }

    /**
     * Handles taps on the add-set button by opening a new-set dialog whose listener reports back
     * to this presenter.
     */
    static final class AddSetClickListener implements View.OnClickListener {
        final ActivityStrengthDataView dataView;

        AddSetClickListener(ActivityStrengthDataView view) {
            this.dataView = view;
        }

        @Override
        public final void onClick(View view) {
            ActivityStrengthPresenter presenter = this.dataView.presenter;
            presenter.openSetsScreen();
            if (presenter.exercise.hasDescription()) {
                presenter.showExternalActivityWarning();
            } else {
                // Creating the inner-class instance this way binds the callback to this particular
                // presenter.
                ActivityStrengthPresenter.AddSetDialogCallback callback = presenter.new AddSetDialogCallback();
                DialogFactory dialogFactory = presenter.dialogBuilder;
                WorkoutEntry exercise = presenter.exercise;
                // canEditSets is read at tap time and passed into the dialog as a value, so later
                // changes do not reach a dialog that is already open.
                boolean canEditSets = presenter.canEditSets();
                OkCancelDialog dialog = new NewSetDialog(dialogFactory.context, exercise, canEditSets);
                dialog.listener = callback;
                ActivityStrengthDataView.showDialog(dialog);
                // Runs after the dialog is shown and sends a null entry to every selection
                // subscriber.
                ActivityStrengthEvents.clearSelection();
            }

        }
    }
}
