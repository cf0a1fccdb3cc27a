/*
 * Builds and runs the settings screen. It shows profile values, units, sound and tooltip toggles,
 * the workout reminder time, rest-period durations, sync status and account info, and writes each
 * change the user makes back to preferences or the injected profile object. Dependencies are
 * injected in onCreate, views are bound in onCreateView and cleared in onDestroyView, and
 * refreshValues re-reads every displayed value on resume, after sync notifications and after
 * profile and unit edits. Rx subscriptions taken while resumed are kept in one list and cancelled
 * in onPause, and isSyncing blocks a second manual sync until a sync callback clears it.
 */
package velrato.android.virtuagym.ui;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialog;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSender;
import velrato.android.common.structure.presentation.widget.dialog.unit.DistanceUnitPicker;
import velrato.android.common.structure.presentation.widget.dialog.unit.WeightUnitPicker;
import velrato.android.common.ui.DFFragment;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.ValuePickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog.OkCancelListener;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.common.ui.height.HeightDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.reminder.AlarmReceiver;
import velrato.android.virtuagym.reminder.ReminderScheduler;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundSettings;
import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditNameDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditUsernameDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import fenterix.android.common.flags.AlarmUtils;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The main 'Settings' overview that users can select items from.
 */
public class Settings extends DFFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * These fields stay null until ComponentProvider fills them in onCreate, so no code here may
     * use them before that.
     */
    @Inject AuthProvider userStorage;
    @Inject Brand brandColors;
    @Inject ColorProvider accentColors;
    @Inject SoundSettings audioSettings;
    @Inject SyncLauncher syncController;
    @Inject SyncBus syncManager;
    @Inject AnalyticsTracker analyticsTracker;
    @Inject UserProfile2 userSettings;
    @Inject ClubReader clubRepository;
    @Inject FeedbackSender feedbackDialogModel;
    @Inject FragmentReplacer workoutRepository;

    /**
     * Subscriptions tied to the resumed state: onResume, logout and feedback add to the list, and
     * onPause unsubscribes every entry and empties it.
     */
    List<Subscription> subscriptions = new ArrayList<>();
    /**
     * Set when a manual sync starts and cleared by the sync-requested or sync-result callback.
     * While it is set, onSyncClicked ignores taps and the ticker in updateSyncStatus stops
     * rewriting the label.
     */
    boolean isSyncing = false;
    /**
     * Ticker that refreshes the relative last-sync text every second; it is held apart from
     * subscriptions so onSyncClicked can stop it when a new sync begins.
     */
    private Subscription syncSubscription;

    /**
     * View fields are non-null only between ButterKnife.inject in onCreateView and
     * ButterKnife.reset in onDestroyView.
     */
    @InjectView(R.id.settings_header_personal) TextView mPersonalHeader;
    @InjectView(R.id.settings_label_sync) TextView mSyncLabel;
    @InjectView(R.id.settings_sync_value) TextView mSyncValue;
    @InjectView(R.id.sync_holder) LinearLayout mSyncHolder;
    @InjectView(R.id.weight_unit_holder) LinearLayout mWeightUnitHolder;
    @InjectView(R.id.distance_unit_holder) LinearLayout mDistanceUnitHolder;
    @InjectView(R.id.username_value) TextView mUsernameValue;
    @InjectView(R.id.name_value) TextView mNameValue;
    @InjectView(R.id.birthday_value) TextView mBirthdayValue;
    @InjectView(R.id.gender_value) TextView mGenderValue;
    @InjectView(R.id.height_value) TextView mHeightValue;
    @InjectView(R.id.settings_header_units) TextView mUnitsHeader;
    @InjectView(R.id.weight_unit_value) TextView mWeightUnitValue;
    @InjectView(R.id.distance_unit_value) TextView mDistanceUnitValue;
    @InjectView(R.id.settings_header_audio) TextView mAudioHeader;
    @InjectView(R.id.settings_checkbox_audio_timer) BrandAwareCheckBox mAudioTimerCheckBox;
    @InjectView(R.id.settings_checkbox_audio_countdown) BrandAwareCheckBox mAudioCountdownCheckBox;
    @InjectView(R.id.settings_checkbox_audio_motivation) BrandAwareCheckBox mAudioMotivationCheckbox;
    @InjectView(R.id.settings_header_reminders) TextView mRemindersHeader;
    @InjectView(R.id.settings_reminder_workout_value) TextView mReminderWorkout;
    @InjectView(R.id.settings_checkbox_reminder_workout) BrandAwareCheckBox mRemindersWorkoutCheckbox;
    @InjectView(R.id.settings_header_rest_period) TextView mRestPeriodHeader;
    @InjectView(R.id.at_start_value) TextView mCountdownAtStart;
    @InjectView(R.id.between_sets_value) TextView mRestBetweenSets;
    @InjectView(R.id.between_exercises_value) TextView mRestBetweenExercises;
    @InjectView(R.id.tooltip_header) TextView mTooltipHeader;
    @InjectView(R.id.settings_tooltip_checkbox) BrandAwareCheckBox mTooltipCheckbox;
    @InjectView(R.id.send_feedback_holder) LinearLayout mFeedbackHolder;
    @InjectView(R.id.settings_header_about) TextView mAboutHeader;
    @InjectView(R.id.settings_version_value) TextView mVersion;
    @InjectView(R.id.settings_header_account) TextView mAccountHeader;
    @InjectView(R.id.settings_login_status_value) TextView mLoginStatus;
    @InjectView(R.id.settings_login_email_value) TextView mLoginEmail;
    /**
     * Built in onCreateView from integer-array resources; both map stored second values to picker
     * indexes and to display text.
     */
    private ValueListAdapter countdownValues;
    private RestPeriodValues restPeriodValues;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches an @Inject field; the tracker call below already
        // depends on it.
        ComponentProvider.from(getActivity()).inject(this);

        // Records one SETTINGS_ACCOUNT screen event each time the fragment is created, not on each
        // resume.
        analyticsTracker.track(new ScreenEvent(ScreenName.SETTINGS_ACCOUNT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding has to come before applyHeaderColors and the other view writes below, because
        // they read the bound fields.
        ButterKnife.inject(this, view);

        applyHeaderColors();

        // Get the tooltip enabled setting.
        boolean tooltipEnabled = BaseApplication.prefs.getBoolOrSet("profile.tooltip_enalbled", true);

        // Only the tooltip box gets its state here; the other checkboxes are set in refreshValues.
        mTooltipCheckbox.setChecked(tooltipEnabled);

        // The adapters need a Context and the array resources, so they are built here.
        // refreshValues, which runs from onResume, formats the rest-period labels with them and so
        // depends on this step.
        countdownValues = new ValueListAdapter(getActivity(), R.array.initial_countdown_values);
        restPeriodValues = new RestPeriodValues(getActivity());

        // The version label is built from a fixed literal with a leading v.
        String versionString = String.format("v%s", "5.2.3");
        mVersion.setText(versionString);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Values are re-read on every resume so the screen reflects preference changes made while
        // it was paused.
        refreshValues();
        // The sync-requested callback casts the host to MainActivity to restyle the action bar, so
        // this fragment must be hosted there. It then recolors the headers, re-reads all values
        // and clears isSyncing.
        subscriptions.add(
                syncManager.subscribeSyncListener(new SyncKeyListener() {
                    @Override
                    public void onSyncRequested() {
                        Virtuagym.styleActionBar(((MainActivity) getActivity()).getSupportActionBar(), getContext());

                        applyHeaderColors();
                        refreshValues();
                        isSyncing = false;
                    }
                }));
        // Every sync result, error or not, refreshes only the sync row and clears isSyncing; the
        // ApiException is not read here, because updateSyncStatus takes the error text from
        // preferences.
        subscriptions.add(
                syncManager.subscribeResults(new Action1<ApiException>() {
                    @Override
                    public void call(ApiException syncResult) {
                        updateSyncStatus();
                        isSyncing = false;
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing and clearing keeps callbacks from touching views after pause. It also
        // stops the list from growing, since onResume adds two new subscriptions each time.
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the sync ticker checks mSyncValue for null because it can
        // outlive the view.
        ButterKnife.reset(this);
    }

    /**
     * Opens a date picker preset to the stored birthdate, passes the current time as its dateRange
     * and uses the accent color for its text. Each time the picker opens, it also marks the
     * tooltip registered under user_profile_username as done.
     */
    @OnClick(R.id.birthday_holder) void onClickedBirthday() {
        DatePickerDialog dateDialog = new DatePickerDialog(
                getContext(),
                new OkCancelListener() {
                    @Override
                    public void onOkClicked(Dialog dialog) {
                        DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
                        Calendar pickerDate = datePickerDialog.getSelectedDate();

                        Date date = new Date();
                        date.setTime(pickerDate.getTimeInMillis());

                        // The date is stored and shown as day-month-year with an English locale,
                        // so 5 March 1990 becomes 05-03-1990 on any device language; refreshValues
                        // later reads this string back into the label unchanged.
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        String formattedDate = format.format(date);
                        mBirthdayValue.setText(formattedDate);
                        mBirthdayValue.setError(null);

                        BaseApplication.prefs.setString("profile.birthdate", formattedDate);
                        // The modification time is stored as milliseconds since the epoch, next to
                        // the new date.
                        BaseApplication.prefs.setLong("profile.lastmodified", System.currentTimeMillis());

                        refreshValues();

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClicked(Dialog dialog) {
                        dialog.cancel();
                    }
                }
        );
        dateDialog.setDate(Virtuagym.prefs.getBirthdate());
        dateDialog.dateRange = DateTime.now();
        dateDialog.textColor = accentColors.getColor();
        dateDialog.show();

        new Tooltip("user_profile_username", "", null, TooltipDisplay.TooltipPosition.BOTTOM, false).markActionDone();
    }

    /**
     * The name and username dialogs are shown through the activity's platform FragmentManager
     * rather than the support one used elsewhere. Their saved callbacks only refresh the labels,
     * because the dialogs themselves do the saving.
     */
    @OnClick(R.id.name_holder) void onClickedName() {
        EditNameDialog dialog = new EditNameDialog();
        dialog.show(getActivity().getFragmentManager(), "editName");
        dialog.mOnNameSavedListener = new EditNameDialog.OnNameSavedListener() {
            @Override
            public void onNameSaved() {
                refreshValues();
            }
        };
    }

    @OnClick(R.id.username_holder) void onClickedUsername() {
        EditUsernameDialog dialog = new EditUsernameDialog();
        dialog.show(getActivity().getFragmentManager(), "editUsername");
        dialog.mOnUsernameSavedListener = new EditUsernameDialog.OnUsernameSavedListener() {
            @Override
            public void onUsernameSaved() {
                refreshValues();
            }
        };
    }

    /**
     * The picker opens on the current gender; a selection is stored on the profile object, and
     * refreshValues shows its name resource.
     */
    @OnClick(R.id.gender_holder) void onClickedGender() {
        new GenderPickerDialog(
                getContext(),
                userSettings.getGender(),
                new GenderPickerDialog.OnGenderSelectedListener() {
                    @Override
                    public void onGenderSelected(Gender gender) {
                        userSettings.setGender(gender);
                        refreshValues();
                    }
                })
                .show();
    }

    @OnClick(R.id.height_holder) void onClickedHeight() {
        HeightDialog heightDialog = new HeightDialog(getContext());
        heightDialog.listener = new OkCancelListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                HeightDialog datePickerDialog = (HeightDialog) dialog;
                // When validate fails, nothing is stored and the dialog stays open so the user can
                // correct the input.
                if (datePickerDialog.validate()) {
                    Length length = datePickerDialog.getHeight();
                    userSettings.setHeight(length);
                    refreshValues();
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };
        heightDialog.show();
    }

    /**
     * Seeds the picker with the stored reminder time, 9:00 when none is stored. The target
     * fragment is this Settings; ReminderTimeDialog casts it to OnTimeSetListener, which routes
     * the chosen time to onTimeSet below.
     */
    @OnClick(R.id.reminders_workout_holder) protected void onClickedReminder() {
        ReminderTimeDialog dialog = new ReminderTimeDialog();
        dialog.hourOfDay = Virtuagym.prefs.getIntOrSet("usersettings.reminder.workout.hourofday", 9);
        dialog.minute = Virtuagym.prefs.getIntOrSet("usersettings.reminder.workout.minute", 0);
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "timePicker");
    }

    /**
     * Saves the picked time, shows it through formatTime in the device's 12- or 24-hour style, and
     * asks ReminderScheduler to schedule the reminder with the application context.
     */
    @Override public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Virtuagym.prefs.setInt("usersettings.reminder.workout.hourofday", hourOfDay);
        Virtuagym.prefs.setInt("usersettings.reminder.workout.minute", minute);

        Context context = getActivity().getApplicationContext();
        boolean is24HrFormat = DateFormat.is24HourFormat(context);
        String timeString = formatTime(hourOfDay, minute, is24HrFormat);
        mReminderWorkout.setText(timeString);

        ReminderScheduler.scheduleWorkoutReminder(context);
    }

    @SuppressWarnings({"UnusedParameters", "unused"})
    @OnCheckedChanged(R.id.settings_checkbox_reminder_workout) void onCheckedChangedReminderWorkout(boolean checked) {
        // Because this is a checked-change handler, it also runs when refreshValues changes the
        // box with setChecked, writing the same flag again.
        Virtuagym.prefs.setBool("usersettings.reminder.workout.enabled", checked);

        Context context = getActivity().getApplicationContext();
        // The label is rebuilt from the stored hour and minute, 9:00 if none are stored, so it
        // shows the time whether reminders are on or off.
        String timeString = formatTime(
                Virtuagym.prefs.getIntOrSet("usersettings.reminder.workout.hourofday", 9),
                Virtuagym.prefs.getIntOrSet("usersettings.reminder.workout.minute", 0),
                DateFormat.is24HourFormat(context)
        );
        mReminderWorkout.setText(timeString);

        // Enabling schedules through ReminderScheduler; disabling looks up the existing alarm
        // intent for AlarmReceiver and cancels it with AlarmManager.
        if (checked) {
            ReminderScheduler.scheduleWorkoutReminder(context);
        } else {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_NO_CREATE makes the lookup return null when no matching pending intent exists,
            // so cancel runs only for an alarm that was registered.
            PendingIntent pendingIntent = AlarmUtils.getAlarmPendingIntent(context, AlarmReceiver.class,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_CANCEL_CURRENT);
            if (pendingIntent != null) {
                am.cancel(pendingIntent);
            }
        }
    }

    /**
     * Click listeners fire after the checkbox has toggled, so isChecked already holds the new
     * state to store; the two handlers below work the same way.
     */
    @OnClick(R.id.settings_checkbox_audio_timer) void onClickedSoundTimer(CheckBox checkBox) {
        boolean checked = checkBox.isChecked();
        BaseApplication.prefs.setBool("sound.progress", checked);
    }

    @OnClick(R.id.settings_checkbox_audio_countdown) void onClickedCountdown(CheckBox checkBox) {
        boolean checked = checkBox.isChecked();
        BaseApplication.prefs.setBool("sound.countdown", checked);
    }

    @OnClick(R.id.settings_checkbox_audio_motivation) void onClickedSoundMotivation(CheckBox checkBox) {
        boolean checked = checkBox.isChecked();
        BaseApplication.prefs.setBool("sound.motivation", checked);
    }

    @OnClick(R.id.settings_tooltip_checkbox) void onClickedTooltipCheckbox(CheckBox checkBox) {
        // Only switching tooltips back on clears the stored per-tooltip entries; switching them
        // off keeps those entries.
        BaseApplication.prefs.setBool("profile.tooltip_enalbled", checkBox.isChecked());

        // Remove all of the previously saved tooltip preferences.
        if (checkBox.isChecked()) {
            Virtuagym.prefs.removeWithPrefix("tooltip.");
        }
    }

    /**
     * A tap while isSyncing is true does nothing. Otherwise the sync row and unit rows are dimmed
     * and made non-clickable, the last-sync ticker is stopped so it cannot overwrite the syncing
     * label, and a settings sync is started. The sync callbacks registered in onResume later
     * restore the rows through refreshValues and updateSyncStatus.
     */
    @OnClick(R.id.sync_holder) void onSyncClicked() {
        if (!isSyncing) {
            setSyncDisabled();
            disableUnitHolders();
            if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
                syncSubscription.unsubscribe();
            }
            // The label switches to the syncing text and the value is blanked until a callback
            // runs updateSyncStatus.
            mSyncLabel.setText(R.string.sync_status_syncing);
            mSyncValue.setText("");
            syncController.startSync(SyncService.SyncAction.SETTINGS_SYNC);
            isSyncing = true;
        }
    }

    /**
     * Acts only after confirmation: on OK it subscribes to the auth provider's stream, and on each
     * emission it opens AccessActivity and finishes this activity.
     */
    @OnClick(R.id.logout_holder) void onClickedLogout() {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(getContext(), R.string.dialog_title_logout, R.string.logout_confirmation);
        confirmationDialog.listener = new OkCancelListener() {
            @Override
            public void onOkClicked(Dialog dialog) {

                // The subscription goes into subscriptions, so pausing before the stream emits
                // also cancels the navigation.
                subscriptions.add(
                        userStorage
                                .observe()
                                .subscribe(new Action1<Object>() {
                                    @Override
                                    public void call(Object authToken) {
                                        Intent intent = AccessActivity.createIntent(getContext());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        // NEW_TASK together with CLEAR_TASK replaces the whole
                                        // task, so back navigation cannot return to this screen.
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                }));
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };
        confirmationDialog.show();

    }

    /**
     * Loads the current club and opens the feedback dialog with the shared sender as its listener;
     * the recipient is the club's email, or a fixed support address when there is no club.
     */
    @OnClick(R.id.send_feedback_holder) void onClickedFeedback() {
        subscriptions.add(
                clubRepository
                        .loadCurrent()
                        .subscribe(new Action1<Club>() {
                            @Override
                            public void call(Club club) {
                                String email;
                                if (club == null) {
                                    email = "support@vendor.example";
                                } else {
                                    email = club.email;
                                }
                                FeedbackDialog feedbackDialog = new FeedbackDialog();
                                feedbackDialog.listener = feedbackDialogModel;
                                feedbackDialog.show(getFragmentManager(), "Feedback Dialog");
                                feedbackDialogModel.email = email;
                            }
                        }));
    }

    /**
     * One handler serves three rows. The view id picks the preference key and the adapter behind
     * the picker, and the same id is checked again in the OK listener to store the result.
     */
    @OnClick({R.id.countdown_holder, R.id.between_sets_holder, R.id.between_exercise_holder})
    void showEditDialog(final View view) {
        final int viewId = view.getId();

        // ValuePickerDialog is shown with the activity's support FragmentManager.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        final ValuePickerDialog dialog = new ValuePickerDialog();

        dialog.titleRes = R.string.pick_duration;
        dialog.message = null;

        if (viewId == R.id.countdown_holder) {
            int countdownValue = Virtuagym.prefs.getIntOrSet("countdown.beforestart", 0);
            dialog.valueFormatter = countdownValues;
            // The max index is the last array position, so picker positions map one to one onto
            // indexes into values; a stored value that is not in the array selects index 0.
            dialog.setMaxIndex(countdownValues.values.length - 1);
            dialog.selectedIndex = countdownValues.indexOfValue(countdownValue);
        } else if (viewId == R.id.between_sets_holder) {
            int between_sets = Virtuagym.prefs.getIntOrSet("restperiod.betweensets", 0);
            dialog.valueFormatter = restPeriodValues;
            dialog.setMaxIndex(restPeriodValues.values.length - 1);
            dialog.selectedIndex = restPeriodValues.indexOfValue(between_sets);
        } else if (viewId == R.id.between_exercise_holder) {
            int after_exercise = Virtuagym.prefs.getIntOrSet("restperiod.afterexercise", 0);
            dialog.valueFormatter = restPeriodValues;
            dialog.setMaxIndex(restPeriodValues.values.length - 1);
            dialog.selectedIndex = restPeriodValues.indexOfValue(after_exercise);
        }

        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                int index;
                // Typed text is parsed as a float. It is truncated to an int and looked up, so
                // "30.9" finds 30, and a value not in the list maps to index 0. Empty or
                // non-numeric text keeps the stored value.
                if (dialog.useTextInput) {
                    String text = dialog.textInput.getText().toString();
                    try {
                        float value = Float.parseFloat(text);
                        index = dialog.valueFormatter.indexOf(value);
                    } catch (NumberFormatException e) {
                        index = dialog.selectedIndex;
                    }
                } else {
                    // Without text input, the picker's position is used directly as the index into
                    // values.
                    index = dialog.numberPicker.getValue();
                }

                if (viewId == R.id.countdown_holder) {
                    // The index is converted back to stored seconds: if values were {0, 5, 10},
                    // picking index 2 would store 10.
                    int newValue = countdownValues.values[index];
                    Virtuagym.prefs.setInt("countdown.beforestart", newValue);
                } else if (viewId == R.id.between_sets_holder) {
                    int newValue = restPeriodValues.values[index];
                    Virtuagym.prefs.setInt("restperiod.betweensets", newValue);
                } else if (viewId == R.id.between_exercise_holder) {
                    int newValue = restPeriodValues.values[index];
                    Virtuagym.prefs.setInt("restperiod.afterexercise", newValue);
                }

                // Only the three duration labels are refreshed here, not the whole screen.
                updateRestPeriodLabels();

                dialog.dismiss();
            }
        };
        // Cancel writes nothing, so the stored value stays as it was.
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        };
        dialog.okButtonRes = R.string.dialog_button_ok;
        dialog.okListener = okListener;
        dialog.cancelButtonRes = R.string.dialog_button_cancel;
        dialog.cancelListener = cancelListener;
        // All three rows show the picker under the same tag.
        dialog.show(supportFragmentManager, "restperiod_picker");
    }

    /**
     * Only a real change of unit is stored. It then refreshes the labels and calls onSyncClicked,
     * which starts a settings sync unless one is already running.
     */
    @OnClick(R.id.weight_unit_holder) void onWeightUnitHolderClicked(View view) {
        new WeightUnitPicker(
                getContext(),
                userSettings.getWeightUnit(),
                new WeightUnitPicker.OnUnitSelectedListener() {
                    @Override
                    public void onUnitSelected(WeightUnit unit) {
                        // Comparing with the stored unit skips the write, refresh and sync when
                        // the user picks the unit already in use.
                        if (!unit.equals(userSettings.getWeightUnit())) {
                            userSettings.setWeightUnit(unit);
                            refreshValues();
                            onSyncClicked();
                        }
                    }
                })
                .show();
    }

    @OnClick(R.id.distance_unit_holder) void onDistanceUnitHolderClicked(View view) {
        new DistanceUnitPicker(
                getContext(),
                userSettings.getLengthUnit(),
                new DistanceUnitPicker.OnUnitSelectedListener() {
                    @Override
                    public void onUnitSelected(DistanceUnit unit) {
                        // Same flow as the weight picker, applied to the length unit.
                        if (!unit.equals(userSettings.getLengthUnit())) {
                            userSettings.setLengthUnit(unit);
                            refreshValues();
                            onSyncClicked();
                        }
                    }
                })
                .show();
    }

    /**
     * Headers get the brand color and the five checkboxes get the accent color; this runs in
     * onCreateView and again after each sync request, reading both color sources each time.
     */
    final void applyHeaderColors() {
        int brandColor = brandColors.getColor();
        int accentColor = accentColors.getColor();

        mPersonalHeader.setTextColor(brandColor);
        mUnitsHeader.setTextColor(brandColor);
        mAccountHeader.setTextColor(brandColor);
        mAudioHeader.setTextColor(brandColor);
        mTooltipHeader.setTextColor(brandColor);
        mRemindersHeader.setTextColor(brandColor);
        mRestPeriodHeader.setTextColor(brandColor);
        mAboutHeader.setTextColor(brandColor);

        mTooltipCheckbox.setColor(accentColor);
        mAudioCountdownCheckBox.setColor(accentColor);
        mAudioMotivationCheckbox.setColor(accentColor);
        mAudioTimerCheckBox.setColor(accentColor);
        mRemindersWorkoutCheckbox.setColor(accentColor);
    }

    /**
     * True when BaseApplication reports a network type other than -1; refreshValues and
     * updateSyncStatus use it to enable or dim the unit rows and the sync row.
     */
    private static boolean hasSession() {
        return BaseApplication.activeNetworkType() != -1;
    }

    private void setSyncDisabled() {
        // Quarter opacity plus non-clickable is the disabled look shared with the unit rows;
        // updateSyncStatus reverses both when a network is present.
        mSyncHolder.setAlpha(0.25f);
        mSyncHolder.setClickable(false);
    }

    /**
     * Turns the last SYNC timestamp into abbreviated relative text measured from now, with a
     * minimum resolution of zero so recent syncs can read in seconds; a timestamp of zero or less
     * shows a dash.
     */
    static CharSequence getLastSyncText() {
        long lastSyncMillis = SyncTimestamps.getLastSync(SyncKey.SYNC).toMillis();

        if (lastSyncMillis > 0) {
            return DateUtils.getRelativeTimeSpanString(
                    lastSyncMillis,
                    System.currentTimeMillis(),
                    0,
                    DateUtils.FORMAT_ABBREV_ALL);
        } else {
            return "-";
        }
    }

    /**
     * Reads the three stored durations and writes their labels. A value missing from its array
     * maps to index 0, which the countdown adapter shows as off and the rest-period adapter shows
     * as the use-activity text.
     */
    private void updateRestPeriodLabels() {
        int countdown = Virtuagym.prefs.getIntOrSet("countdown.beforestart", 0);
        int after_exercise = Virtuagym.prefs.getIntOrSet("restperiod.afterexercise", -1);
        int between_sets = Virtuagym.prefs.getIntOrSet("restperiod.betweensets", -1);

        mCountdownAtStart.setText(countdownValues.formatValue(countdown));
        mRestBetweenExercises.setText(restPeriodValues.formatValue(after_exercise));
        mRestBetweenSets.setText(restPeriodValues.formatValue(between_sets));
    }

    /**
     * In 24-hour mode, (9, 5) gives 9:05. In 12-hour mode, hour 0 maps to 12am, 12 to 12pm and 13
     * to 1pm, so (13, 5) gives 1:05pm and (0, 0) gives 12:00am.
     */
    private static String formatTime(int hourOfDay, int minute, boolean is24HrFormat) {
        String timeString;
        if (is24HrFormat) {
            timeString = String.format(Locale.ENGLISH, "%d:%02d", hourOfDay, minute);
        } else {
            int hour = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
            String amPm = hourOfDay >= 12 ? "pm" : "am";
            timeString = String.format(Locale.ENGLISH, "%d:%02d%s", hour, minute, amPm);
        }
        return timeString;
    }

    /**
     * Re-reads everything shown from preferences and the profile object. It needs a live
     * AppCompatActivity host with a support action bar and bound views, so it may only run while
     * the view exists.
     */
    final void refreshValues() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(R.string.settings_title);

        // The strings are read with a null default, and a null text leaves the label empty.
        mUsernameValue.setText(Virtuagym.prefs.getString("profile.username", null));
        mNameValue.setText(Virtuagym.prefs.getString("profile.fullname", null));

        mBirthdayValue.setText(Virtuagym.prefs.getString("profile.birthdate", null));
        mGenderValue.setText(userSettings.getGender().nameRes);

        // Height is stored in centimeters; shown as cm or as feet and inches.
        Context context = getContext();
        float height = userSettings.getHeightInCm();
        String heightString;
        if (BaseApplication.prefs.usesMetric()) {
            heightString = Math.round(height) + " " + context.getString(velrato.android.common.R.string.cm);
        } else {
            // Converts centimetres to whole inches, then splits them: 180 cm is 70.87 in, rounded
            // to 71, or 5.92 ft, which shows as 5 ft and round(0.92 × 12) = 11 in. 182 cm rounds
            // to 72 in and shows 6 ft 0 in.
            float feet = Math.round(height / 2.54f) / 12.0f;
            int inches = Math.round((feet - (int) feet) * 12.0f);
            heightString = context.getString(velrato.android.common.R.string.user_length_imperial, (int) feet, inches);
        }
        mHeightValue.setText(heightString);

        mWeightUnitValue.setText(userSettings.getWeightUnit().nameRes);

        mDistanceUnitValue.setText(userSettings.getLengthUnit().nameRes);

        // Without an active network the unit rows are dimmed and made non-clickable; otherwise
        // both return to full opacity and become clickable.
        if (!hasSession()) {
            disableUnitHolders();
        } else {
            mDistanceUnitHolder.setAlpha(1.0f);
            mWeightUnitHolder.setAlpha(1.0f);
            mDistanceUnitHolder.setClickable(true);
            mWeightUnitHolder.setClickable(true);
        }

        // Set account view
        String authType = BaseApplication.prefs.getAuthType();
        // Basic auth shows the email through the encrypted-string accessor and Facebook shows the
        // stored username; any other auth type leaves both labels unchanged.
        if ("authtype.basicauth".equals(authType)) {
            mLoginStatus.setText(R.string.settings_logged_in_basicauth);
            mLoginEmail.setText(BaseApplication.prefs.getEncryptedString("profile.email"));
        } else if ("authtype.facebook".equals(authType)) {
            mLoginStatus.setText(R.string.settings_logged_in_facebook);
            mLoginEmail.setText(BaseApplication.prefs.getString("profile.username", null));
        }

        // Set audio view
        mAudioTimerCheckBox.setChecked(audioSettings.isProgressEnabled());
        mAudioMotivationCheckbox.setChecked(audioSettings.isMotivationEnabled());
        mAudioCountdownCheckBox.setChecked(audioSettings.isCountdownEnabled());

        // When no flag is stored yet, the default comes from a boolean resource.
        boolean remindersEnabled = Virtuagym.prefs.getBoolOrSet(
                "usersettings.reminder.workout.enabled",
                getResources().getBoolean(R.bool.setting_reminder_enabled)
        );
        mRemindersWorkoutCheckbox.setChecked(remindersEnabled);

        // These run last, after the views and adapters they read are set; each updateSyncStatus
        // call may start a new ticker.
        updateRestPeriodLabels();

        updateSyncStatus();
    }

    private void disableUnitHolders() {
        mDistanceUnitHolder.setAlpha(0.25f);
        mWeightUnitHolder.setAlpha(0.25f);
        mDistanceUnitHolder.setClickable(false);
        mWeightUnitHolder.setClickable(false);
    }

    /**
     * A non-empty latest_api_error preference takes priority and is shown in the error color.
     * Otherwise the label shows the last sync time, and when that sync is under a minute old a
     * ticker rewrites it every second for up to 60 ticks so the relative text keeps moving. The
     * sync row is then enabled or dimmed according to hasSession.
     */
    final void updateSyncStatus() {
        String syncError = BaseApplication.prefs.getString("latest_api_error", null);
        boolean isSyncError = !TextUtils.isEmpty(syncError);
        if (isSyncError) {
            mSyncValue.setText(syncError);
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary_error));
        } else {

            // Update sync timestamp automatically when it's less than a minute old.
            long lastSync = SyncTimestamps.getLastSync(SyncKey.SYNC).toMillis();
            // With a 60 000 ms window, a sync 30 seconds ago qualifies and one 61 seconds ago does
            // not; a zero timestamp never qualifies.
            boolean isRecentlySynced = System.currentTimeMillis() - lastSync < 1000 * 60;
            if (isRecentlySynced) {
                // Ticks are produced on the io scheduler and delivered to the main thread, so the
                // TextView is only written there.
                syncSubscription = Observable
                        .interval(1, TimeUnit.SECONDS, Schedulers.io())
                        .take(60)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long tick) {
                                // Skips updates once the view has been reset, or while a manual
                                // sync has the label showing the syncing state.
                                if (mSyncValue != null && !isSyncing) {
                                    mSyncValue.setText(getLastSyncText());
                                }
                            }
                        });
            } else {
                mSyncValue.setText(getLastSyncText());
            }
            // Restores the normal text color, undoing the error color left by an earlier failed
            // sync.
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary));
        }

        boolean hasSession = hasSession();
        if (hasSession) {
            // With a network, the label goes back from the syncing text to its normal title and
            // the row becomes clickable again.
            mSyncLabel.setText(R.string.settings_label_sync);
            mSyncHolder.setAlpha(1.0f);
            mSyncHolder.setClickable(true);
        } else {
            setSyncDisabled();
        }

    }

    /**
     * In this rest-period variant, index 0 is the use-activity text and index 1 is off, so
     * duration text starts at index 2; unlike the base class, index 1 never shows as seconds.
     */
    final class RestPeriodValues extends ValueListAdapter {
        String useActivityText;
        String shortSecondsText;

        public RestPeriodValues(Context context) {
            super(context, R.array.rest_period_values);
            useActivityText = context.getString(R.string.settings_restperiod_use_value_from_activity);
            shortSecondsText = context.getString(R.string.duration_seconds_veryshort);
        }

        @Override public String format(int index) {
            if (index == 0) {
                return useActivityText;
            } else if (index == 1) {
                return offText;
            } else {
                // values[index] is the number of seconds placed into the duration string.
                return getString(R.string.settings_value_duration_seconds, values[index]);
            }
        }
    }

    /**
     * Bridges an integer-array resource of seconds and ValuePickerDialog. Index 0 shows as off and
     * every other index as seconds text. Lookups by value return the first matching index, or 0
     * when nothing matches.
     */
    class ValueListAdapter implements ValuePickerDialog.ValueFormatter {
        int[] values;
        String offText;
        Context context;

        public ValueListAdapter(Context context, int arrayResource) {
            this.context = context;
            values = context.getResources().getIntArray(arrayResource);
            offText = context.getString(R.string.toggle_off);
        }

        @Override
        public String format(int index) {
            if (index == 0) {
                return offText;
            } else {
                // getString resolves to the enclosing fragment's method, so formatting needs the
                // fragment to be attached.
                return getString(R.string.settings_value_duration_seconds, values[index]);
            }
        }

        /**
         * Linear search: with values {0, 5, 10}, a value of 10 gives 2 and a value of 7 gives 0.
         */
        public final int indexOfValue(int value) {
            for (int i = 0; i < values.length; i++) {
                if (value == values[i]) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Label path from value to index to text: a stored value found at index 2 formats as its
         * seconds text, while an unlisted value formats as index 0.
         */
        public final CharSequence formatValue(int value) {
            return format(indexOfValue(value));
        }

        /**
         * The cast truncates toward zero, so both -0.5 and 0.9 look up 0.
         */
        @Override final public int indexOf(float value) {
            return indexOfValue((int) value);
        }

        /**
         * Returns the seconds at an index; callers must keep the index between 0 and values.length
         * - 1.
         */
        @Override final public float valueAt(int index) {
            return values[index];
        }
    }

    /**
     * Holds the initial time in plain fields that onClickedReminder sets before show. The chosen
     * time goes to the target fragment, which must implement OnTimeSetListener or the cast in
     * onCreateDialog fails.
     */
    public static final class ReminderTimeDialog extends DialogFragment {

        int hourOfDay;
        int minute;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The 24-hour choice follows the device setting, the same check onTimeSet uses when
            // formatting the saved time.
            return new TimePickerDialog(
                    getActivity(),
                    (TimePickerDialog.OnTimeSetListener) getTargetFragment(),
                    hourOfDay,
                    minute,
                    DateFormat.is24HourFormat(getActivity())
            );
        }
    }

}
