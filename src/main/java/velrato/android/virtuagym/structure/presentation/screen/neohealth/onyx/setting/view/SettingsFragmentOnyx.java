/*
 * Hosts the device settings screen for the Onyx scale: it inflates the settings layout, binds its
 * views, gives the presenter a reference to itself, and then calls the presenter's update methods
 * for gender, birthday, height, activity level and the measure button. The lifecycle order
 * matters. onCreate obtains the presenter by injection, onCreateView binds the views, and
 * onViewCreated uses both, so presenter and view fields are usable only from onViewCreated onward.
 * Each settings row opens a picker dialog whose listener wraps the presenter, and the measure
 * button swaps in MeasureFragment.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.height.HeightDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.SettingsPresenter;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.Calendar;

public class SettingsFragmentOnyx extends Fragment {

    /**
     * Set in onCreate by the component's inject call and null until then.
     */
    @Inject SettingsPresenter presenter;

    @InjectView(android.support.design.R.id.image) public ImageView mImage;
    @InjectView(R.id.device_setting_header) public TextView mHeader;

    @InjectView(R.id.device_setting_gender_container) View mGenderContainer;
    @InjectView(R.id.device_setting_gender) public TextView mGender;

    @InjectView(R.id.device_setting_birthday_container) View mBirthdayContainer;
    @InjectView(R.id.device_setting_birthday) public TextView mBirthday;

    @InjectView(R.id.device_setting_height_container) View mHeightContainer;
    @InjectView(R.id.device_setting_height) public TextView mHeight;

    @InjectView(R.id.device_setting_activity_level_container) View mLevelContainer;
    @InjectView(R.id.device_setting_activity_level) public TextView mLevel;

    @InjectView(R.id.device_measure_now) public Button mMeasureNow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before onViewCreated, which dereferences presenter.
        ComponentProvider.provideVgComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_settings_neo_health_onyx, container, false);
        // Binding happens here so the fields below are non-null by the time onViewCreated runs;
        // ButterKnife.reset in onDestroyView nulls them again.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // presenter.context becomes the hosting activity, and every dialog opened from the click
        // handlers below is built with it.
        presenter.view = this;
        presenter.context = getActivity();
        SettingsFragmentOnyx presenterView = presenter.view;
        String title = presenter.view.getString(R.string.device_settings);
        ((MainActivity) presenterView.getActivity()).getSupportActionBar().setTitle(title);
        presenter.view.mHeader.setTextColor(presenter.unitPreferences.getAccentColor());
        presenter.view.mImage.setImageResource(R.drawable.neo_health_onyx_detail);
        presenter.updateGender();
        presenter.updateBirthday();
        presenter.updateHeight();
        presenter.updateLevel();
        presenter.updateMeasureButton();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering in onResume and unregistering in onPause means the presenter receives bus
        // events only while the fragment is resumed, and the two calls must stay paired.
        presenter.eventBus.register(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.eventBus.unregister(presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.reset(this);
    }

    @OnClick(R.id.device_setting_gender_container)
    public void onDeviceSettingsGenderClicked() {
        SettingsPresenter.GenderListener listener = new SettingsPresenter.GenderListener(presenter);
        // The dialog starts on the gender stored in UserProfile2 and reports the choice through a
        // listener that wraps the presenter.
        new GenderPickerDialog(presenter.context, UserProfile2.getGender(), listener).show();
    }

    @OnClick(R.id.device_setting_birthday_container)
    public void onDeviceSettingsBirthDayClicked() {
        Calendar birthday = Virtuagym.prefs.getBirthday();
        SettingsPresenter.BirthDateListener listener = new SettingsPresenter.BirthDateListener(presenter);
        DatePickerDialog dialog = new DatePickerDialog(presenter.context, listener);
        dialog.setDate(birthday);
        // The dialog's start date comes from the stored birthday, and the current time is then
        // assigned as its dateRange.
        dialog.dateRange = DateTime.now();
        dialog.show();
    }

    @OnClick(R.id.device_setting_height_container)
    public void onDeviceSettingsHeightClicked() {
        HeightDialog dialog = new HeightDialog(presenter.context);
        dialog.listener = new SettingsPresenter.HeightListener(presenter);
        dialog.show();
    }

    @OnClick(R.id.device_setting_activity_level_container)
    public void onDeviceSettingsActivityLevelClicked() {
        SettingsPresenter.ActivityLevelListener listener = new SettingsPresenter.ActivityLevelListener(presenter);
        ActivityLevelPickerDialog dialog = new ActivityLevelPickerDialog(presenter.context, listener);
        // Pre-selection uses the stored value from OnyxScale.loadDailyTarget. It has to be
        // assigned before the dialog's initContent runs, because initContent reads it.
        dialog.selectedLevel = OnyxScale.loadDailyTarget();
        dialog.show();
    }

    @OnClick(R.id.device_measure_now)
    public void onMeasureNowClicked() {
        SettingsFragmentOnyx presenterView = presenter.view;
        MeasureFragment fragment = new MeasureFragment();
        // MeasureFragment replaces whatever is in R.id.content, and the transaction goes onto the
        // back stack under the name MeasureFragment, so Back pops it and restores this screen.
        presenterView.getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }
}
