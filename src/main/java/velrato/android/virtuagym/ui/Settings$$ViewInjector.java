/*
 * Binds the Settings screen's layout to the fragment. inject looks up each required view by
 * resource id in the given source, casts it into the matching field of the target, and attaches
 * listeners that forward clicks or checked changes to the target's handler methods. reset undoes
 * the field part by setting every bound view field back to null. The two calls bracket the view's
 * lifetime: Settings calls inject right after inflating its layout and reset when its view is
 * destroyed, and between them every field assigned here is non-null.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Writes package-private fields and calls package-private or protected handlers of the target
 * directly, which only works because this class sits in the same package as Settings; the type
 * parameter lets the same bindings serve any subclass of Settings.
 */
public class Settings$$ViewInjector<T extends Settings> implements ButterKnife.Injector<T> {
  /**
   * source is the inflated root view passed in by Settings, and finder performs the lookups inside
   * it. Each step pairs findRequiredView, which stops injection with an error naming the missing
   * field or method when the id is absent, with castView, which converts the View to the field's
   * declared type. The quoted descriptions only feed those error messages. If a lookup fails
   * partway, fields assigned before it stay set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Section headers are bound only as fields, with no listener; Settings recolors them in
    // applyHeaderColors.
    view = finder.findRequiredView(source, R.id.settings_header_personal, "field 'mPersonalHeader'");
    target.mPersonalHeader = finder.castView(view, R.id.settings_header_personal, "field 'mPersonalHeader'");
    view = finder.findRequiredView(source, R.id.username_value, "field 'mUsernameValue'");
    target.mUsernameValue = finder.castView(view, R.id.username_value, "field 'mUsernameValue'");
    view = finder.findRequiredView(source, R.id.name_value, "field 'mNameValue'");
    target.mNameValue = finder.castView(view, R.id.name_value, "field 'mNameValue'");
    view = finder.findRequiredView(source, R.id.birthday_value, "field 'mBirthdayValue'");
    target.mBirthdayValue = finder.castView(view, R.id.birthday_value, "field 'mBirthdayValue'");
    view = finder.findRequiredView(source, R.id.gender_value, "field 'mGenderValue'");
    target.mGenderValue = finder.castView(view, R.id.gender_value, "field 'mGenderValue'");
    view = finder.findRequiredView(source, R.id.height_value, "field 'mHeightValue'");
    target.mHeightValue = finder.castView(view, R.id.height_value, "field 'mHeightValue'");
    view = finder.findRequiredView(source, R.id.settings_header_units, "field 'mUnitsHeader'");
    target.mUnitsHeader = finder.castView(view, R.id.settings_header_units, "field 'mUnitsHeader'");
    view = finder.findRequiredView(source, R.id.weight_unit_value, "field 'mWeightUnitValue'");
    target.mWeightUnitValue = finder.castView(view, R.id.weight_unit_value, "field 'mWeightUnitValue'");
    // A view that is both a field and a click target is looked up once, and the description names
    // both uses so a failure points at each of them.
    view = finder.findRequiredView(source, R.id.distance_unit_holder, "field 'mDistanceUnitHolder' and method 'onDistanceUnitHolderClicked'");
    target.mDistanceUnitHolder = finder.castView(view, R.id.distance_unit_holder, "field 'mDistanceUnitHolder'");
    // Clicks go through DebouncingOnClickListener, which drops further clicks that arrive before
    // it re-enables itself, so a quick double tap on a row reaches the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDistanceUnitHolderClicked(p0);
        }
      });
    // Like the distance row, the weight row is both a field and a click target; refreshValues dims
    // it and turns off clickability through the field while this listener stays attached.
    view = finder.findRequiredView(source, R.id.weight_unit_holder, "field 'mWeightUnitHolder' and method 'onWeightUnitHolderClicked'");
    target.mWeightUnitHolder = finder.castView(view, R.id.weight_unit_holder, "field 'mWeightUnitHolder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onWeightUnitHolderClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.distance_unit_value, "field 'mDistanceUnitValue'");
    target.mDistanceUnitValue = finder.castView(view, R.id.distance_unit_value, "field 'mDistanceUnitValue'");
    view = finder.findRequiredView(source, R.id.settings_header_audio, "field 'mAudioHeader'");
    target.mAudioHeader = finder.castView(view, R.id.settings_header_audio, "field 'mAudioHeader'");
    // The three audio checkboxes and the tooltip checkbox use click listeners rather than
    // checked-change listeners, so only user taps reach their handlers and setChecked calls from
    // refreshValues do not.
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox' and method 'onClickedSoundTimer'");
    target.mAudioTimerCheckBox = finder.castView(view, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // castParam converts the clicked View to CheckBox for the handler's parameter; the
          // listener name, argument positions and handler name are only used in the error if that
          // cast fails. By the time a click arrives the checkbox has already toggled, so the
          // handler sees the new state.
          target.onClickedSoundTimer(
            finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedSoundTimer", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox' and method 'onClickedCountdown'");
    target.mAudioCountdownCheckBox = finder.castView(view, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedCountdown(
            finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedCountdown", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox' and method 'onClickedSoundMotivation'");
    target.mAudioMotivationCheckbox = finder.castView(view, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedSoundMotivation(
            finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedSoundMotivation", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.settings_header_reminders, "field 'mRemindersHeader'");
    target.mRemindersHeader = finder.castView(view, R.id.settings_header_reminders, "field 'mRemindersHeader'");
    view = finder.findRequiredView(source, R.id.settings_reminder_workout_value, "field 'mReminderWorkout'");
    target.mReminderWorkout = finder.castView(view, R.id.settings_reminder_workout_value, "field 'mReminderWorkout'");
    // This checkbox uses OnCheckedChangeListener instead, so its handler runs on every change of
    // checked state, including changes made with setChecked in code, and receives only the new
    // boolean. The view is cast to CompoundButton to attach it, so this id must belong to a
    // checkable widget.
    view = finder.findRequiredView(source, R.id.settings_checkbox_reminder_workout, "field 'mRemindersWorkoutCheckbox' and method 'onCheckedChangedReminderWorkout'");
    target.mRemindersWorkoutCheckbox = finder.castView(view, R.id.settings_checkbox_reminder_workout, "field 'mRemindersWorkoutCheckbox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChangedReminderWorkout(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    target.mRestPeriodHeader = finder.castView(view, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    view = finder.findRequiredView(source, R.id.at_start_value, "field 'mCountdownAtStart'");
    target.mCountdownAtStart = finder.castView(view, R.id.at_start_value, "field 'mCountdownAtStart'");
    view = finder.findRequiredView(source, R.id.between_sets_value, "field 'mRestBetweenSets'");
    target.mRestBetweenSets = finder.castView(view, R.id.between_sets_value, "field 'mRestBetweenSets'");
    view = finder.findRequiredView(source, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    target.mRestBetweenExercises = finder.castView(view, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    view = finder.findRequiredView(source, R.id.tooltip_header, "field 'mTooltipHeader'");
    target.mTooltipHeader = finder.castView(view, R.id.tooltip_header, "field 'mTooltipHeader'");
    view = finder.findRequiredView(source, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox' and method 'onClickedTooltipCheckbox'");
    target.mTooltipCheckbox = finder.castView(view, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedTooltipCheckbox(
            finder.<CheckBox>castParam(p0, "doClick", 0, "onClickedTooltipCheckbox", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.send_feedback_holder, "field 'mFeedbackHolder' and method 'onClickedFeedback'");
    target.mFeedbackHolder = finder.castView(view, R.id.send_feedback_holder, "field 'mFeedbackHolder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedFeedback();
        }
      });
    view = finder.findRequiredView(source, R.id.settings_header_about, "field 'mAboutHeader'");
    target.mAboutHeader = finder.castView(view, R.id.settings_header_about, "field 'mAboutHeader'");
    view = finder.findRequiredView(source, R.id.settings_version_value, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.settings_version_value, "field 'mVersion'");
    view = finder.findRequiredView(source, R.id.settings_header_account, "field 'mAccountHeader'");
    target.mAccountHeader = finder.castView(view, R.id.settings_header_account, "field 'mAccountHeader'");
    view = finder.findRequiredView(source, R.id.settings_login_status_value, "field 'mLoginStatus'");
    target.mLoginStatus = finder.castView(view, R.id.settings_login_status_value, "field 'mLoginStatus'");
    view = finder.findRequiredView(source, R.id.settings_login_email_value, "field 'mLoginEmail'");
    target.mLoginEmail = finder.castView(view, R.id.settings_login_email_value, "field 'mLoginEmail'");
    // The sync row is bound as a field, so setSyncDisabled and updateSyncStatus can dim it and
    // change its clickability, and as the click target for onSyncClicked; setting it non-clickable
    // stops taps from reaching this listener.
    view = finder.findRequiredView(source, R.id.sync_holder, "field 'mSyncHolder' and method 'onSyncClicked'");
    target.mSyncHolder = finder.castView(view, R.id.sync_holder, "field 'mSyncHolder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSyncClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.settings_label_sync, "field 'mSyncLabel'");
    target.mSyncLabel = finder.castView(view, R.id.settings_label_sync, "field 'mSyncLabel'");
    view = finder.findRequiredView(source, R.id.settings_sync_value, "field 'mSyncValue'");
    target.mSyncValue = finder.castView(view, R.id.settings_sync_value, "field 'mSyncValue'");
    // Rows from here on are click targets with no field of their own, so only the listener is
    // attached and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.birthday_holder, "method 'onClickedBirthday'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedBirthday();
        }
      });
    view = finder.findRequiredView(source, R.id.name_holder, "method 'onClickedName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedName();
        }
      });
    view = finder.findRequiredView(source, R.id.username_holder, "method 'onClickedUsername'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedUsername();
        }
      });
    view = finder.findRequiredView(source, R.id.gender_holder, "method 'onClickedGender'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedGender();
        }
      });
    view = finder.findRequiredView(source, R.id.height_holder, "method 'onClickedHeight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedHeight();
        }
      });
    view = finder.findRequiredView(source, R.id.logout_holder, "method 'onClickedLogout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedLogout();
        }
      });
    // The three rest-period rows all call showEditDialog with the clicked view; that method tells
    // them apart by the view's id, so these ids must stay in step with its comparisons.
    view = finder.findRequiredView(source, R.id.countdown_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showEditDialog(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.between_sets_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showEditDialog(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.between_exercise_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showEditDialog(p0);
        }
      });
    // This row opens the reminder time picker; the checkbox bound above only toggles whether the
    // reminder is enabled.
    view = finder.findRequiredView(source, R.id.reminders_workout_holder, "method 'onClickedReminder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickedReminder();
        }
      });
  }

  /**
   * Clears exactly the view fields that inject assigned, so the fragment no longer points into the
   * destroyed view hierarchy. Listeners stay on the views themselves, and code that reads these
   * fields afterwards sees null, which is why the sync ticker in Settings checks mSyncValue before
   * writing.
   */
  @Override public void reset(T target) {
    target.mPersonalHeader = null;
    target.mUsernameValue = null;
    target.mNameValue = null;
    target.mBirthdayValue = null;
    target.mGenderValue = null;
    target.mHeightValue = null;
    target.mUnitsHeader = null;
    target.mWeightUnitValue = null;
    target.mDistanceUnitHolder = null;
    target.mWeightUnitHolder = null;
    target.mDistanceUnitValue = null;
    target.mAudioHeader = null;
    target.mAudioTimerCheckBox = null;
    target.mAudioCountdownCheckBox = null;
    target.mAudioMotivationCheckbox = null;
    target.mRemindersHeader = null;
    target.mReminderWorkout = null;
    target.mRemindersWorkoutCheckbox = null;
    target.mRestPeriodHeader = null;
    target.mCountdownAtStart = null;
    target.mRestBetweenSets = null;
    target.mRestBetweenExercises = null;
    target.mTooltipHeader = null;
    target.mTooltipCheckbox = null;
    target.mFeedbackHolder = null;
    target.mAboutHeader = null;
    target.mVersion = null;
    target.mAccountHeader = null;
    target.mLoginStatus = null;
    target.mLoginEmail = null;
    target.mSyncHolder = null;
    target.mSyncLabel = null;
    target.mSyncValue = null;
  }
}
