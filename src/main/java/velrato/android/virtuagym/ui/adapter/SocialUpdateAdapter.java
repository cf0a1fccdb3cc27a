/*
 * Shows a feed of social updates read from a cursor. An optional header row describes the owner: a
 * profile header when owner is a UserInfo, a group header when it is a GroupInfo. Every position
 * is shifted by that header. getItemCount adds the header and an empty-state slot, getItemViewType
 * maps positions to the view-type constants, and getItem subtracts the header before reading a
 * row. onCreateViewHolder uses the static createViewHolder and attaches footerListener.
 * onBindViewHolder fills the headers from owner and preferences, binds updates with a fresh like
 * listener, and slides in each position the first time it is shown.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.NumberFormats;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.CursorReadable;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.LikeTask;
import velrato.android.virtuagym.structure.presentation.screen.imageZoom.ImageZoomActivity;
import velrato.android.virtuagym.ui.viewholder.ActivitiesViewHolder;
import velrato.android.virtuagym.ui.viewholder.DetailViewHolder;
import velrato.android.virtuagym.ui.viewholder.GroupInfoViewHolder;
import velrato.android.virtuagym.ui.viewholder.GroupInfoViewHolder$1;
import velrato.android.virtuagym.ui.viewholder.GroupInfoViewHolder$2;
import velrato.android.virtuagym.ui.viewholder.HighlightedTextViewHolder;
import velrato.android.virtuagym.ui.viewholder.ImageViewHolder;
import velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

import java.util.Locale;

public final class SocialUpdateAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * The negative types mark rows that are not updates, which keeps them apart from the 0 to 4
     * values that getViewType returns.
     */
    private static final int PROFILE_INFO_VIEW = Integer.MIN_VALUE;
    private static final int LOADER_VIEW = Integer.MIN_VALUE + 1;
    private static final int GROUP_INFO_VIEW = Integer.MIN_VALUE + 2;
    private static final int EMPTY_DETAIL_VIEW = Integer.MIN_VALUE + 3;
    private static final int IMAGE_UPDATE_VIEW = 1;
    private static final int DETAIL_UPDATE_VIEW = 2;
    private static final int HIGHLIGHTED_TEXT_UPDATE_VIEW = 3;
    private static final int ACTIVITY_UPDATE = 4;

    FragmentActivity activity;
    public ProfileInfoViewHolder.ProfileImageListener profileListener;
    public SocialUpdateViewHolder.OnSocialItemClickListener footerListener;
    /**
     * The runtime type picks the header: a UserInfo gives a profile header, a GroupInfo gives a
     * group header, and anything else gives none.
     */
    public Object owner; //GroupInfo or UserInfo
    /**
     * While this is true, getItemCount reports 0 rows, headers included; swapCursor clears it.
     */
    public boolean loading;
    /**
     * When set, onBindViewHolder puts this bitmap straight into the profile avatar view.
     */
    public Bitmap headerBitmap;
    public LikeTask.LikeListener socialUpdateListener;

    /**
     * The highest position animated so far; only positions above it get the slide-in, so scrolling
     * back does not replay it.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Read only by getItemViewType. When true, an empty cursor no longer yields EMPTY_DETAIL_VIEW,
     * so the empty slot becomes a LOADER_VIEW footer.
     */
    public boolean showEmptyState = false;

    /**
     * The fields are checked in priority order: activity previews, then image, then detail title,
     * then highlighted text. For example, an update with both an image and a detailTitle gets
     * IMAGE_UPDATE_VIEW.
     */
    public static int getViewType(SocialUpdate update) {
        if (update.activityPreviews != null) {
            return ACTIVITY_UPDATE;
        } else if (update.image != null) {
            return IMAGE_UPDATE_VIEW;
        } else if (update.detailTitle != null) {
            return DETAIL_UPDATE_VIEW;
        } else if (update.detailTitle == null && update.highlightedMsgText != null) {
            return HIGHLIGHTED_TEXT_UPDATE_VIEW;
        } else {
            // 0 matches no case in createViewHolder, so it falls to the basic update layout.
            return 0;
        }
    }

    public SocialUpdateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = createViewHolder(activity, viewType);

        // The cast assumes every holder that createViewHolder builds for the remaining types is a
        // SocialUpdateViewHolder.
        if (footerListener != null && viewType != LOADER_VIEW) {
            switch (viewType) {
                case PROFILE_INFO_VIEW:
                case GROUP_INFO_VIEW:
                case EMPTY_DETAIL_VIEW:
                    // no op
                    break;
                default:
                    ((SocialUpdateViewHolder) viewHolder).listener = footerListener;
                    break;
            }
        }

        return viewHolder;
    }

    @Override
    public void swapCursor(Cursor newCursor) {
        // A null cursor is replaced by emptyCursor, so later cursor calls need no null check; rows
        // are identified by the update_id column.
        cursor = newCursor == null ? emptyCursor : newCursor;
        idColumnIndex = cursor.getColumnIndex("update_id");
        loading = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Loading hides everything, including the headers.
        if (loading) {
            return 0;
        }

        int count = super.getItemCount();

        if (hasUserHeader()) {
            count += 1;
        }

        if (hasGroupHeader()) {
            count += 1;
        }

        // Examples: a user owner with no rows gives 2 (header and empty slot). A group owner with
        // no rows gives 1 (header only). No owner and 3 rows gives 3, with no loader slot.
        if (super.getItemCount() == 0 && !hasGroupHeader()) {
            // Empty state
            count += 1;
        }

        return count;
    }

    @Override
    public long getItemId(int position) {
        // At most one header is counted. It gets Long.MIN_VALUE, positions past the rows get
        // Long.MAX_VALUE, and the other positions get their row id after the header offset is
        // removed.
        int headerOffset = (hasUserHeader() || hasGroupHeader()) ? 1 : 0;
        if (position < headerOffset) {
            return Long.MIN_VALUE;
        } else if (position - headerOffset >= super.getItemCount()) {
            return Long.MAX_VALUE;
        } else {
            return super.getItemId(position - headerOffset);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The header checks come first, so position 0 is the header whenever an owner of either
        // type is set.
        if (position == 0 && hasUserHeader()) {
            viewType = PROFILE_INFO_VIEW;
        } else if ((position == 0) && hasGroupHeader()) {
            viewType = GROUP_INFO_VIEW;
        } else if (super.getItemCount() == 0 && !showEmptyState) {
            viewType = EMPTY_DETAIL_VIEW;
        } else if (position < super.getItemCount() + (hasUserHeader() ? 1 : 0) + (!hasGroupHeader() ? 0 : 1)) {
            // The adapter position is passed as it is, because getItem removes the header offset
            // itself.
            viewType = getViewType(getItem(SocialUpdate.class, position));
        } else {
            viewType = LOADER_VIEW;
        }

        return viewType;
    }

    @Override
    public <T extends CursorReadable> T getItem(Class<T> model, int position) {
        // Each header type shifts the row index down by one.
        if (hasUserHeader()) {
            position--; // Account for header
        }

        if (hasGroupHeader()) {
            position--; // Account for header
        }

        // A closed cursor or an unreachable row gives null. Otherwise a fresh model is made by
        // reflection through ModelClassHolder and filled with fromCursor, which needs a
        // no-argument constructor. Any exception is printed and null is returned.
        if (!cursor.isClosed() && cursor.moveToPosition(position)) {
            try {
                return (T) new ModelClassHolder<>(model).modelClass.newInstance().fromCursor(cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private boolean hasUserHeader() {
        return owner != null && owner instanceof UserInfo;
    }

    private boolean hasGroupHeader() {
        return owner != null && owner instanceof GroupInfo;
    }

    /**
     * Static, so a holder can be built from an activity and a view type alone. Views are inflated
     * without a parent, so the root layout parameters from the XML are not applied.
     */
    public static RecyclerView.ViewHolder createViewHolder(FragmentActivity activity, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case PROFILE_INFO_VIEW:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_user_profile_info, null);
                viewHolder = new ProfileInfoViewHolder(view);
                break;
            case GROUP_INFO_VIEW:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_group_header, null);
                viewHolder = new GroupInfoViewHolder(view);
                break;
            case LOADER_VIEW:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_social_update_loading_footer, null);
                // The loader footer keeps LOADER_VIEW in its viewType, which onBindViewHolder
                // checks to skip binding.
                viewHolder = new SocialUpdateViewHolder(view, viewType);
                break;
            case EMPTY_DETAIL_VIEW:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_group_detail_no_content, null);
                viewHolder = new EmptyViewHolder(view);
                break;
            case IMAGE_UPDATE_VIEW:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_social_update_image, null);
                viewHolder = new ImageViewHolder(view, viewType);
                ((ImageViewHolder) viewHolder).imageClickListener = new ImageViewHolder.OnImageClickListener() {
                    @Override
                    public void onImageClick(String url) {
                        Intent intent = ImageZoomActivity.createIntent(activity, url);
                        activity.startActivity(intent);
                    }
                };
                break;
            case DETAIL_UPDATE_VIEW:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_social_update_details, null);
                viewHolder = new DetailViewHolder(view, viewType);
                break;
            case HIGHLIGHTED_TEXT_UPDATE_VIEW:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_social_update_highlighted_text, null);
                viewHolder = new HighlightedTextViewHolder(view, viewType);
                break;
            case ACTIVITY_UPDATE:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_social_update_activities, null);
                viewHolder = new ActivitiesViewHolder(view, viewType);
                break;
            default:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_social_update_basic, null);
                viewHolder = new SocialUpdateViewHolder(view, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case PROFILE_INFO_VIEW:
                ProfileInfoViewHolder profileHolder = (ProfileInfoViewHolder) holder;
                UserInfo profileUser = (UserInfo) owner;
                profileHolder.userInfo = profileUser;
                profileHolder.listener = profileListener;
                profileHolder.activity = activity;

                int defaultAvatar;
                // The gender preference picks the placeholder and error image used while the
                // avatar loads or when it fails.
                if (AppPreferences.isMale()) {
                    defaultAvatar = R.drawable.img_profile_default_male;
                } else {
                    defaultAvatar = R.drawable.img_profile_default_female;
                }
                String avatarUrl = BaseApplication.server.getBaseUrl() + "/thumb/userpic/l/" + profileUser.userAvatar;
                profileHolder.imageLoader.load(avatarUrl).build().placeholder(defaultAvatar).error(defaultAvatar).into(profileHolder.mUserAvatar);
                profileHolder.mUserName.setText(profileUser.userDisplayName);

                // Location example: country "NL" with city "Amsterdam" shows the country's display
                // name in the default locale followed by ", Amsterdam". An empty city is not
                // prefixed with a comma.
                String city = profileUser.city;
                String country = "";
                if (city != null && !city.equals("")) {
                    city = ", " + city;
                }
                if (profileUser.country != null) {
                    country = new Locale("", profileUser.country).getDisplayCountry();
                }
                // A null city is also written back to the owner object as an empty string.
                if (profileUser.city == null) {
                    profileUser.city = "";
                    city = "";
                }
                profileHolder.mLocation.setText(country + city);

                // -1 means the stats are not available
                if (profileUser.totalKcal != -1L && profileUser.totalKm != -1L) {
                    profileHolder.mStatsHolder.setVisibility(View.VISIBLE);
                    long calories = profileUser.totalKcal;
                    // Zero or negative totals are shown as "0"; the -1 check above covers only
                    // kcal and km.
                    profileHolder.mStatsProfileCalories.setText(calories > 0L ? NumberFormats.format(calories) : "0");
                    long time = profileUser.totalMinutes;
                    profileHolder.mStatsProfileTime.setText(time > 0L ? NumberFormats.format(time) : "0");
                    boolean metric = BaseApplication.prefs.usesMetricUnits();
                    long distance = profileUser.totalKm;
                    profileHolder.mStatsProfileDistanceCaption.setText(metric ? R.string.stats_profile_distance_new
                            : R.string.stats_profile_distance_new_imp);
                    // In imperial mode, km are divided by 1.60934 to give miles; for example, 16
                    // km shows about 9.94.
                    profileHolder.mStatsProfileDistance.setText(distance > 0L
                            ? NumberFormats.format(metric ? distance : distance / 1.60934F) : "0");
                    long awards = profileUser.fitnessPoints;
                    profileHolder.mStatsProfileAwards.setText(awards > 0L ? NumberFormats.format(awards) : "0");
                } else {
                    profileHolder.mStatsHolder.setVisibility(View.GONE);
                }

                // On your own profile, follow and like are hidden and the counts come from
                // preferences. On other profiles, the achievement widgets are hidden and the
                // buttons depend on isOnline.
                if (profileUser.userId == Virtuagym.session.getUserId()) {
                    profileHolder.mFollowButton.setVisibility(View.GONE);
                    profileHolder.mLikeButton.setVisibility(View.GONE);
                    profileHolder.mOwnProfilerFollowers.setVisibility(View.VISIBLE);
                    profileHolder.alignStatsBelow(R.id.own_profile_followers);
                    int followersColor = Virtuagym.getPrimaryColor(profileHolder.activity);
                    profileHolder.mNrFollowing.setTextColor(followersColor);
                    profileHolder.mNrFollowers.setTextColor(followersColor);
                    profileHolder.mNrLikes.setTextColor(followersColor);
                    // The counts on your own profile come from stored preferences, not from the
                    // UserInfo.
                    profileHolder.mNrFollowing.setText("" + BaseApplication.prefs.getInt("profile.nr_following"));
                    profileHolder.mNrFollowers.setText("" + BaseApplication.prefs.getInt("profile.nr_followers"));
                    profileHolder.mNrLikes.setText("" + BaseApplication.prefs.getInt("profile.nr_likes"));
                } else {
                    profileHolder.mAchievementWidget.setVisibility(View.GONE);
                    profileHolder.mAchievementShadow.setVisibility(View.GONE);
                    // An online user gets follow and like; for any other they are hidden.
                    if (profileUser.isOnline) {
                        profileHolder.mFollowButton.setOnClickListener(new ProfileInfoViewHolder.FollowClickListener(profileHolder));
                        profileHolder.mFollowButton.setText(profileUser.userFollowing ? R.string.social_user_profile_unfollow
                                : R.string.social_user_profile_follow);
                        if (profileUser.userFollowing) {
                            // The first compound drawable (the left one) must be a
                            // TransitionDrawable or this cast fails. The 10 ms transition switches
                            // it to the following look.
                            TransitionDrawable drawable = (TransitionDrawable) profileHolder.mFollowButton.getCompoundDrawables()[0];
                            drawable.setCrossFadeEnabled(true);
                            drawable.startTransition(10);
                        }
                        profileHolder.updateLikeButtons(profileUser);
                        profileHolder.mLikeButton.setOnClickListener(new ProfileInfoViewHolder.LikeClickListener(profileHolder, profileUser));
                        profileHolder.mFollowButton.setVisibility(View.VISIBLE);
                        profileHolder.mLikeButton.setVisibility(View.VISIBLE);
                    } else if (!profileUser.isOnline) {
                        profileHolder.mFollowButton.setVisibility(View.GONE);
                        profileHolder.mLikeButton.setVisibility(View.GONE);
                    }
                    profileHolder.mOwnProfilerFollowers.setVisibility(View.GONE);
                    profileHolder.alignStatsBelow(R.id.buttons_holder);
                }

                if (headerBitmap != null) {
                    profileHolder.mUserAvatar.setImageBitmap(headerBitmap);
                }
                // The four stat icons are tinted with the primary colour on every profile.
                int iconColor = Virtuagym.getPrimaryColor(profileHolder.activity);
                profileHolder.mStatsKcalImage.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
                profileHolder.mStatsTimeImage.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
                profileHolder.mStatsDistanceImage.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
                profileHolder.mStatsPointsImage.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
                break;
            case GROUP_INFO_VIEW:
                GroupInfoViewHolder groupHolder = (GroupInfoViewHolder) holder;
                GroupInfo group = (GroupInfo) owner;
                Activity groupActivity = activity;
                groupHolder.groupInfo = group;
                groupHolder.activity = groupActivity;
                groupHolder.descr.setText(group.descr);
                groupHolder.membersAmount.setText(groupActivity.getResources()
                        .getString(R.string.social_group_members_amount, Integer.valueOf(group.nrMembers)));

                // Label priority: a pending invite comes first, then joinable 0 asks for an
                // invite, otherwise the label is join.
                if (groupHolder.groupInfo.pendingInvitation) {
                    groupHolder.joinButton.setText(R.string.social_group_cancel_invite);
                } else if (groupHolder.groupInfo.joinable == 0) {
                    groupHolder.joinButton.setText(R.string.social_group_ask_invite);
                } else {
                    groupHolder.joinButton.setText(R.string.social_group_join);
                }

                // Members without a pending invite get no button. Everyone else gets it shown.
                if (groupHolder.groupInfo.joined && !groupHolder.groupInfo.pendingInvitation) {
                    groupHolder.joinButton.setVisibility(View.GONE);
                } else {
                    groupHolder.joinButton.setOnClickListener(new GroupInfoViewHolder$1(groupHolder));
                    groupHolder.joinButton.setVisibility(View.VISIBLE);
                }

                // Member images load through MembersLoadTask only when there are at least 5
                // members; with fewer, the image strip is hidden.
                if (groupHolder.groupInfo.nrMembers >= 5) {
                    groupHolder.new MembersLoadTask().execute();
                } else {
                    groupHolder.memberImages.setVisibility(View.GONE);
                }

                // One listener serves both the member images and the member count.
                GroupInfoViewHolder$2 membersClickListener = new GroupInfoViewHolder$2(groupHolder, groupActivity);
                groupHolder.memberImages.setOnClickListener(membersClickListener);
                groupHolder.membersAmount.setOnClickListener(membersClickListener);
                break;
            case EMPTY_DETAIL_VIEW:
                // Returning here skips the slide-in animation at the end, so the empty view is
                // never animated.
                return;
            default:
                SocialUpdateViewHolder socialHolder = (SocialUpdateViewHolder) holder;
                // Loader footers are not bound. The bound allows up to the row count, because a
                // header shifts the last row's position to that count.
                if (socialHolder.viewType != LOADER_VIEW && position <= super.getItemCount()) {
                    SocialUpdate socialUpdate = getItem(SocialUpdate.class, position);
                    // A new like listener is made on every bind and holds this update.
                    socialHolder.likeClickListener = new SocialUpdateClickListener(this, socialUpdate);
                    socialHolder.bind(socialUpdate, activity, true);
                }
        }

        View v = holder.itemView;

        // Runs for every bound holder type except the empty view.
        if (position > lastAnimatedPosition) {
            Animation slideInFromBottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_bottom);
            v.startAnimation(slideInFromBottomAnimation);
            lastAnimatedPosition = position;
        }

    }

    /**
     * Holds the no-content layout; nothing is bound to it.
     */
    private final static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The running slide-in is cleared so a detached view does not carry the animation when it
        // is reused.
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }
}
