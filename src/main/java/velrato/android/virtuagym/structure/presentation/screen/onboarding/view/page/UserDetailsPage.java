/*
 * Onboarding page that collects birthday, height, weight and gender for the user's profile.
 * Dependencies are injected in onCreate, then onViewCreated binds the views, selects the unit
 * spinners from stored preferences and prefills the inputs from preferences and the profile.
 * Spinner changes switch which height inputs are shown and which units the profile uses; gender
 * taps animate the icons and write the profile straight away. validate marks every empty required
 * field and, when all are filled, writes gender, height and weight to the profile and saves a
 * weight body metric. onDestroyView unbinds the views again.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.circle.CircleView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

public class UserDetailsPage extends OnboardingPage {

    /**
     * These four collaborators are set by UserDetailsPageMembersInjector during onCreate and are
     * null before that.
     */
    UserProfile2 userMetricsManager;
    BodyMetricsDao bodyMetricUseCase;
    BodyMetricCreator bodyMetricFactory;
    BodyMetricDefinitionReader bodyMetricDefinitions;

    @InjectView(R.id.age)
    EditText mBirthday;

    @InjectView(R.id.height_cm)
    EditText mHeightCm;

    @InjectView(R.id.height_feet)
    EditText mHeightFeet;

    @InjectView(R.id.height_inch)
    EditText mHeightInch;

    @InjectView(R.id.height_unit_spinner)
    Spinner mHeightSpinner;

    @InjectView(R.id.weight)
    EditText mWeight;

    @InjectView(R.id.male_icon_active)
    ImageView mMaleActiveImage;

    @InjectView(R.id.female_icon_active)
    ImageView mFemaleActiveImage;

    @InjectView(R.id.weight_unit_spinner)
    Spinner mWeightSpinner;

    @InjectView(R.id.scrollview)
    ScrollView mScrollView;

    @InjectView(R.id.male_circle)
    CircleView mMaleCircle;

    @InjectView(R.id.female_circle)
    CircleView mFemaleCircle;

    /**
     * Last gender shown on the page; null until the delayed initial load or a tap sets it, and
     * written to the profile on successful validation.
     */
    private Gender gender;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view exists, so the profile is available when onViewCreated
        // prefills the form.
        ComponentProvider.getComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view fields and listeners; every view access below depends on this having run
        // first.
        ButterKnife.inject(this, view);

        // The gender is applied 200 ms later on the main thread, and only if the fragment is still
        // attached by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isAdded()) {
                    setGender(userMetricsManager.getGender());
                }
            }
        }, 200);

        // Position 0 is metric and 1 imperial; the bound selection listener then calls
        // onHeightItemSelected, which shows the matching height inputs.
        if (BaseApplication.prefs.isLengthMetric()) {
            mHeightSpinner.setSelection(0);
        } else {
            mHeightSpinner.setSelection(1);
        }

        if (BaseApplication.prefs.isWeightMetric()) {
            mWeightSpinner.setSelection(0);
        } else {
            mWeightSpinner.setSelection(1);
        }

        // A birthday counts as present only when a non-empty birthdate string is stored.
        boolean hasBirthday = !BaseApplication.prefs.getString("profile.birthdate", "").equals("");

        if (hasBirthday) {
            mBirthday.setText(formatBirthday());
        }

        // Set all the parameters
        float heightf = BaseApplication.prefs.getFloat("profile.length");
        // Height comes from preferences but weight from the profile object.
        float weightf = userMetricsManager.getWeight();

        // A stored value of zero or less is treated as unset and leaves the field empty.
        if (heightf > 0 && BaseApplication.prefs.isLengthMetric()) {
            mHeightCm.setText(String.valueOf(heightf));
        }

        // In imperial mode the stored length is split as inches. For example, 70.4 gives inches =
        // round(70.4) % 12 = 10 and feet = round((70.4 - 10) / 12) = 5.
        if (heightf > 0 && !BaseApplication.prefs.isLengthMetric()) {
            long calc1 = Math.round(heightf) % 12;
            // When the inches round up to a whole foot the split still holds: 71.6 gives
            // round(71.6) % 12 = 0 and round(71.6 / 12) = 6, shown as 6 ft 0 in.
            long calc2 = Math.round((heightf - calc1) / 12.00f);

            mHeightFeet.setText(String.valueOf(calc2));
            mHeightInch.setText(String.valueOf(calc1));
        }

        // Weight is shown as stored, without any unit conversion for the selected spinner unit.
        if (weightf > 0) {
            mWeight.setText(String.valueOf(weightf));
        }

        // Date picker
        mBirthday.setInputType(InputType.TYPE_NULL);

        // Gaining focus opens the picker; later taps on the already focused field open it through
        // the showDate click binding.
        mBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePicker();
                }
            }
        });
    }

    @Override
    public boolean validate() {
        // Scrolls to the bottom before checking; skipped when the bound views have already been
        // cleared.
        if (mScrollView != null) {
            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }

        // Every check below runs regardless of earlier failures, so all empty fields get their
        // error at once.
        boolean valid = true;

        if( mBirthday.getText().toString().equals("")) {
            mBirthday.setError(getResources().getString(R.string.please_enter_birthday));
            valid = false;
        }

        // Which height inputs are required depends on the spinner: position 0 needs centimetres,
        // position 1 needs both feet and inches.
        if( mHeightSpinner.getSelectedItemPosition() == 0 && mHeightCm.getText().toString().equals("")) {
            mHeightCm.setError(getResources().getString(R.string.please_enter_height));
            valid = false;
        }

        if( mHeightSpinner.getSelectedItemPosition() == 1 && mHeightFeet.getText().toString().equals("")) {
            mHeightFeet.setError(getResources().getString(R.string.please_enter_height));
            valid = false;
        }

        if( mHeightSpinner.getSelectedItemPosition() == 1 && mHeightInch.getText().toString().equals("")) {
            mHeightInch.setError(getResources().getString(R.string.please_enter_height));
            valid = false;
        }

        if( mWeight.getText().toString().equals("")) {
            mWeight.setError(getResources().getString(R.string.please_enter_weight));
            valid = false;
        }

        // Nothing is stored unless every required field is filled.
        if( valid ) {
            BaseApplication.prefs.setLong("profile.lastmodified", System.currentTimeMillis());

            boolean is_cm = mHeightSpinner.getSelectedItemPosition() == 0? true : false;
            Length height;

            // The gender may still be null here if none was loaded or picked.
            userMetricsManager.setGender(gender);

            if( is_cm ) {
                float x = Float.parseFloat(mHeightCm.getText().toString());
                height = new Length(x, LengthUnit.CM);
            } else {
                // Feet and inches are combined into inches, for example 5 ft 10 in gives 5 × 12 +
                // 10 = 70.
                float inch_x = Float.parseFloat(mHeightFeet.getText().toString()) * 12;
                inch_x += Float.parseFloat(mHeightInch.getText().toString());
                height = new Length(inch_x, LengthUnit.INCH);
            }
            userMetricsManager.setHeight(height);

            boolean is_kg = mWeightSpinner.getSelectedItemPosition() == 0;
            // The value is kept in the unit selected on the spinner; the body metric below stores
            // the profile's weight in kg.
            Weight weight = new Weight(Float.valueOf(mWeight.getText().toString()), is_kg ? WeightUnit.KG : WeightUnit.LBS);
            userMetricsManager.setWeightWithUnit(weight);

            // Only the first definition of type weight is used; with none, no body metric is
            // saved.
            List<BodyMetricDefinition> weightDefinitions = bodyMetricDefinitions.loadByTypes(new String[]{"weight"});

            if (weightDefinitions.size() > 0) {
                // The save is not awaited; validate returns before it completes and failures only
                // reach the logging subscriber.
                bodyMetricUseCase.save(bodyMetricFactory.createManual(weightDefinitions.get(0), userMetricsManager.getMetricWeight(), DateTime.now()))
                        .subscribe(new ErrorLoggingSubscriber());
            }
        }

        return valid;
    }

    /**
     * Updates both the page's field with its animation and the profile immediately, not waiting
     * for validation.
     */
    @OnClick(R.id.male_icon_inactive)
    public void pickMale(ImageView view) {
        setGender(Gender.MALE);
        userMetricsManager.setGender(Gender.MALE);
    }

    @OnClick(R.id.female_icon_inactive)
    public void pickFemale(ImageView view) {
        setGender(Gender.FEMALE);
        userMetricsManager.setGender(Gender.FEMALE);
    }

    @OnItemSelected(R.id.height_unit_spinner)
    void onHeightItemSelected(int position) {
        if (position == 0) {
            // The default selection value is metric (= 0).
            userMetricsManager.setLengthUnit(DistanceUnit.KM);
            mHeightFeet.setVisibility(View.GONE);
            mHeightInch.setVisibility(View.GONE);
            mHeightCm.setVisibility(View.VISIBLE);
        } else {
            userMetricsManager.setLengthUnit(DistanceUnit.MILES);
            mHeightFeet.setVisibility(View.VISIBLE);
            mHeightInch.setVisibility(View.VISIBLE);
            mHeightCm.setVisibility(View.GONE);
        }
    }

    @OnItemSelected(R.id.weight_unit_spinner)
    void onWeightItemSelected(int position) {
        // Like the height spinner, position 0 selects metric and anything else imperial.
        userMetricsManager.setWeightUnit(position == 0 ? WeightUnit.KG : WeightUnit.LBS);
    }

    /**
     * Click entry point for the birthday field; focus changes reach the same picker through the
     * listener set in onViewCreated.
     */
    @OnClick(R.id.age)
    public void showDate() {
        showDatePicker();
    }

    /**
     * Show a {@link DatePickerDialog}.
     */
    private void showDatePicker() {
        // On OK the chosen date goes to the profile, the field is refilled via formatBirthday,
        // which reads the birthdate back from preferences, and any error left by validate is
        // cleared.
        OkCancelDialog.OkCancelListener dateListener = new OkCancelDialog.OkCancelListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                final DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
                final Calendar calendar = datePickerDialog.getSelectedDate();

                userMetricsManager.setBirthdate(calendar);
                mBirthday.setText(formatBirthday());
                mBirthday.setError(null);
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        };

        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateListener);
        // The picker opens on the stored birthdate, and its dateRange is set to the current time.
        datePickerDialog.setDate(BaseApplication.prefs.getBirthdate());
        datePickerDialog.textColor = getResources().getColor(R.color.accent);
        datePickerDialog.dateRange = DateTime.now();
        datePickerDialog.show();
    }

    /**
     * Converts the birthdate stored in preferences to a formatted string.
     *
     * @return The formatted string.
     */
    private String formatBirthday() {
        // Uses the date format from the device's locale and settings.
        DateFormat formatter = android.text.format.DateFormat.getDateFormat(getActivity().getApplicationContext());
        return formatter.format(BaseApplication.prefs.getBirthdate().getTime());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null until the next onViewCreated.
        ButterKnife.reset(this);
    }

    /**
     * Three cases: male or female highlights that icon and enlarges its circle while fading and
     * shrinking the other; null or any other value fades both icons and shrinks both circles.
     */
    public void setGender(Gender gender) {
        this.gender = gender;

        if (gender != null && gender.equals(Gender.MALE)) {
            // ViewPropertyAnimator starts on its own, so no start call is needed; every fade takes
            // 300 ms.
            mMaleActiveImage.animate().alpha(1.0f).setDuration(300);
            mFemaleActiveImage.animate().alpha(0.0f).setDuration(300);

            enlargeCircle(mMaleCircle);
            shrinkCircle(mFemaleCircle);
        } else if (gender != null && gender.equals(Gender.FEMALE)) {
            mMaleActiveImage.animate().alpha(0f).setDuration(300);
            mFemaleActiveImage.animate().alpha(1f).setDuration(300);
            
            enlargeCircle(mFemaleCircle);
            shrinkCircle(mMaleCircle);
        } else {
            mMaleActiveImage.animate().alpha(0f).setDuration(300);
            mFemaleActiveImage.animate().alpha(0f).setDuration(300);
            
            shrinkCircle(mMaleCircle);
            shrinkCircle(mFemaleCircle);
        }
    }

    /**
     * The animation always starts at 0.95, so a circle already at full size first jumps down to
     * 0.95 and then grows back to 1.0.
     */
    private static void enlargeCircle(View view) {
        // animate the circle scale back to normal:
        ObjectAnimator lastAnimationx = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.0f);
        ObjectAnimator lastAnimationy = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.0f);
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(lastAnimationx, lastAnimationy);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(300);
        animation.start();
    }

    /**
     * The animation always starts at 1.0, so a circle that is already shrunk jumps up to full size
     * and then shrinks again.
     */
    private static void shrinkCircle(View view) {
        // animate the circle scale a bit smaller:
        ObjectAnimator lastAnimationx = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.95f);
        ObjectAnimator lastAnimationy = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.95f);
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(lastAnimationx, lastAnimationy);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(300);
        animation.start();
    }
}
