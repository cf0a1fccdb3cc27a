/*
 * Binds each view of the club detail header layout to its field in ClubDetailHeaderViewHolder, and
 * clears those fields again. inject finds every view by resource id under the given source, fails
 * with a message naming the field if the view is required but absent, and casts the view to the
 * field's type. reset nulls the same twenty fields so the holder keeps no view references. Both
 * lists must match the holder's twenty annotated fields: a field left out of inject stays null,
 * and one left out of reset keeps its view.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * The class is generic on the holder type, so subclasses of ClubDetailHeaderViewHolder can be
 * bound by the same injector.
 */
public class ClubDetailHeaderViewHolder$$ViewInjector<T extends ClubDetailHeaderViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the item view that the holder passes to ButterKnife.inject, and every lookup
   * searches under it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for each lookup before the cast and assignment.
    View view;
    // Fields are assigned directly because they are package-private or public and this class is in
    // the holder's package.
    view = finder.findRequiredView(source, R.id.club_address_container, "field 'mAddressContainer'");
    target.mAddressContainer = finder.castView(view, R.id.club_address_container, "field 'mAddressContainer'");
    view = finder.findRequiredView(source, R.id.club_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.club_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.club_opening_hours_container, "field 'mOpeningHoursContainer'");
    target.mOpeningHoursContainer = finder.castView(view, R.id.club_opening_hours_container, "field 'mOpeningHoursContainer'");
    // castView checks the found view against ClubDetailOpeningHours, so the layout must use that
    // custom view for this id.
    view = finder.findRequiredView(source, R.id.club_opening_hours_dropdown, "field 'mOpeningHoursDropDown'");
    target.mOpeningHoursDropDown = finder.castView(view, R.id.club_opening_hours_dropdown, "field 'mOpeningHoursDropDown'");
    // The two toggle icons are plain View fields, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.club_opening_hours_toggle_icon, "field 'mOpeningHoursToggleIcon'");
    target.mOpeningHoursToggleIcon = view;
    view = finder.findRequiredView(source, R.id.club_opening_hours_today, "field 'mOpeningHoursToday'");
    target.mOpeningHoursToday = finder.castView(view, R.id.club_opening_hours_today, "field 'mOpeningHoursToday'");
    view = finder.findRequiredView(source, R.id.club_contact_info_container, "field 'mContactInfoContainer'");
    target.mContactInfoContainer = finder.castView(view, R.id.club_contact_info_container, "field 'mContactInfoContainer'");
    view = finder.findRequiredView(source, R.id.club_contact_info_toggle_icon, "field 'mContactInfoToggleIcon'");
    target.mContactInfoToggleIcon = view;
    view = finder.findRequiredView(source, R.id.club_contact_info, "field 'mContactInfo'");
    target.mContactInfo = finder.castView(view, R.id.club_contact_info, "field 'mContactInfo'");
    view = finder.findRequiredView(source, R.id.club_phone_container, "field 'mPhoneContainer'");
    target.mPhoneContainer = finder.castView(view, R.id.club_phone_container, "field 'mPhoneContainer'");
    view = finder.findRequiredView(source, R.id.club_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.club_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.club_website_container, "field 'mWebsiteContainer'");
    target.mWebsiteContainer = finder.castView(view, R.id.club_website_container, "field 'mWebsiteContainer'");
    view = finder.findRequiredView(source, R.id.club_website, "field 'mWebsite'");
    target.mWebsite = finder.castView(view, R.id.club_website, "field 'mWebsite'");
    view = finder.findRequiredView(source, R.id.club_email_container, "field 'mEmailContainer'");
    target.mEmailContainer = finder.castView(view, R.id.club_email_container, "field 'mEmailContainer'");
    view = finder.findRequiredView(source, R.id.club_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.club_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.club_schedule_container, "field 'mScheduleContainer'");
    target.mScheduleContainer = finder.castView(view, R.id.club_schedule_container, "field 'mScheduleContainer'");
    view = finder.findRequiredView(source, R.id.club_facebook_page_container, "field 'mFacebookPageContainer'");
    target.mFacebookPageContainer = finder.castView(view, R.id.club_facebook_page_container, "field 'mFacebookPageContainer'");
    view = finder.findRequiredView(source, R.id.club_account_container, "field 'mClubAccountContainer'");
    target.mClubAccountContainer = finder.castView(view, R.id.club_account_container, "field 'mClubAccountContainer'");
    // The add button must be a Button in the layout, and hideAddButton depends on this field being
    // bound.
    view = finder.findRequiredView(source, R.id.club_detail_add_to_my_clubs, "field 'mAddButton'");
    target.mAddButton = finder.castView(view, R.id.club_detail_add_to_my_clubs, "field 'mAddButton'");
    view = finder.findRequiredView(source, R.id.club_services_header, "field 'mServicesHeader'");
    target.mServicesHeader = finder.castView(view, R.id.club_services_header, "field 'mServicesHeader'");
  }

  /**
   * Nulls every field that inject set, in the same order, so the holder holds no views after
   * reset.
   */
  @Override public void reset(T target) {
    target.mAddressContainer = null;
    target.mAddress = null;
    target.mOpeningHoursContainer = null;
    target.mOpeningHoursDropDown = null;
    target.mOpeningHoursToggleIcon = null;
    target.mOpeningHoursToday = null;
    target.mContactInfoContainer = null;
    target.mContactInfoToggleIcon = null;
    target.mContactInfo = null;
    target.mPhoneContainer = null;
    target.mPhone = null;
    target.mWebsiteContainer = null;
    target.mWebsite = null;
    target.mEmailContainer = null;
    target.mEmail = null;
    target.mScheduleContainer = null;
    target.mFacebookPageContainer = null;
    target.mClubAccountContainer = null;
    target.mAddButton = null;
    target.mServicesHeader = null;
  }
}
