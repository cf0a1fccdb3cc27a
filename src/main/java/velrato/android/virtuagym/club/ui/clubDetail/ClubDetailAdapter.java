/*
 * Drives the club detail list from a single ClubInfo: adapter position 0 is a header row built
 * from the club's contact, address, opening-hours, schedule and social fields, and each later
 * position shows one entry of clubInfo.services. Until setClubInfo stores a club, getItemCount
 * reports no rows, so binding never reads a null clubInfo. getItemViewType returns 0 for the
 * header and 1 otherwise, and onCreateViewHolder picks the layout from that value. Header binding
 * also reads the stored settings and database to decide whether the add button shows. Service rows
 * load their icon through the holder's image loader into a Target that is kept in the icon's tag.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.model.club.service.ClubService;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;

public final class ClubDetailAdapter extends RecyclerView.Adapter {
    /**
     * Null until setClubInfo is called; every binding reads this field.
     */
    private ClubInfo clubInfo;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ClubDetailBaseViewHolder holder;

        // Type 0 comes only from getItemViewType for position 0; any other type gets a service
        // row.
        if (viewType == 0) {
            // Header
            View view = inflater.inflate(R.layout.view_holder_club_detail_header, viewGroup, false);
            holder = new ClubDetailHeaderViewHolder(view);
        } else {
            // Service item
            View view = inflater.inflate(R.layout.view_holder_club_detail_service_item, viewGroup, false);
            holder = new ClubDetailServiceItemViewHolder(view);
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClubDetailBaseViewHolder clubDetailBaseViewHolder = (ClubDetailBaseViewHolder) viewHolder;
        if (isHeaderPosition(position)) {
            // Header is at position 0
            ClubDetailHeaderViewHolder holder = (ClubDetailHeaderViewHolder) clubDetailBaseViewHolder;

            final ClubInfo clubInfo = this.clubInfo;

            // Top header
            final boolean isMyClub = clubInfo.clubId == Virtuagym.settings.getClubId();
            final boolean isSavedClub = Virtuagym.database.getClub(clubInfo.clubId) != null;
            if (isMyClub || isSavedClub) {
                holder.mAddButton.setVisibility(View.GONE);
            } else {
                holder.mAddButton.setVisibility(View.VISIBLE);
                int accentColor = Virtuagym.getAccentColor(holder.itemView.getContext());
                // SRC_ATOP paints the accent color over the background's own pixels, so its shape
                // stays and only its color changes.
                holder.mAddButton.getBackground().setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
                holder.mAddButton.setOnClickListener(new AddToClubsClickListener(holder));
            }

            // Address part
            if (!TextUtils.isEmpty(clubInfo.address)) {
                holder.mAddress.setText(clubInfo.address);
            } else {
                holder.mAddressContainer.setVisibility(View.GONE);
            }

            // Opening hours
            if (clubInfo.openingPeriods.hasOpeningPeriods()) {
                holder.mOpeningHoursToday.setText(clubInfo.openingPeriods.getTodayHours());
                holder.mOpeningHoursDropDown.setOpeningHours(clubInfo);
                holder.mOpeningHoursContainer.setOnClickListener(new OpeningHoursToggleListener(holder.mOpeningHoursDropDown, holder.mOpeningHoursToggleIcon));
                holder.mOpeningHoursDropDown.setOnClickListener(new OpeningHoursClickListener(holder));
            } else {
                holder.mOpeningHoursContainer.setVisibility(View.GONE);
            }

            // Contact container
            if (!clubInfo.hasEmail() && !clubInfo.hasWebsite() && !clubInfo.hasPhone()) {
                holder.mContactInfoContainer.setVisibility(View.GONE);
            } else {
                // Collects only the rows filled below, so the toggle listener expands and
                // collapses just those rows.
                List<LinearLayout> containers = new ArrayList<>();
                if (clubInfo.hasEmail()) {
                    containers.add(holder.mEmailContainer);
                    holder.mEmail.setText(clubInfo.email);
                    holder.mEmailContainer.setOnClickListener(new EmailClickListener(holder, clubInfo));
                }

                if (clubInfo.hasPhone()) {
                    containers.add(holder.mPhoneContainer);
                    holder.mPhone.setText(clubInfo.phone);

                    // Check if the device has a telephony feature (calling)
                    Context context = holder.itemView.getContext();
                    PackageManager packagemanager = context.getPackageManager();

                    // On devices without telephony the number is still shown, but no click
                    // listener is attached.
                    if (packagemanager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                        holder.mPhoneContainer.setOnClickListener(new PhoneClickListener(holder, clubInfo));
                    }
                }

                if (clubInfo.hasWebsite()) {
                    containers.add(holder.mWebsiteContainer);
                    holder.mWebsite.setText(clubInfo.website);
                    holder.mWebsiteContainer.setOnClickListener(new WebsiteClickListener(holder, clubInfo));
                }

                // Set on click for container
                holder.mContactInfoContainer.setOnClickListener(new ContactInfoToggleListener(holder.mContactInfoToggleIcon, containers));
            }

            // Open Club Schedule in the club detail
            final boolean isVirtuagymClub = clubInfo.clubId != -1;
            if (TextUtils.isEmpty(clubInfo.schedule) || isVirtuagymClub) {
                holder.mScheduleContainer.setVisibility(View.GONE);
            } else {
                holder.mScheduleContainer.setVisibility(View.VISIBLE);
            }

            // Open the club schedule
            holder.mScheduleContainer.setOnClickListener(new ScheduleClickListener(holder, clubInfo));

            // Facebook page
            final boolean hasFacebookPage = !TextUtils.isEmpty(clubInfo.facebookPage);
            if (hasFacebookPage) {
                holder.mFacebookPageContainer.setOnClickListener(new FacebookClickListener(holder, clubInfo));
            } else {
                holder.mFacebookPageContainer.setVisibility(View.GONE);
            }

            // Add to your club accounts
            holder.mClubAccountContainer.setOnClickListener(new AddToClubsClickListener(holder));

            // The "services" title is shown only when at least one service row will follow the
            // header.
            if (clubInfo.services.size() == 0) {
                holder.mServicesHeader.setVisibility(View.GONE);
            } else {
                holder.mServicesHeader.setVisibility(View.VISIBLE);
            }
        } else {
            // Shifts past the header: position 1 reads services[0], and position 3 reads
            // services[2].
            ClubService clubService = clubInfo.services.get(position - 1); // Header is first position

            // The icon URL is the static host, then "/images/club_services/", then the icon value.
            // For host "h" and icon "x.png" this gives "h/images/club_services/x.png".
            ClubServiceItemContent entity = new ClubServiceItemContent(String.format("%s/images/club_services/%s", BaseApplication.settings.getStaticHostname(), clubService.icon), clubService.name);

            ClubDetailServiceItemViewHolder clubDetailServiceItemViewHolder = (ClubDetailServiceItemViewHolder) clubDetailBaseViewHolder;
            final ClubDetailServiceItemViewHolder serviceItemViewHolder = clubDetailServiceItemViewHolder;
            // On success the icon becomes visible with the bitmap over the branded background
            // color; on failure the icon is hidden, and the label still shows.
            Target target = new Target() {
                @Override
                public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    serviceItemViewHolder.mIcon.setVisibility(View.VISIBLE);
                    serviceItemViewHolder.mIcon.setImageBitmap(bitmap);
                    serviceItemViewHolder.mIcon.setBackgroundColor(serviceItemViewHolder.colorProvider.getColor());
                }

                @Override
                public final void onBitmapFailed(Drawable errorDrawable) {
                    serviceItemViewHolder.mIcon.setVisibility(View.GONE);
                }

                @Override
                public final void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            // Storing the Target on the view keeps a strong reference to it while the load runs.
            // Binding the holder again replaces the tag with the new Target.
            serviceItemViewHolder.mIcon.setTag(target);
            serviceItemViewHolder.imageLoader.load(entity.imageUrl).into(target);

            clubDetailServiceItemViewHolder.mText.setText(entity.text);
        }
    }

    @Override
    public final int getItemCount() {
        // One header plus one row per service: three services give 4 rows, and no club gives 0.
        return (clubInfo == null) ? 0 : clubInfo.services.size() + 1; // +1 header
    }

    @Override
    public final int getItemViewType(int position) {
        // The same 0/1 values that onCreateViewHolder uses to choose a layout.
        return isHeaderPosition(position) ? 0 : 1;
    }

    /**
     * The header is always at position 0, the services follow it.
     */
    public static boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Replaces the club and redraws every row, header included.
     */
    public final void setClubInfo(@NonNull ClubInfo clubInfo) {
        this.clubInfo = clubInfo;
        notifyDataSetChanged();
    }
}
