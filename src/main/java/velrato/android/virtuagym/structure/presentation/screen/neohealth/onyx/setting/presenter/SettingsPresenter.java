/*
 * Presenter for the scale settings screen. Dialog listeners post the user's choice to the Otto
 * bus, and @Subscribe handlers, matched by event type, store it through static UserProfile2 or
 * OnyxScale calls. Each handler then refreshes the matching label on the SettingsFragmentOnyx view
 * and recomputes whether the measure button is enabled. The update methods read current values
 * from static stores rather than from the events, so they can also redraw the screen on their own.
 * Handlers fire only while the presenter is registered on the bus.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.content.Context;
import android.graphics.PorterDuff;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.CalendarHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataFieldHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.event.dialog.ActivityLevelEvent;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.SettingsModel;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.SettingsFragmentOnyx;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.ui.height.HeightDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.ActivityLevelPickerDialog;

public final class SettingsPresenter {
    /**
     * The update methods write its widgets directly, and the members injector does not set it, so
     * it must be assigned before any handler or update runs.
     */
    public SettingsFragmentOnyx view;
    public SettingsModel model;
    public Bus eventBus;
    public Brand settingsStorage;
    /**
     * Supplies the tint for the enabled measure button through getButtonColor.
     */
    public ColorProvider unitPreferences;
    public Context context;
    DateFormatter dateFormatter;
    OnyxScale neohealthUser;

    /**
     * Receives the CalendarHolder posted by BirthDateListener; the refresh calls come after the
     * setter, so their reads follow the change.
     */
    @Subscribe
    public final void onDateDialogOkClicked(CalendarHolder holder) {
        UserProfile2.setBirthdate(holder.calendar);
        updateBirthday();
        updateMeasureButton();
    }

    /**
     * Receives the DataHolder posted by GenderListener, which wraps the chosen Gender.
     */
    @Subscribe
    public final void onEditGenderOkClicked(DataHolder genderHolder) {
        UserProfile2.setGender(genderHolder.data);
        updateGender();
        updateMeasureButton();
    }

    /**
     * Receives the DataFieldHolder posted by HeightListener, which wraps the chosen Length.
     */
    @Subscribe
    public final void onEditHeightMetricDialogOkClicked(DataFieldHolder holder) {
        UserProfile2.setHeight(holder.item);
        updateHeight();
        updateMeasureButton();
    }

    /**
     * Receives the event posted by ActivityLevelListener; the level is saved through OnyxScale,
     * and updateLevel then reads it back.
     */
    @Subscribe
    public final void onEditActivityLevelDialogOkClicked(ActivityLevelEvent activityLevelEvent) {
        OnyxScale.saveDailyTarget(activityLevelEvent.activityLevel);
        updateLevel();
        updateMeasureButton();
    }

    /**
     * Enables the measure button only when age and height in cm are both above zero and a daily
     * target is stored; any failing check clears valid. For example, age 30 with height 0 disables
     * it, while age 30, height 175 and a saved level enable it. Each branch sets the enabled
     * state, background tint and text colour together, so the look matches the state.
     */
    public final void updateMeasureButton() {
        boolean valid = true;

        if (UserProfile2.getAge() <= 0) {
            valid = false;
        }

        if (OnyxScale.loadDailyTarget() == null) {
            valid = false;
        }

        if (UserProfile2.getHeightCm() <= 0) {
            valid = false;
        }

        if (valid) {
            // Enable button
            int brandColor = unitPreferences.getButtonColor();
            view.mMeasureNow.setEnabled(true);
            // MULTIPLY blends the brand colour with the existing background drawable instead of
            // replacing it.
            view.mMeasureNow.getBackground().setColorFilter(brandColor, PorterDuff.Mode.MULTIPLY);
            view.mMeasureNow.setTextColor(view.getResources().getColor(android.R.color.white));
        } else {
            // Disable button
            view.mMeasureNow.setEnabled(false);
            view.mMeasureNow.getBackground()
                    .setColorFilter(view.getResources().getColor(R.color.button_background_disabled),
                            PorterDuff.Mode.MULTIPLY);
            view.mMeasureNow.setTextColor(view.getResources().getColor(R.color.button_text_disabled));
        }
    }

    /**
     * Reads the saved level back from OnyxScale and resolves its labelRes through context; when
     * nothing is saved the label shows a dash.
     */
    public final void updateLevel() {
        String level;
        ActivityLevel activityLevel = OnyxScale.loadDailyTarget();
        if (activityLevel != null) {
            level = context.getString(activityLevel.labelRes);
        } else {
            level = "-";
        }
        view.mLevel.setText(level);
    }

    public final void updateHeight() {
        view.mHeight.setText(Virtuagym.getUserLength());
    }

    /**
     * Shows the formatted birthdate followed by the age in parentheses, as in "<date> (30)",
     * formatted in the context's configured locale. The birthdate comes from BaseApplication.prefs
     * and must be non-null, since getTimeInMillis is called on it.
     */
    public final void updateBirthday() {
        Calendar birthdate = BaseApplication.prefs.getBirthdate();
        String birth = String.format("%s (%s)", DateFormatter.format2(DateFormatter.DatePattern._1_01_1970_HYPHENATED, new DateTime(birthdate.getTimeInMillis(), TimeUnit.MILLISECONDS), context.getResources().getConfiguration().locale), UserProfile2.getAge());
        view.mBirthday.setText(birth);
    }

    public final void updateGender() {
        // Resolves the stored gender's nameRes string through the view.
        view.mGender.setText(view.getString(UserProfile2.getGender().nameRes));
    }

    /**
     * Bridges the gender picker to the bus; the DataHolder it posts reaches onEditGenderOkClicked.
     */
    public static final class GenderListener implements GenderPickerDialog.OnGenderSelectedListener {
        final SettingsPresenter presenter;

        public GenderListener(SettingsPresenter settingsPresenter) {
            presenter = settingsPresenter;
        }

        @Override
        public final void onGenderSelected(Gender gender) {
            presenter.eventBus.post(new DataHolder(gender));
        }
    }

    /**
     * OK posts the picked date and then dismisses the dialog; cancel only cancels it, so nothing
     * is posted or saved.
     */
    public static final class BirthDateListener implements OkCancelDialog.OkCancelListener {
        final SettingsPresenter presenter;

        public BirthDateListener(SettingsPresenter settingsPresenter) {
            presenter = settingsPresenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // The listener must be attached only to a DatePickerDialog; any other dialog throws a
            // ClassCastException here.
            DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
            Calendar selectedDate = datePickerDialog.getSelectedDate();
            presenter.eventBus.post(new CalendarHolder(selectedDate));
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * Same OK/cancel contract as BirthDateListener, for a HeightDialog; the Length it posts
     * reaches onEditHeightMetricDialogOkClicked.
     */
    public static final class HeightListener implements OkCancelDialog.OkCancelListener {
        final SettingsPresenter presenter;

        public HeightListener(SettingsPresenter settingsPresenter) {
            presenter = settingsPresenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            HeightDialog heightDialog = (HeightDialog) dialog;
            Length height = heightDialog.getHeight();
            presenter.eventBus.post(new DataFieldHolder(height));
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * Posts the selected level straight to the bus; this listener has no cancel path.
     */
    public static final class ActivityLevelListener implements ActivityLevelPickerDialog.OnLevelSelectedListener {
        final SettingsPresenter presenter;

        public ActivityLevelListener(SettingsPresenter settingsPresenter) {
            presenter = settingsPresenter;
        }

        @Override
        public final void onLevelSelected(ActivityLevel activityLevel) {
            presenter.eventBus.post(new ActivityLevelEvent(activityLevel));
        }
    }
}
