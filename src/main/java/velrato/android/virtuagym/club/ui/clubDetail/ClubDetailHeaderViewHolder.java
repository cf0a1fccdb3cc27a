/*
 * Holds the views of the club detail header and defines the events posted on the event bus when
 * parts of the header are clicked. The constructor binds the annotated fields from the item view,
 * so they are ready before any listener reads them. The click listeners in this package create the
 * events through a holder instance, because each event class is inner and not static. Events that
 * carry a value hold the ClubInfo field the listener passes in, such as the phone or website.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * The injector and the click listeners in this package read and write these package-private fields
 * directly.
 */
public class ClubDetailHeaderViewHolder extends ClubDetailBaseViewHolder {

    @InjectView(R.id.club_address_container) LinearLayout mAddressContainer;
    @InjectView(R.id.club_address) TextView mAddress;

    @InjectView(R.id.club_opening_hours_container) public LinearLayout mOpeningHoursContainer;
    /**
     * This field is bound by a cast to ClubDetailOpeningHours, so the view with this id in the
     * layout must be of that type.
     */
    @InjectView(R.id.club_opening_hours_dropdown) ClubDetailOpeningHours mOpeningHoursDropDown;
    @InjectView(R.id.club_opening_hours_toggle_icon) View mOpeningHoursToggleIcon;
    @InjectView(R.id.club_opening_hours_today) TextView mOpeningHoursToday;

    @InjectView(R.id.club_contact_info_container) LinearLayout mContactInfoContainer;
    @InjectView(R.id.club_contact_info_toggle_icon) View mContactInfoToggleIcon;
    @InjectView(R.id.club_contact_info) TextView mContactInfo;

    @InjectView(R.id.club_phone_container) LinearLayout mPhoneContainer;
    @InjectView(R.id.club_phone) TextView mPhone;

    @InjectView(R.id.club_website_container) LinearLayout mWebsiteContainer;
    @InjectView(R.id.club_website) TextView mWebsite;

    @InjectView(R.id.club_email_container) LinearLayout mEmailContainer;
    @InjectView(R.id.club_email) TextView mEmail;

    @InjectView(R.id.club_schedule_container) public LinearLayout mScheduleContainer;

    @InjectView(R.id.club_facebook_page_container) LinearLayout mFacebookPageContainer;
    @InjectView(R.id.club_account_container) LinearLayout mClubAccountContainer;
    @InjectView(R.id.club_detail_add_to_my_clubs) Button mAddButton;

    @InjectView(R.id.club_services_header) TextView mServicesHeader;

    public ClubDetailHeaderViewHolder(View itemView) {
        super(itemView);

        // Binding runs right after super, and without it every view field would stay null.
        ButterKnife.inject(this, itemView);
    }

    /**
     * GONE removes the button from layout, so it takes no space, rather than only making it
     * invisible.
     */
    public final void hideAddButton() {
        mAddButton.setVisibility(View.GONE);
    }

    /**
     * Create it with holder.new ContactClickedEvent(value); bus subscribers match on this class.
     */
    public final class ContactClickedEvent {

        public String value;

        public ContactClickedEvent(String id) {

            value = id;
        }
    }

    public final class AddressClickedEvent {}

    public final class AddToClubsClickedEvent {}

    public final class PhoneClickedEvent {

        public String value;

        public PhoneClickedEvent(String id) {

            value = id;
        }
    }

    public final class WebsiteClickedEvent {

        public String value;

        public WebsiteClickedEvent(String id) {

            value = id;
        }
    }

    public final class EmailClickedEvent {

        public String value;

        public EmailClickedEvent(String id) {

            value = id;
        }
    }

    public final class FacebookClickedEvent {

        public String value;

        public FacebookClickedEvent(String id) {

            value = id;
        }
    }

    public final class ScheduleClickedEvent {

        public String value;

        public ScheduleClickedEvent(String url) {

            value = url;
        }
    }
}
