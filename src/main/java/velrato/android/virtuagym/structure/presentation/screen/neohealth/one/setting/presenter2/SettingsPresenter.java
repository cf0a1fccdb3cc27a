/*
 * Drives the NEO health one settings screen. It fills the fragment's name, target, gender, height
 * and birthday fields and turns the Sync Now button on or off. The edit dialogs report through the
 * nested listeners, which post holder objects on the Otto bus. The @Subscribe handlers then save
 * each value to preferences or the user profile, refresh that field and re-check the sync button.
 * Sync progress also arrives as bus events: packet counts update the shared progress dialog, a
 * device-name event restarts the controller's polling after a delay, an empty queue opens the
 * progress tracker, and a missing device cancels the sync.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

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
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingCode;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing.PairingStop;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.event.ActivityEventMarker;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command.ClearQueueCommand;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.CalendarHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataFieldHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.IntHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.StringHolder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.placeholder.EmptyPlaceholder;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.Calendar;
import android.content.DialogInterface;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;
import velrato.android.common.ui.height.HeightDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;

/**
 * Part of the MVP design pattern, the presenter is responsible of preparing the data
 * for the view, i.e. working on the contents displayed in this settings screen.
 */
public final class SettingsPresenter {

    /**
     * Shared sync state: its pendingSync flag, polling handler and task, Bluetooth helper and
     * device connection are all used by the handlers below.
     */
    public SettingPresenter controller;
    public Context          context;
    public ColorProvider           profile;
    public Brand                preferences;
    public Bus                       bus;
    /**
     * The members injector does not set this field. Every update method dereferences it, so it has
     * to be assigned before any of them runs.
     */
    public SettingsFragmentOne    fragment;
    /**
     * One dialog instance is reused: packet events write its progress fields, and the empty-queue,
     * not-found and cancel paths dismiss it.
     */
    public SyncProgressDialog     syncDialog;
    DateFormatter progressFormatter;

    /**
     * Stores a changed device name (when valid) and marks that the device
     * has to be synced.
     */
    @Subscribe
    public final void onEditDeviceNameOkClicked(StringHolder holder) {
        String name = holder.text;
        if (!name.equals(NeoHealthOneDevice.getDisplayName())) {
            // Only a non-empty name of at most 10 characters is stored, prefixed with "NEO-", so
            // "Run" becomes "NEO-Run"; a longer name is not stored, but the sync flag below is
            // still raised.
            if (name != null && !name.equals("") && name.length() <= 10) {
                String deviceName = String.format("%s%s", "NEO-", name);
                Virtuagym.prefs.setString("device.neo_health_one.name", deviceName);
            }
            // Any change from the displayed name marks the device as needing a sync;
            // onNeoHealthOneDeviceNameSet clears this flag later.
            controller.pendingSync = true;
        }
        updateName();
        updateSyncButton();
    }

    /**
     * Saves the daily steps target entered in the dialog.
     */
    @Subscribe
    public final void onEditDailyTargetDialogOkClicked(IntHolder holder) {
        int target = holder.value;
        Virtuagym.prefs.setInt("device.neo_health_one.daily_target", target);
        updateTargetSteps();
        updateSyncButton();
    }

    /**
     * Saves the gender picked in the dialog.
     */
    @Subscribe
    public final void onEditGenderOkClicked(DataHolder holder) {
        UserProfile2.setGender(holder.data);
        updateGender();
        updateSyncButton();
    }

    /**
     * Saves the height entered in the dialog.
     */
    @Subscribe
    public final void onEditHeightMetricDialogOkClicked(DataFieldHolder holder) {
        UserProfile2.setHeight(holder.item);
        updateHeight();
        updateSyncButton();
    }

    /**
     * Saves the birth date picked in the dialog.
     */
    @Subscribe
    public final void onDateDialogOkClicked(CalendarHolder holder) {
        UserProfile2.setBirthdate(holder.calendar);
        updateBirthday();
        updateSyncButton();
    }

    /**
     * @param event Triggered when the NEO health one service has no more work to do.
     */
    @Subscribe
    public final void onNeoHealthOnePacketQueueEmpty(EmptyPlaceholder event) {
        // Dismisses the shared progress dialog before switching screens. The cast a few lines
        // below needs the hosting activity to be a MainActivity.
        SettingsFragmentOne.dismissSyncDialog(syncDialog);

        // Save preference so that we immediately show steps after sync.
        BaseApplication.prefs.setString("usersettings.selected_metric_1", "steps");

        // Open the progress screen.
        ((MainActivity) fragment.getActivity()).showFragment(ProgressTrackerFragment.class, null, false, true);
    }

    /**
     * Shows the sync progress; the first packet's count is taken as the total.
     */
    @Subscribe
    public final void onNeoHealthOnePacketReceived(PairingCode event) {
        SyncProgressDialog dialog = this.syncDialog;
        int remaining = event.code;
        // The first packet's remaining count becomes the total, so progress is total minus
        // remaining: codes 12 then 3 show 0/12 then 9/12.
        if (dialog.awaitingFirstPacket) {
            dialog.totalPackets = remaining;
            dialog.awaitingFirstPacket = false;
        }
        dialog.setMessage(String.format("%s %d/%d", dialog.getContext().getString(R.string.sync_status_syncing),
                dialog.totalPackets - remaining, dialog.totalPackets));
    }

    /**
     * Resumes polling shortly after the device name has been set.
     */
    @Subscribe
    public final void onNeoHealthOneDeviceNameSet(PairingStop event) {
        // new Handler() binds to the calling thread's looper. After 3000 ms the pending flag is
        // cleared and the controller starts polling again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                controller.pendingSync = false;
                controller.startPolling();
            }
        }, 3000);
    }

    /**
     * Posted when the device could not be found; stops the sync and informs the user.
     */
    @Subscribe
    public final void onNeoHealthOneDeviceNotFound(ActivityEventMarker event) {
        // Runs the same teardown as cancelling the progress dialog, then tells the user the device
        // is out of range.
        cancelSync();
        String message = context.getString(R.string.bluetooth_device_not_in_range);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public final void updateName() {
        fragment.mName.setText(NeoHealthOneDevice.getDefaultName());
    }

    public final void updateTargetSteps() {
        int target = NeoHealthOneDevice.getDailyTarget();
        // A target of zero or less is shown as "-"; for example, unparseable input in
        // TargetListener is posted as 0.
        String txt = (target > 0) ? fragment.getString(R.string.steps, target) : "-";
        fragment.mTargetSteps.setText(txt);
    }

    public final void updateGender() {
        fragment.mGender.setText(fragment.getString(UserProfile2.getGender().nameRes));
    }

    public final void updateHeight() {
        fragment.mHeight.setText(Virtuagym.getUserLength());
    }

    public final void updateBirthday() {
        Calendar birthday = BaseApplication.prefs.getBirthdate();
        String date = DateFormatter.format2(
                DateFormatter.DatePattern._1_01_1970_HYPHENATED,
                DateTime.ofMillis(birthday.getTimeInMillis()),
                        context.getResources().getConfiguration().locale);
        // Renders as the formatted date followed by the age in parentheses.
        String txt = String.format("%s (%s)", date, UserProfile2.getAge());
        fragment.mBirthday.setText(txt);
    }

    /**
     * The Sync Now button is only enabled once the device name, daily target,
     * age and height have been set.
     */
    public final void updateSyncButton() {
        // The name counts as set only when the default name differs from the fallback name;
        // target, age and height must each be above zero.
        boolean nameExists = !NeoHealthOneDevice.getDefaultName()
                .equals(NeoHealthOneDevice.getFallbackName());
        boolean targetExists = NeoHealthOneDevice.getDailyTarget() > 0;
        boolean ageExists = UserProfile2.getAge() > 0;
        boolean heightExists = UserProfile2.getHeightCm() > 0;
        if (nameExists && targetExists && ageExists && heightExists) {
            enableSyncButton();
        } else {
            disableSyncButton();
        }
    }

    private void enableSyncButton() {
        // Enabled look: the brand colour from the injected ColorProvider as background, with white
        // text.
        int color = profile.getColor();

        fragment.mSyncNow.setEnabled(true);
        fragment.mSyncNow.setBackgroundColor(color);
        int whiteColor = fragment.getResources().getColor(android.R.color.white);
        fragment.mSyncNow.setTextColor(whiteColor);
    }

    public final void disableSyncButton() {
        fragment.mSyncNow.setEnabled(false);
        int color = fragment.getResources().getColor(R.color.button_background_disabled);
        fragment.mSyncNow.setBackgroundColor(color);
        int textColor = fragment.getResources().getColor(R.color.button_text_disabled);
        fragment.mSyncNow.setTextColor(textColor);
    }

    /**
     * Stops a running sync: enables the button again, dismisses the progress dialog,
     * stops polling and clears the command queue.
     */
    final void cancelSync() {
        enableSyncButton();
        SettingsFragmentOne.dismissSyncDialog(syncDialog);
        // Removing the queued poll task stops the polling loop that startPolling runs. Bluetooth
        // is turned off only when the app itself switched it on.
        controller.handler.removeCallbacks(controller.pollTask);
        controller.bluetooth.disableIfEnabledByApp();
        NeoHealthOneConnector connector = controller.connection;
        // Queues a ClearQueueCommand on the connector, built with the connector's own context, so
        // commands still waiting for the device are dropped.
        connector.startCommand(new ClearQueueCommand(connector.context));
    }

    /**
     * Holds the presenter so that the package-private cancelSync can be reached from the dialog's
     * cancel callback.
     */
    public static final class SyncCancelListener implements DialogInterface.OnCancelListener {
        final SettingsPresenter presenter;

        public SyncCancelListener(SettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onCancel(DialogInterface dialog) {

            /**
              Cancelling the dialog stops the sync and clears our command queue. */
            presenter.cancelSync();
        }
    }

    /**
    * Generic Okay button handler, we get the string and post it on the bus.
    */
    public static final class NameListener implements OkCancelDialog.OkCancelListener {
        final SettingsPresenter presenter;

        public NameListener(SettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // The raw text is posted unchecked; onEditDeviceNameOkClicked decides whether it is
            // stored.
            String name = ((EditTextDialog) dialog).getInputText();
            presenter.bus.post(new StringHolder(name));
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            // Uses cancel() rather than dismiss(), so any cancel listener on the dialog runs.
            dialog.cancel();
        }
    }

    public static final class TargetListener implements OkCancelDialog.OkCancelListener {
        final SettingsPresenter presenter;

        public TargetListener(SettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            String target = ((EditTextDialog) dialog).getInputText();
            int targetInt;
            try {
                // Text that is not an integer, such as "" or "5k", becomes 0. The target then
                // stays unset as far as updateSyncButton is concerned.
                targetInt = Integer.parseInt(target);
            } catch (NumberFormatException e) {
                targetInt = 0;
            }
            presenter.bus.post(new IntHolder(targetInt));
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    public static final class HeightListener implements OkCancelDialog.OkCancelListener {
        final SettingsPresenter presenter;

        public HeightListener(SettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // The height is wrapped in a DataFieldHolder for onEditHeightMetricDialogOkClicked,
            // which stores it in UserProfile2.
            presenter.bus.post(new DataFieldHolder(((HeightDialog) dialog).getHeight()));
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    public static final class BirthDateListener implements OkCancelDialog.OkCancelListener {
        final SettingsPresenter presenter;

        public BirthDateListener(SettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            // The picked Calendar is posted as-is. The age shown beside the birthday is read back
            // from UserProfile2 when the field refreshes.
            Calendar date = ((DatePickerDialog) dialog).getSelectedDate();
            presenter.bus.post(new CalendarHolder(date));
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * Gender dialog has its own interface, just bus this data.
     */
    public static final class GenderListener implements GenderPickerDialog.GenderPickedListener {
        final SettingsPresenter presenter;

        public GenderListener(SettingsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onGenderPicked(Gender gender) {
            // Posting the DataHolder triggers onEditGenderOkClicked, which stores the gender and
            // refreshes the field and the sync button.
            presenter.bus.post(new DataHolder(gender));
        }
    }
}
