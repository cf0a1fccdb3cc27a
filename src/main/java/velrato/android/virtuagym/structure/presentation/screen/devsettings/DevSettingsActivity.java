/*
 * Developer settings screen that shows and edits three stored preferences: a test-server flag, an
 * act-as-user flag and an act-as-user id. onCreate reads each preference and pushes it into the
 * controls through the ScreenHolder's view, which is this activity, so each call lands in one of
 * its ScreenView methods. Changes to the controls flow back through the bound handlers, which
 * write the preferences straight away. View binding must run before the other setup, because
 * everything after it uses the bound fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.screen.core.holder.ScreenHolder;
import velrato.android.common.structure.presentation.screen.core.view.ScreenView;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;

public class DevSettingsActivity extends ToolbarActivity implements ScreenView {

    /**
     * Its view field is set to this activity in onCreate, and the ScreenView methods here are
     * reached only through that field.
     */
    ScreenHolder presenter;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;

    @InjectView(R.id.devsettings_use_test) CheckBox mTestEnvCheckBox;
    @InjectView(R.id.devsettings_account_act_as_user) CheckBox mActAsUserCheckBox;
    @InjectView(R.id.devsettings_act_as_user_id) EditText mActAsUserInput;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_settings);
        // Must precede setSupportActionBar and the preference reads, because those use the bound
        // fields.
        ButterKnife.inject(this);

        ComponentProvider.getComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setUpNavigation(mToolbar);

        // Assigned before any presenter.view call; the calls below route straight back into this
        // activity.
        presenter.view = this;
        presenter.view.showContent();

        // Setting a checkbox triggers its bound listener when the state changes, which writes the
        // same value back; for example a stored true checks the box and stores true again.
        if (BaseApplication.preferences.getBoolean("dev.usetest", false)) {
            presenter.view.showRetry();
        } else {
            presenter.view.showProgress();
        }
        if (BaseApplication.preferences.getBoolean("dev.act_as_user", false)) {
            presenter.view.hideProgress();
        } else {
            presenter.view.showEmpty();
        }
        Integer userId;
        // A missing key reads as 0, the same as no stored id.
        int storedUserId = BaseApplication.preferences.getInt("dev.act_as_user_id", 0);
        // 0 means no user id is stored
        if (storedUserId == 0) {
            userId = null;
        } else {
            userId = storedUserId;
        }

        // Setting the text fires onActAsUserIdChanged, so an empty title stores 0 again.
        String actAsUserTitle = (userId != null) ? String.valueOf(userId) : "";
        presenter.view.showTitle(actAsUserTitle);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context,DevSettingsActivity.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound fields.
        ButterKnife.reset(this);
    }

    @Override
    public final void showContent() {
        // Sets the toolbar title from a string resource; it needs the action bar installed by
        // setSupportActionBar in onCreate.
        getSupportActionBar().setTitle(R.string.dev_settings_title);    }

    @Override
    public final void showRetry() {
        mTestEnvCheckBox.setChecked(true);
    }

    @Override
    public final void showProgress() {
        mTestEnvCheckBox.setChecked(false);
    }

    @Override
    public final void hideProgress() {
        mActAsUserCheckBox.setChecked(true);
    }

    @Override
    public final void showEmpty() {
        mActAsUserCheckBox.setChecked(false);
    }

    @Override
    public final void showTitle(String actAsUserTitle) {
        mActAsUserInput.setText(actAsUserTitle);
    }

    @OnCheckedChanged(R.id.devsettings_use_test)
    public void onUseTestServerCheckedChanged() {
        boolean checked = mTestEnvCheckBox.isChecked();
        BaseApplication.preferences.setBoolean("dev.usetest", checked);
    }

    @OnCheckedChanged(R.id.devsettings_account_act_as_user)
    public void onActAsUserCheckedChanged() {
        boolean checked = mActAsUserCheckBox.isChecked();
        BaseApplication.preferences.setBoolean("dev.act_as_user", checked);
    }

    @OnTextChanged(value = R.id.devsettings_act_as_user_id, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onActAsUserIdChanged() {
        String text = mActAsUserInput.getText().toString();
        // Stays 0 when parsing fails, as for "", "abc" or a number beyond int range, and 0 reads
        // back as no user id.
        int userId = 0;
        try {
            userId = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Ignore
        }
        BaseApplication.preferences.setInt("dev.act_as_user_id", userId);
    }
}
