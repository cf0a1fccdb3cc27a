/*
 * Exercises the Settings screen, opened from the home screen before each test. Fields are edited
 * by clicking their holder, filling the dialog that opens and pressing its positive or OK button.
 * The host is settled after each click so dialogs open and saves finish. Some tests prove an edit
 * reached the account by a sync followed by a direct API call. Others read the shown value text, a
 * stored preference, the alarm manager's next alarm or the Intent a feedback option sends.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import velrato.android.common.ui.dialog.ValuePickerDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.Settings;

/** The Settings screen, reached from the side menu after a login: profile edits, reminder and feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class SettingsTest {
    @Rule
    public final AppSession app = new AppSession();
    /**
     * Settings is shown inside this activity, so every holder, value view and fragment manager is
     * looked up on it.
     */
    private MainActivity home;

    @Before
    public void openSettings() throws Exception {
        home = app.home();
        // openSettings returns what the settings icon shows. The check fails at once, naming that
        // object, if it is not the Settings screen.
        Object shown = app.openSettings(home);
        assertTrue("the settings icon shows " + shown, shown instanceof Settings);
    }

    private void editName(String first, String last) {
        home.findViewById(R.id.name_holder).performClick();
        app.host.settle();
        // The name dialog is an android.app DialogFragment found in the framework fragment manager
        // under tag editName. The feedback dialog, by contrast, lives in the support manager.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) home.getFragmentManager().findFragmentByTag("editName")).getDialog();
        ((EditText) dialog.findViewById(R.id.input_firstname)).setText(first);
        ((EditText) dialog.findViewById(R.id.input_lastname)).setText(last);
        // The positive button submits both name fields together. Settling lets the save finish
        // before the caller reads any view.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.host.settle();
    }

    private void sync() {
        home.findViewById(R.id.sync_holder).performClick();
        app.host.settle();
        // The sync must leave no text under latest_api_error; an unset key reads as the same empty
        // default.
        assertEquals("", Virtuagym.prefs.getString("latest_api_error", ""));
    }

    @Test
    public void afterAUsernameChangeSyncAndTheNextNameEditSucceed() throws Exception {
        // The username is changed first, so the sync and the name edit that follow run after the
        // account was renamed.
        home.findViewById(R.id.username_holder).performClick();
        app.host.settle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) home.getFragmentManager().findFragmentByTag("editUsername")).getDialog();
        ((EditText) dialog.findViewById(R.id.input_username)).setText("annlee");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.host.settle();

        sync();
        editName("Anna", "Lee");

        assertEquals("Anna Lee", AppSession.text(home, R.id.name_value));
        // The server is asked as annlee, so the new first name must have been saved to the renamed
        // account.
        assertEquals("Anna", app.call("annlee", "GET", "user/current", null).getJSONObject("result").getString("firstname"));
    }

    @Test
    public void nameAndBirthdaySurviveASync() throws Exception {
        editName("Ann", "Lee");
        home.findViewById(R.id.birthday_holder).performClick();
        app.host.settle();
        // The birthday picker is a plain Dialog, not a tagged fragment, so it is taken as the
        // latest dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(1990, Calendar.MAY, 12);
        picker.findViewById(R.id.button_ok).performClick();
        app.host.settle();

        sync();

        assertEquals("Ann Lee", AppSession.text(home, R.id.name_value));
        assertEquals("12-05-1990", AppSession.text(home, R.id.birthday_value));
        // The same values are read back from the server as the default account, proving the sync
        // sent them and did not only show them.
        JSONObject user = app.call(AppSession.EMAIL, "GET", "user/current", null).getJSONObject("result");
        assertEquals("Ann Lee", user.getString("firstname") + " " + user.getString("lastname"));
        assertEquals("12-05-1990", user.getString("birthday"));
    }

    @Test
    public void femaleShowsAsFemaleWithTheFemaleDefaultPicture() {
        home.findViewById(R.id.gender_holder).performClick();
        app.host.settle();
        // Tapping by text chooses the Female option in the gender chooser.
        app.tap("Female");

        assertEquals("Female", AppSession.text(home, R.id.gender_value));
        UserInfo me = new UserInfo();
        // loadProfile fills a fresh UserInfo from stored data, so the avatar checked is the saved
        // one, not a view's text.
        me.loadProfile();
        assertEquals("/images/default-profile-picture-female.jpg", me.userAvatar);
    }

    @Test
    public void heightOf182CmIsSavedAnd20IsRefused() {
        home.findViewById(R.id.height_holder).performClick();
        app.host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText cm = dialog.findViewById(R.id.height_cm);

        cm.setText("20");
        dialog.findViewById(R.id.button_ok).performClick();
        // 20 cm is refused on the click itself: the dialog stays open and the cm field carries the
        // too-small error text.
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.input_error_amount_too_small), String.valueOf(cm.getError()));

        cm.setText("182");
        // 182 cm is accepted: after settling, the dialog is closed and the height value reads 182
        // cm.
        dialog.findViewById(R.id.button_ok).performClick();
        app.host.settle();
        assertFalse(dialog.isShowing());
        assertEquals("182 cm", AppSession.text(home, R.id.height_value));
    }

    /** Sets the workout reminder through its time picker. */
    private void pickWorkoutReminder(int hour, int minute) {
        home.findViewById(R.id.reminders_workout_holder).performClick();
        app.host.settle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes the hour on a 24-hour scale, so 7 is morning and 12 is noon.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.host.settle();
    }

    @Test
    public void thePickedReminderTimeSchedulesTheAlarm() {
        pickWorkoutReminder(7, 30);

        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm returns the earliest scheduled alarm without removing it. Only
        // the hour and minute of its trigger are compared.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }

    @Test
    public void aReminderAtHalfPastNoonReadsTwelveThirtyPmOnATwelveHourClock() {
        // The device is switched to a 12-hour clock before picking, so the shown value must use
        // the am/pm form.
        ShadowSettings.set24HourTimeFormat(false);
        pickWorkoutReminder(12, 30);

        assertEquals("12:30pm", AppSession.text(home, R.id.settings_reminder_workout_value));
    }

    @Test
    public void anEmptyTypedDurationKeepsTheStoredCountdown() {
        // The stored countdown is 10 before the picker opens; an empty typed value must leave it
        // at 10.
        Virtuagym.prefs.setInt("countdown.beforestart", 10);
        home.findViewById(R.id.countdown_holder).performClick();
        app.host.settle();
        android.support.v4.app.FragmentManager fragments = home.getSupportFragmentManager();
        ValuePickerDialog picker = (ValuePickerDialog) fragments.findFragmentByTag("restperiod_picker");
        // The picker first shows in its default mode. It is dismissed, switched to typed input
        // through useTextInput, and shown again under the same tag so its text box is used.
        picker.dismiss();
        app.host.settle();
        picker.useTextInput = true;
        picker.show(fragments, "restperiod_picker");
        app.host.settle();

        picker.textInput.setText("");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.host.settle();

        // The value read back must still be the 10 stored at the start.
        assertEquals(10, Virtuagym.prefs.getIntOrSet("countdown.beforestart", 0));
    }

    private Intent feedback(int option) {
        home.findViewById(R.id.send_feedback_holder).performClick();
        app.host.settle();
        // The feedback dialog is a support DialogFragment, found under the tag Feedback Dialog in
        // the support fragment manager.
        AlertDialog dialog = (AlertDialog) ((android.support.v4.app.DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("Feedback Dialog")).getDialog();
        ((RadioButton) dialog.findViewById(option)).setChecked(true);
        // sentOut is handed the positive button and returns the Intent the choice produced. The
        // checks read its action, extras and data.
        Intent sent = app.sentOut(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        app.host.settle();
        return sent;
    }

    @Test
    public void questionProblemAndReviewFireTheirMailOrStoreIntents() {
        Intent question = feedback(R.id.feedback_option_question);
        assertEquals(Intent.ACTION_SEND, question.getAction());
        // A question goes out as ACTION_SEND to exactly one address.
        assertArrayEquals(new String[] {"portal@localhost"}, question.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent problem = feedback(R.id.feedback_option_problem);
        assertEquals(Intent.ACTION_SEND, problem.getAction());
        // The subject is the failure message, so a wrong subject shows in the report.
        assertTrue(problem.getStringExtra(Intent.EXTRA_SUBJECT), problem.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" bug"));

        Intent review = feedback(R.id.feedback_option_review);
        // A review opens a market details URI with the app's own package name.
        assertEquals("market://details?id=" + home.getPackageName(), review.getDataString());
    }
}
