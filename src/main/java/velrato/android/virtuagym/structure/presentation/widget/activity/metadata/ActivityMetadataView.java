/*
 * Frame layout that shows one of two metadata panels for a workout entry, cardio or strength, and
 * wires the matching playback subscription. Construction inflates the layout, binds the two
 * panels, injects the presenter and links the presenter back to this view, in that order because
 * each step needs the result of the one before. bindActivity sets the presenter's viewMode, clears
 * the other panel's subscriptions, shows one panel and subscribes its presenter to playback
 * events. The disable methods and the tooltip lookup then depend on that mode.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenter;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;

import java.util.ArrayList;

public class ActivityMetadataView extends FrameLayout {

    @InjectView(R.id.cardio_metadata)
    ActivityCardioDataView mCardioDataView;
    @InjectView(R.id.strength_metadata)
    ActivityStrengthDataView mStrengthDataView;
    public ActivityMetadataPresenter presenter;

    public ActivityMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActivityMetadataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        // Attaches the inflated children to this frame, which has to happen before ButterKnife
        // looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_meta_data, this, true);

        ButterKnife.inject(this);

        // presenter stays null until this injection. Assigning its view on the next line lets the
        // presenter reach both panels.
        ComponentProvider.getViewComponent(this).inject(this);
        presenter.view = this;
    }

    /**
     * An entry that is neither cardio nor strength leaves the mode and both panels unchanged, but
     * updateClickableState still runs with the previous mode.
     */
    public final void bindActivity(WorkoutEntry exercise) {
        if (exercise.activityDefinition.isCardio()) {
            ActivityStrengthPresenter strengthPresenter = presenter.view.mStrengthDataView.presenter;
            // Clearing the strength subscriptions stops the hidden strength panel from receiving
            // playback events while cardio is shown.
            strengthPresenter.subscriptions.clear();
            presenter.viewMode = ActivityMetadataPresenter.ViewMode.CARDIO;
            presenter.view.mStrengthDataView.setVisibility(GONE);
            presenter.view.mCardioDataView.setVisibility(VISIBLE);
            presenter.view.mCardioDataView.bindActivity(exercise);
            ActivityCardioDataPresenter cardioPresenter = presenter.view.mCardioDataView.presenter;
            // Cleared before adding, so rebinding never leaves two time subscriptions running on
            // the cardio presenter.
            cardioPresenter.subscriptions.clear();
            cardioPresenter.subscriptions.add(PlaybackEvents.onTime(new ActivityCardioDataPresenter.RemainingDurationAction(cardioPresenter)));
        } else if (exercise.activityDefinition.isStrength()) {
            ActivityCardioDataPresenter cardioPresenter = presenter.view.mCardioDataView.presenter;
            cardioPresenter.subscriptions.clear();
            presenter.viewMode = ActivityMetadataPresenter.ViewMode.STRENGTH;
            presenter.view.mCardioDataView.setVisibility(GONE);
            presenter.view.mStrengthDataView.setVisibility(VISIBLE);
            ActivityStrengthDataView strengthDataView = presenter.view.mStrengthDataView;
            ActivityStrengthPresenter strengthPresenter = strengthDataView.presenter;
            if (exercise.activityDefinition.isStrength()) {
                strengthPresenter.view = strengthDataView;
                strengthPresenter.exercise = exercise;
                // The main set, editing state and set rows are rebuilt from the new entry.
                // clearSets runs before addSetViews so that rows from a previous entry are removed
                // first.
                strengthPresenter.updateMainSet();
                strengthPresenter.updateEditingState();
                strengthPresenter.clearSets();
                strengthPresenter.addSetViews();
                strengthPresenter.updateSetClicks();
            }
            // Reapplies the current enable and main-set flags, because a new bind keeps whatever
            // earlier disable calls left in the presenter.
            presenter.updateStrengthDataEnabled();
            presenter.updateStrengthMainSetVisibility();
            ActivityStrengthPresenter boundStrengthPresenter = presenter.view.mStrengthDataView.presenter;
            boundStrengthPresenter.subscriptions.clear();
            // The strength panel listens to the remaining-count stream, while the cardio panel
            // listens to the time stream.
            boundStrengthPresenter.subscriptions.add(PlaybackEvents.onRemaining(new ActivityStrengthPresenter.MainSetValueAction(boundStrengthPresenter)));
        }
        presenter.updateClickableState();
    }

    /**
     * Disabling is one-way here: no method in this view sets cardioEnabled or strengthEnabled back
     * to true.
     */
    public final void disableCardioClicks() {
        presenter.cardioEnabled = false;
        presenter.updateClickableState();
    }

    public final void disableStrengthClicks() {
        presenter.strengthEnabled = false;
        presenter.updateStrengthDataEnabled();
    }

    /**
     * Returns a new empty list before the first cardio or strength bind.
     */
    public ArrayList<Tooltip> getTooltips() {
        return presenter.viewMode == ActivityMetadataPresenter.ViewMode.STRENGTH ? presenter.view.getStrengthTooltips()
                : presenter.viewMode == ActivityMetadataPresenter.ViewMode.CARDIO ? presenter.view.getCardioTooltips()
                : new ArrayList<Tooltip>();
    }

    ArrayList<Tooltip> getCardioTooltips() {
        return mCardioDataView.getTooltips();
    }

    ArrayList<Tooltip> getStrengthTooltips() {
        return mStrengthDataView.getTooltips();
    }
}
