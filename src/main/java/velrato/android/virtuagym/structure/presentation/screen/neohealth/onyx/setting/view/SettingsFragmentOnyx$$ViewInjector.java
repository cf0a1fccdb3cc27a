/*
 * Binds SettingsFragmentOnyx's view fields to views found by id in a layout source, and attaches
 * click handlers that forward to the fragment's handler methods. inject looks up each view in turn
 * through the Finder, storing containers as plain View and casting the rest to their field types.
 * reset clears the same fields so the fragment stops holding views once its view is torn down. The
 * fragment reaches inject through ButterKnife.inject in onCreateView, and reset through
 * ButterKnife.reset in onDestroyView.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.support.design.R;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsFragmentOnyx$$ViewInjector<T extends SettingsFragmentOnyx> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception that names the quoted field when the id is missing
        // from source, so a layout that lacks any of these views makes injection fail at that
        // lookup.
        view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_header, "field 'mHeader'");
        target.mHeader = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_header, "field 'mHeader'");
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_gender_container, "field 'mGenderContainer' and method 'onDeviceSettingsGenderClicked'");
        // Containers are kept as plain View and need no cast; each gets a click listener. All five
        // listeners in this method are DebouncingOnClickListener, which drops a click that arrives
        // right after another one has been handled.
        target.mGenderContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onDeviceSettingsGenderClicked();
            }
        });
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_gender, "field 'mGender'");
        target.mGender = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_gender, "field 'mGender'");
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_birthday_container, "field 'mBirthdayContainer' and method 'onDeviceSettingsBirthDayClicked'");
        target.mBirthdayContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onDeviceSettingsBirthDayClicked();
            }
        });
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_birthday, "field 'mBirthday'");
        target.mBirthday = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_birthday, "field 'mBirthday'");
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_height_container, "field 'mHeightContainer' and method 'onDeviceSettingsHeightClicked'");
        target.mHeightContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onDeviceSettingsHeightClicked();
            }
        });
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_height, "field 'mHeight'");
        target.mHeight = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_height, "field 'mHeight'");
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_activity_level_container, "field 'mLevelContainer' and method 'onDeviceSettingsActivityLevelClicked'");
        target.mLevelContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onDeviceSettingsActivityLevelClicked();
            }
        });
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_activity_level, "field 'mLevel'");
        target.mLevel = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_activity_level, "field 'mLevel'");
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_measure_now, "field 'mMeasureNow' and method 'onMeasureNowClicked'");
        // This view is both cast to its Button field type and given a listener, because it is a
        // bound field and a click target at once.
        target.mMeasureNow = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.device_measure_now, "field 'mMeasureNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onMeasureNowClicked();
            }
        });
    }

    @Override public void reset(T target) {
        // Only the fields are cleared; the click listeners set in inject are not removed from the
        // views.
        target.mImage = null;
        target.mHeader = null;
        target.mGenderContainer = null;
        target.mGender = null;
        target.mBirthdayContainer = null;
        target.mBirthday = null;
        target.mHeightContainer = null;
        target.mHeight = null;
        target.mLevelContainer = null;
        target.mLevel = null;
        target.mMeasureNow = null;
    }
}
