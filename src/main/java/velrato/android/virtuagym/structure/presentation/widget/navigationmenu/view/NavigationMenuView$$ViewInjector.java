/*
 * Binds each view field of a NavigationMenuView to the view with the matching id in the inflated
 * layout, and clears those fields again. inject looks up every id under source through the
 * ButterKnife finder and casts each view to the field's declared type. findRequiredView fails with
 * the given field description when a view is missing. reset nulls the same fourteen fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

import fenterix.android.common.ui.CircularImageView;

public class NavigationMenuView$$ViewInjector<T extends NavigationMenuView> implements ButterKnife.Injector<T> {
  /**
   * Called from ButterKnife.inject in NavigationMenuView.init with source set to the inflated
   * layout root, so every id is looked up under that root before the root is added to the target.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // No cast here because mClubContainer is declared as a plain View; every other field goes
    // through castView to its declared type, such as ImageView, TextView, RecyclerView or
    // SwitchButton.
    target.mClubContainer = finder.findRequiredView(source, R.id.club_container, "field 'mClubContainer'");
    target.mClubIcon = finder.castView(finder.findRequiredView(source, R.id.club_icon, "field 'mClubIcon'"), R.id.club_icon, "field 'mClubIcon'");
    target.mClubIconBackground = finder.castView(finder.findRequiredView(source, R.id.club_icon_background, "field 'mClubIconBackground'"), R.id.club_icon_background, "field 'mClubIconBackground'");
    target.mClubName = finder.castView(finder.findRequiredView(source, R.id.club_name, "field 'mClubName'"), R.id.club_name, "field 'mClubName'");
    target.mClubOpeningHours = finder.castView(finder.findRequiredView(source, R.id.club_opening_hours, "field 'mClubOpeningHours'"), R.id.club_opening_hours, "field 'mClubOpeningHours'");
    target.mSwitchButtonContainer = finder.castView(finder.findRequiredView(source, R.id.switch_button_container, "field 'mSwitchButtonContainer'"), R.id.switch_button_container, "field 'mSwitchButtonContainer'");
    target.mSwitchButton = finder.castView(finder.findRequiredView(source, R.id.switch_button, "field 'mSwitchButton'"), R.id.switch_button, "field 'mSwitchButton'");
    target.mClubList = finder.castView(finder.findRequiredView(source, R.id.club_list, "field 'mClubList'"), R.id.club_list, "field 'mClubList'");
    target.mMenuList = finder.castView(finder.findRequiredView(source, R.id.menu_list, "field 'mMenuList'"), R.id.menu_list, "field 'mMenuList'");
    target.mProfileInnerContainer = finder.castView(finder.findRequiredView(source, R.id.profile_inner_container, "field 'mProfileInnerContainer'"), R.id.profile_inner_container, "field 'mProfileInnerContainer'");
    target.mProfileImage = finder.castView(finder.findRequiredView(source, R.id.profile_image, "field 'mProfileImage'"), R.id.profile_image, "field 'mProfileImage'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    target.mSettingsInnerContainer = finder.castView(finder.findRequiredView(source, R.id.settings_inner_container, "field 'mSettingsInnerContainer'"), R.id.settings_inner_container, "field 'mSettingsInnerContainer'");
    target.mSettingsIcon = finder.castView(finder.findRequiredView(source, R.id.settings_icon, "field 'mSettingsIcon'"), R.id.settings_icon, "field 'mSettingsIcon'");
  }

  /**
   * Drops every view reference that inject set, so the target stops holding its views; after this,
   * any code reading these fields, such as the switch animation listeners, would get null.
   */
  @Override public void reset(T target) {
    target.mClubContainer = null;
    target.mClubIcon = null;
    target.mClubIconBackground = null;
    target.mClubName = null;
    target.mClubOpeningHours = null;
    target.mSwitchButtonContainer = null;
    target.mSwitchButton = null;
    target.mClubList = null;
    target.mMenuList = null;
    target.mProfileInnerContainer = null;
    target.mProfileImage = null;
    target.mName = null;
    target.mSettingsInnerContainer = null;
    target.mSettingsIcon = null;
  }
}
