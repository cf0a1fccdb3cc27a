/*
 * Butter Knife injector for UserDetailsPage: inject looks up each view by id in the source, casts
 * it into the matching target field and wires click and spinner-selection listeners to the page's
 * handler methods. The quoted description strings appear only in the error Butter Knife raises
 * when a required view is missing or of the wrong type. reset clears the bound fields when the
 * page's view goes away, but it leaves the listeners on the views.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * The type bound lets the same injector serve UserDetailsPage and any subclass of it.
 */
public class UserDetailsPage$$ViewInjector<T extends UserDetailsPage> implements ButterKnife.Injector<T> {
  /**
   * Ids are looked up in source, which is the page's root view, and assigned to target, so every
   * id bound here must exist in that layout or the call fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The birthday view is used twice: it is stored as a field and its clicks open the date
    // picker.
    view = finder.findRequiredView(source, R.id.age, "field 'mBirthday' and method 'showDate'");
    target.mBirthday = finder.castView(view, R.id.age, "field 'mBirthday'");
    // The debouncing listener drops taps that arrive too soon after the previous one, so a double
    // tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showDate();
      }
    });
    view = finder.findRequiredView(source, R.id.height_cm, "field 'mHeightCm'");
    target.mHeightCm = finder.castView(view, R.id.height_cm, "field 'mHeightCm'");
    view = finder.findRequiredView(source, R.id.height_feet, "field 'mHeightFeet'");
    target.mHeightFeet = finder.castView(view, R.id.height_feet, "field 'mHeightFeet'");
    view = finder.findRequiredView(source, R.id.height_inch, "field 'mHeightInch'");
    target.mHeightInch = finder.castView(view, R.id.height_inch, "field 'mHeightInch'");
    // The height spinner reports only the selected position; its listener forwards nothing else to
    // the page.
    view = finder.findRequiredView(source, R.id.height_unit_spinner, "field 'mHeightSpinner' and method 'onHeightItemSelected'");
    target.mHeightSpinner = finder.castView(view, R.id.height_unit_spinner, "field 'mHeightSpinner'");
    ((AdapterView<?>) view).setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Position 0 means metric and 1 imperial, as handled by onHeightItemSelected.
          target.onHeightItemSelected(p2);
        }

        // Clearing the selection is ignored, so the last chosen unit stays in effect.
        @Override public void onNothingSelected(
          AdapterView<?> p0
        ) {
        }
      });
    view = finder.findRequiredView(source, R.id.weight, "field 'mWeight'");
    target.mWeight = finder.castView(view, R.id.weight, "field 'mWeight'");
    view = finder.findRequiredView(source, R.id.male_icon_active, "field 'mMaleActiveImage'");
    target.mMaleActiveImage = finder.castView(view, R.id.male_icon_active, "field 'mMaleActiveImage'");
    view = finder.findRequiredView(source, R.id.female_icon_active, "field 'mFemaleActiveImage'");
    target.mFemaleActiveImage = finder.castView(view, R.id.female_icon_active, "field 'mFemaleActiveImage'");
    view = finder.findRequiredView(source, R.id.weight_unit_spinner, "field 'mWeightSpinner' and method 'onWeightItemSelected'");
    target.mWeightSpinner = finder.castView(view, R.id.weight_unit_spinner, "field 'mWeightSpinner'");
    ((AdapterView<?>) view).setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onWeightItemSelected(p2);
        }

        @Override public void onNothingSelected(
          AdapterView<?> p0
        ) {
        }
      });
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.male_circle, "field 'mMaleCircle'");
    target.mMaleCircle = finder.castView(view, R.id.male_circle, "field 'mMaleCircle'");
    view = finder.findRequiredView(source, R.id.female_circle, "field 'mFemaleCircle'");
    target.mFemaleCircle = finder.castView(view, R.id.female_circle, "field 'mFemaleCircle'");
    // The inactive gender icons are bound only for their clicks and are not stored in fields.
    view = finder.findRequiredView(source, R.id.male_icon_inactive, "method 'pickMale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam casts the clicked view to the handler's ImageView parameter, failing with a
        // message that names pickMale if the type does not match.
        target.pickMale(
          finder.castParam(p0, "doClick", 0, "pickMale", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.female_icon_inactive, "method 'pickFemale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.pickFemale(
          finder.castParam(p0, "doClick", 0, "pickFemale", 0)
        );
      }
    });
  }

  /**
   * Only the fields set by inject are nulled; any later access through them in the page will throw
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.mBirthday = null;
    target.mHeightCm = null;
    target.mHeightFeet = null;
    target.mHeightInch = null;
    target.mHeightSpinner = null;
    target.mWeight = null;
    target.mMaleActiveImage = null;
    target.mFemaleActiveImage = null;
    target.mWeightSpinner = null;
    target.mScrollView = null;
    target.mMaleCircle = null;
    target.mFemaleCircle = null;
  }
}
