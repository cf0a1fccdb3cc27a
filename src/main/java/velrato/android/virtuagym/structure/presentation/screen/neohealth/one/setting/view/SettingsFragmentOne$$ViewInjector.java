/*
 * Binds the settings fragment's views and click handlers from a ButterKnife source object. inject
 * looks up each required view by id, casts it into the matching public field of the target, and
 * attaches debounced click listeners that call the target's handler methods. reset clears the same
 * eight view fields again. ButterKnife.inject and ButterKnife.reset on the fragment reach this
 * class, so inject must run after the layout exists and before any of these fields is read.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import android.support.design.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The generic bound lets one injector serve SettingsFragmentOne or any subclass, since every
 * access goes through the target's public fields and methods.
 */
public class SettingsFragmentOne$$ViewInjector<T extends SettingsFragmentOne> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView throws if the id is absent from the source, naming the field in the
		// message. The image id comes from the support design R class, matching the id declared on
		// the fragment's field.
		target.mImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
		target.mName = (TextView) finder.castView(finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_name, "field 'mName'"), velrato.android.virtuagym.pro.goetfit.R.id.device_setting_name, "field 'mName'");
		target.mTargetSteps = (TextView) finder.castView(finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_target_steps, "field 'mTargetSteps'"), velrato.android.virtuagym.pro.goetfit.R.id.device_setting_target_steps, "field 'mTargetSteps'");
		target.mHeader = (TextView) finder.castView(finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_header, "field 'mHeader'"), velrato.android.virtuagym.pro.goetfit.R.id.device_setting_header, "field 'mHeader'");
		target.mGender = (TextView) finder.castView(finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_gender, "field 'mGender'"), velrato.android.virtuagym.pro.goetfit.R.id.device_setting_gender, "field 'mGender'");
		target.mBirthday = (TextView) finder.castView(finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_birthday, "field 'mBirthday'"), velrato.android.virtuagym.pro.goetfit.R.id.device_setting_birthday, "field 'mBirthday'");
		target.mHeight = (TextView) finder.castView(finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_height, "field 'mHeight'"), velrato.android.virtuagym.pro.goetfit.R.id.device_setting_height, "field 'mHeight'");
		// One View variable is reused for each lookup below. For the sync button it serves both
		// the field cast and the listener, so that button is looked up only once.
		View view;
		view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_sync_now, "field 'mSyncNow' and method 'onSyncButtonClicked'");
		target.mSyncNow = (Button) finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.device_sync_now, "field 'mSyncNow'");
		// DebouncingOnClickListener drops a click that arrives while an earlier one is still
		// pending, so a quick double tap does not run onSyncButtonClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public final void doClick(View v) {
				target.onSyncButtonClicked();
			}
		});
		// The containers are bound only for clicks and stored in no field, so reset has nothing to
		// clear for them.
		view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_name_container, "method 'onEditDeviceNameClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public final void doClick(View v) {
				target.onEditDeviceNameClicked();
			}
		});
		view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_gender_container, "method 'onEditGenderClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public final void doClick(View v) {
				target.onEditGenderClicked();
			}
		});
		view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_birthday_container, "method 'onEditBirthdayClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public final void doClick(View v) {
				target.onEditBirthdayClicked();
			}
		});
		view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_height_container, "method 'onEditHeightClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public final void doClick(View v) {
				target.onEditHeightClicked();
			}
		});
		view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.device_setting_target_steps_container, "method 'onEditTargetStepsClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public final void doClick(View v) {
				target.onEditTargetStepsClicked();
			}
		});
	}

	/**
	 * Nulls just the eight view fields; the listeners set in inject stay on the views themselves.
	 */
	@Override public void reset(T target) {
		target.mImage = null;
		target.mName = null;
		target.mTargetSteps = null;
		target.mHeader = null;
		target.mGender = null;
		target.mBirthday = null;
		target.mHeight = null;
		target.mSyncNow = null;
	}
}
