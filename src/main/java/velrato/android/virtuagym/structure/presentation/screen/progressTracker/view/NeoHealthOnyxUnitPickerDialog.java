/*
 * A SliderDialog with its own layout and a clickable banner, bound by ButterKnife after the base
 * class sets up its views. If a club shop link is stored in settings, a click opens the connection
 * overview screen in the app and closes the dialog. Otherwise it passes a URL from string
 * resources to IntentHelper.openUrl.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.BaseApplication;
import velrato.android.common.ui.dialog.SliderDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.ui.IntentHelper;

public class NeoHealthOnyxUnitPickerDialog extends SliderDialog {

  /**
   * Kept so the banner click can hand the activity to FragmentReplacer.
   */
  private FragmentActivity activity;

  public NeoHealthOnyxUnitPickerDialog(FragmentActivity activity) {
    super(activity);

    this.activity = activity;
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.dialog_ok_cancel_neo_health_onyx;
  }

  @Override
  protected final void initViews() {
    super.initViews();

    // Binding runs after the base setup and attaches the banner's click listener through this
    // class's ViewInjector.
    ButterKnife.inject(this);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.neo_health_banner)
  public void onBannerClicked() {
    // A missing key (null default) and an empty stored string both count as no link, since
    // TextUtils.isEmpty treats them alike.
    boolean hasAffiliateUrl = !TextUtils.isEmpty(BaseApplication.settings.getString("primary_club.neo_health_affiliate_club_shop_link", null));

    if (hasAffiliateUrl) {
      new FragmentReplacer(activity).showFragment(new ConnectionOverviewFragment());
      // Only this branch closes the dialog; after opening the URL the dialog stays open.
      dismiss();
    } else {
      IntentHelper.openUrl(getContext(), getContext().getString(R.string.neo_health_onyx_banner_url));
    }
  }

}
