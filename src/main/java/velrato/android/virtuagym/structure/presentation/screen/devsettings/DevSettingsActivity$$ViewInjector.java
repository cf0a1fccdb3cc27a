/*
 * Binds DevSettingsActivity's toolbar, two checkboxes and user-id field by resource id and
 * attaches listeners that forward changes to the activity's handlers. inject must run after the
 * layout is set, and reset clears the same four fields afterward.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.goetfit.R;

public class DevSettingsActivity$$ViewInjector<T extends DevSettingsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing from source, so a layout without this view
    // fails at inject time rather than later.
    target.mToolbar = (BrandAwareToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.devsettings_use_test, "field 'mTestEnvCheckBox' and method 'onUseTestServerCheckedChanged'");
    target.mTestEnvCheckBox = (CheckBox) finder.castView(view, R.id.devsettings_use_test, "field 'mTestEnvCheckBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // Both arguments are ignored; the handler reads the checkbox state itself.
        @Override public final void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onUseTestServerCheckedChanged();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.devsettings_account_act_as_user, "field 'mActAsUserCheckBox' and method 'onActAsUserCheckedChanged'");
    target.mActAsUserCheckBox = (CheckBox) finder.castView(view, R.id.devsettings_account_act_as_user, "field 'mActAsUserCheckBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public final void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onActAsUserCheckedChanged();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.devsettings_act_as_user_id, "field 'mActAsUserInput' and method 'onActAsUserIdChanged'");
    target.mActAsUserInput = (EditText) finder.castView(view, R.id.devsettings_act_as_user_id, "field 'mActAsUserInput'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Only afterTextChanged forwards; these two callbacks do nothing, so a single edit reaches
        // the activity once.
        @Override public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public final void afterTextChanged(Editable p0) {
          target.onActAsUserIdChanged();
        }
      });
  }

  @Override public void reset(T target) {
    // Only the fields are nulled; listeners stay attached to the views.
    target.mToolbar = null;
    target.mTestEnvCheckBox = null;
    target.mActAsUserCheckBox = null;
    target.mActAsUserInput = null;
  }
}
