/*
 * A support fragment that shows and edits the settings of the paired device. It gets its
 * SettingsPresenter injected in onCreate, inflates and binds its views, then hands itself to the
 * presenter and asks it to fill every row. Most shared state lives in the presenter's public
 * fields (fragment, context, profile, preferences, bus, controller, syncDialog), which this class
 * reads and writes directly. The presenter's bus subscription is tied to onResume and onPause.
 * Each row click opens a picker or text dialog whose listener is built around the presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.text.InputType;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.height.HeightDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2.SettingsPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;
import velrato.android.virtuagym.ui.MainActivity;

public class SettingsFragmentOne extends Fragment {

    @Inject
    SettingsPresenter presenter;

    @InjectView(android.support.design.R.id.image) public ImageView mImage;

    @InjectView(R.id.device_setting_name) public TextView mName;
    @InjectView(R.id.device_setting_target_steps) public TextView mTargetSteps;
    @InjectView(R.id.device_setting_header) public TextView mHeader;
    @InjectView(R.id.device_setting_gender) public TextView mGender;
    @InjectView(R.id.device_setting_birthday) public TextView mBirthday;
    @InjectView(R.id.device_setting_height) public TextView mHeight;

    @InjectView(R.id.device_sync_now) public Button mSyncNow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated, because every later callback
        // dereferences presenter; the component comes from the hosting activity.
        ComponentProvider.getActivityComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        View view = inflater.inflate(R.layout.fragment_device_settings_neo_health_one, parent, false);
        // Fills the @InjectView fields and wires the @OnClick methods through the generated view
        // injector; the fields stay null until this call.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned first because the following lines and the presenter's update methods reach the
        // views through presenter.fragment.
        presenter.fragment = this;
        String title = presenter.fragment.getString(R.string.device_settings);
        ((MainActivity) presenter.fragment.getActivity()).getSupportActionBar().setTitle(title);
        presenter.fragment.mHeader.setTextColor(presenter.preferences.getColor());
        presenter.fragment.mImage.setImageResource(R.drawable.neo_health_one_detail);
        // A new dialog is built for each created view. Its color must be set before the first
        // show, because SyncProgressDialog applies it only in its onCreate.
        presenter.syncDialog = new SyncProgressDialog(presenter.context);
        presenter.syncDialog.color = presenter.profile.getAccentColor();
        presenter.syncDialog.setOnCancelListener(new SettingsPresenter.SyncCancelListener(presenter));
        // The update calls run only after all views are bound and the sync dialog exists, so they
        // can write to any of them.
        presenter.updateName();
        presenter.updateTargetSteps();
        presenter.updateGender();
        presenter.updateBirthday();
        presenter.updateHeight();
        presenter.updateSyncButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause undoes this registration, so the two calls must stay paired and the presenter
        // gets bus events only while the fragment is resumed.
        presenter.bus.register(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.bus.unregister(presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields so the fragment, which can outlive its view, no longer holds the
        // destroyed hierarchy.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.device_setting_name_container)
    public void onEditDeviceNameClicked() {
        SettingsPresenter.NameListener listener = new SettingsPresenter.NameListener(presenter);
        EditTextDialog dialog = new EditTextDialog(presenter.context, listener);
        dialog.setTitle(presenter.fragment.getString(R.string.device_setting_name_label));
        // The dialog starts with the device's current display name and accepts at most 10
        // characters.
        dialog.initialText = NeoHealthOneDevice.getDisplayName();
        dialog.maxLength = 10;
        dialog.show();
    }

    @OnClick(R.id.device_setting_gender_container)
    public void onEditGenderClicked() {
        SettingsPresenter.GenderListener listener = new SettingsPresenter.GenderListener(presenter);
        // The picker is given the gender currently stored in the user profile.
        new GenderPickerDialog(presenter.context, UserProfile2.getGender(), listener).show();
    }

    @OnClick(R.id.device_setting_birthday_container)
    public void onEditBirthdayClicked() {
        SettingsPresenter.BirthDateListener listener = new SettingsPresenter.BirthDateListener(presenter);
        DatePickerDialog datePickerDialog = new DatePickerDialog(presenter.context, listener);
        // The date picker starts at the birthday from the app preferences and draws its text in
        // the profile's accent color.
        datePickerDialog.setDate(BaseApplication.prefs.getBirthday());
        datePickerDialog.textColor = presenter.profile.getAccentColor();
        datePickerDialog.show();
    }

    @OnClick(R.id.device_setting_height_container)
    public void onEditHeightClicked() {
        SettingsPresenter.HeightListener listener = new SettingsPresenter.HeightListener(presenter);
        HeightDialog heightDialog = new HeightDialog(presenter.context);
        // HeightDialog takes its listener through a field rather than the constructor, so it must
        // be set before show.
        heightDialog.listener = listener;
        heightDialog.show();
    }

    @OnClick(R.id.device_setting_target_steps_container)
    public void onEditTargetStepsClicked() {
        String label = presenter.fragment.getString(R.string.device_setting_target_steps_label);
        SettingsPresenter.TargetListener listener = new SettingsPresenter.TargetListener(presenter);
        EditTextDialog dialog = new EditTextDialog(presenter.context, listener);
        // Five digits with a number-only keyboard cap the entered target at 99999.
        dialog.maxLength = 5;
        dialog.setTitle(label);
        dialog.hint = label;
        dialog.inputType = InputType.TYPE_CLASS_NUMBER;
        // A stored target of 8000 pre-fills "8000", while zero or a negative value falls back to
        // the dash.
        int targetSteps = NeoHealthOneDevice.getDailyTarget();
        // show a placeholder when no target has been set yet
        dialog.initialText = targetSteps > 0 ? String.valueOf(targetSteps) : "-";
        dialog.show();
    }

    @OnClick(R.id.device_sync_now)
    public void onSyncButtonClicked() {
        // Disables the button, starts the controller polling and then shows the dialog built in
        // onViewCreated.
        presenter.disableSyncButton();
        presenter.controller.startPolling();
        presenter.syncDialog.show();
    }

    /**
     * Static helper that only dismisses the given dialog and keeps no reference to the fragment.
     */
    public static void dismissSyncDialog(SyncProgressDialog syncProgressDialog) {
        syncProgressDialog.dismiss();
    }
}
