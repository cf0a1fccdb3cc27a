/*
 * A RelativeLayout that inflates the cardio stats layout, binds its widgets and, through its
 * presenter, shows a WorkoutEntry's duration, kcal and, for distance activities, distance and
 * speed. bindActivity must run before any click, because every handler reads presenter.activity.
 * Each holder click marks the edit tooltip seen, builds a picker preloaded with the current value,
 * attaches one of the presenter's listeners and hands the picker to showEditDialog, which may show
 * a warning instead. The listeners call bindActivity again after an edit, so the view redraws
 * itself.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;
import velrato.android.common.ui.picker.Increment;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import java.util.ArrayList;

/**
 * This view shows cardio data taken from a WorkoutEntry cardio activity.
 */
public class ActivityCardioDataView extends RelativeLayout {

    /**
     * Not created in this class; bindActivity and every click handler dereference it.
     */
    public ActivityCardioDataPresenter presenter;

    CardioDataBus cardioDataBus;

    /**
     * Filled by the generated ViewInjector during ButterKnife.inject; null before that and after
     * reset.
     */
    @InjectView(R.id.cardio_data)
    LinearLayout mCardioData;
    @InjectView(R.id.main_stat_holder)
    public LinearLayout mMainStatHolder;
    @InjectView(R.id.distance_holder)
    public LinearLayout mDistanceHolder;
    @InjectView(R.id.kcal_holder)
    public LinearLayout mKcalHolder;
    @InjectView(R.id.speed_holder)
    public LinearLayout mSpeedHolder;

    @InjectView(R.id.main_stat_value)
    TextView mMainStatValue;
    @InjectView(R.id.cardio_kcal_value)
    TextView mCardioKcalValue;
    @InjectView(R.id.cardio_distance_value)
    TextView mCardioDistanceValue;
    @InjectView(R.id.cardio_speed_value)
    TextView mCardioSpeedValue;


    /**
     * Both constructors end with initView, so the widgets are bound as soon as the view exists.
     */
    public ActivityCardioDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ActivityCardioDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated with a null root, so the view has no layout params until addView supplies
        // RelativeLayout defaults; that is why addView must come before the cast below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_meta_data_cardio, null, false);
        addView(view);

        // Runs after addView so the ids are found among this view's children.
        ButterKnife.inject(this);

        // Center the contents
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.addRule(CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);

        // Inject
        ComponentProvider.get(this).inject(this);
    }

    /**
     * Bind a new activity that the stats should view
     * @param activity A WorkoutEntry. Must be a cardio activity
     * @return true if the view was bound to the activity. false otherwise.
     */
    public boolean bindActivity(WorkoutEntry activity) {
        // Non-cardio entries return false and leave the presenter and the displayed stats
        // unchanged.
        if (!activity.activityDefinition.isCardio()) {
            return false;
        }

        // Ties the presenter to this view and entry; the edit listeners later mutate this same
        // entry.
        presenter.view = this;
        presenter.activity = activity;

        // Main stat
        presenter.showRemainingDuration(activity.workout.duration);

        // Kcal, calculated when none is stored
        int intensity = activity.getIntensity();
        // A stored intensity of 320 shows 320; a stored 0 shows the calculated value, which is
        // only displayed and not written back.
        int kcalAmount = intensity == 0 ? WorkoutCalculator.calculateCalories(presenter.activity) : intensity;
        presenter.view.setCardioKcalText(presenter.stringFormatter.getFormattedString(R.string.calories, kcalAmount));

        // Distance & speed
        if (activity.activityDefinition.hasDistance) {
            // The stored values are formatted with the injected units' descriptions as they are,
            // with no conversion.
            String distance = presenter.stringFormatter.getFormattedString(presenter.distanceUnit.descriptionRes, activity.workout.distance.value);
            presenter.view.setCardioDistanceText(distance);

            String speed = presenter.stringFormatter.getFormattedString(presenter.speedUnit.descriptionRes, activity.workout.speed.value);
            presenter.view.setCardioSpeedText(speed);
        }

        // Update distance / speed visibility
        presenter.view.setDistanceHolderVisible(activity.activityDefinition.hasDistance);
        presenter.view.setSpeedHolderVisible(activity.activityDefinition.hasDistance);

        return true;
    }

    public ArrayList<Tooltip> getTooltips(){
        ArrayList<Tooltip> list = new ArrayList<>();
        // The id must match the key in presenter.markTooltipSeen; the tooltip is anchored to the
        // main stat holder.
        list.add(new Tooltip("activity_player_edit_cardio", getResources().getString(R.string.tooltip_activity_player_edit_cardio), mMainStatHolder, TooltipDisplay.TooltipPosition.TOP, true));
        return list;
    }

    @OnClick(R.id.main_stat_holder)
    public void onDurationClicked() {
        // Read before the dialog is built so that the picker opens on the current duration.
        Duration duration = presenter.activity.workout.duration;
        presenter.markTooltipSeen();
        DurationPickerDialog dialog = new DurationPickerDialog(presenter.dialogManager.context);
        dialog.setTitle(R.string.edit_cardio_activity_duration_title);
        // Hides hundredths so the picker edits whole seconds, as totalSeconds does.
        dialog.showHundredths = false;
        dialog.setDurationInSeconds(duration.totalSeconds());
        dialog.listener = new ActivityCardioDataPresenter.DurationListener(presenter);
        // The dialog is shown only when the entry has no description.
        presenter.showEditDialog(dialog);
    }

    @OnClick(R.id.distance_holder)
    public void onDistanceHolderClicked() {
        presenter.markTooltipSeen();
        DialogFactory dialogFactory = presenter.dialogManager;
        NumberPickerDialog dialog = dialogFactory.createNumberPickerDialog();
        dialog.unitLabel = dialogFactory.resources.getString2(dialogFactory.distanceUnit.nameRes);
        dialog.setIncrement(Increment.of(0.1F));
        dialog.setTitle(R.string.edit_cardio_activity_distance_title);
        // The picker steps by 0.1, so the maximum is given in tenths
        dialog.maxValue = (int) (ActivityDefinition.MAX_DISTANCE * 10.0F);
        // Preloaded with the stored distance; DistanceListener reads the picked value in the
        // injected distance unit, without converting it.
        dialog.value = presenter.activity.workout.distance.value;
        dialog.listener = new ActivityCardioDataPresenter.DistanceListener(presenter);
        presenter.showEditDialog(dialog);
    }

    @OnClick(R.id.kcal_holder)
    public void onKcalHolderClicked() {
        presenter.markTooltipSeen();
        ActivityCardioDataPresenter.CaloriesListener listener = new ActivityCardioDataPresenter.CaloriesListener(presenter);
        NumberPickerDialog dialog = presenter.dialogManager.createNumberPickerDialog();
        dialog.setTitle(R.string.edit_cardio_activity_calories_title);
        dialog.maxValue = 9999;
        // Preloaded with the stored intensity, so an entry that shows a calculated kcal opens at
        // 0.
        dialog.value = presenter.activity.getIntensity();
        dialog.listener = listener;
        presenter.showEditDialog(dialog);
    }

    @OnClick(R.id.speed_holder)
    public void onSpeedHolderClicked() {
        presenter.markTooltipSeen();
        DialogFactory dialogFactory = presenter.dialogManager;
        NumberPickerDialog dialog = dialogFactory.createNumberPickerDialog();
        dialog.unitLabel = dialogFactory.resources.getString2(dialogFactory.speedUnit.nameRes);
        dialog.setIncrement(Increment.of(0.1F));
        dialog.setTitle(R.string.edit_cardio_activity_speed_title);
        // The picker steps by 0.1, so the maximum is given in tenths
        dialog.maxValue = (int) (ActivityDefinition.MAX_SPEED * 10.0F);
        dialog.value = presenter.activity.workout.speed.value;
        dialog.listener = new ActivityCardioDataPresenter.SpeedListener(presenter);
        presenter.showEditDialog(dialog);
    }

    /**
     * Package-private setters that bindActivity calls through presenter.view.
     */
    void setMainStatValueText(String text) {
        mMainStatValue.setText(text);
    }

    void setCardioKcalText(String text) {
        mCardioKcalValue.setText(text);
    }

    void setCardioDistanceText(String text) {
        mCardioDistanceValue.setText(text);
    }

    void setCardioSpeedText(String text) {
        mCardioSpeedValue.setText(text);
    }

    /**
     * Static, so the presenter can show both the edit dialog and the warning without holding a
     * view reference.
     */
    static void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * The formatting stays in the presenter, which writes back through setMainStatValueText.
     */
    void setRemainingDuration(Duration duration) {
        presenter.showRemainingDuration(duration);
    }

    /**
     * GONE also removes the holder from the layout, not only from sight.
     */
    void setDistanceHolderVisible(boolean visible) {
        mDistanceHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void setSpeedHolderVisible(boolean visible) {
        mSpeedHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
