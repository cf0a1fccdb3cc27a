/*
 * Drives a profile header shown in a list: name, avatar, stats, follow and like buttons, and taps
 * that open follower, following and like lists. The constructor binds views with ButterKnife and
 * then injects other dependencies through ComponentProvider. The activity, userInfo and listener
 * fields are public and must be set by the caller before any click, because every handler reads
 * them. Follow and like taps go through FollowClickListener and LikeClickListener. Each starts an
 * AsyncTask that makes the network call off the main thread and, on success, flips the flag in the
 * shared userInfo and refreshes the buttons.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester.Response;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidget;
import velrato.android.virtuagym.ui.UserListDialog;

import fenterix.android.common.ui.CircularImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileInfoViewHolder extends RecyclerView.ViewHolder {
    
    public Activity activity;
    public UserInfo userInfo;
    public ProfileImageListener listener;
    public ImageLoader imageLoader;
    @InjectView(R.id.follow_button) public Button mFollowButton;
    @InjectView(R.id.like_button) public Button mLikeButton;
    @InjectView(R.id.like_button_disabled) Button mLikeButtonDisabled;
    @InjectView(R.id.user_profileimg) public CircularImageView mUserAvatar;
    @InjectView(R.id.name) public TextView mUserName;
    @InjectView(R.id.location) public TextView mLocation;
    @InjectView(R.id.followers_nr) public TextView mNrFollowers;
    @InjectView(R.id.following_nr) public TextView mNrFollowing;
    @InjectView(R.id.profile_likes_nr) public TextView mNrLikes;
    @InjectView(R.id.stats_profile_calories) public TextView mStatsProfileCalories;
    @InjectView(R.id.stats_profile_time) public TextView mStatsProfileTime;
    @InjectView(R.id.stats_profile_distance) public TextView mStatsProfileDistance;
    @InjectView(R.id.stats_profile_distance_caption) public TextView mStatsProfileDistanceCaption;
    @InjectView(R.id.stats_profile_awards) public TextView mStatsProfileAwards;
    @InjectView(R.id.kcal_image) public ImageView mStatsKcalImage;
    @InjectView(R.id.time_image) public ImageView mStatsTimeImage;
    @InjectView(R.id.distance_image) public ImageView mStatsDistanceImage;
    @InjectView(R.id.points_image) public ImageView mStatsPointsImage;
    @InjectView(R.id.achievements) public AchievementWidget mAchievementWidget;
    @InjectView(R.id.achievement_shadow) public View mAchievementShadow;
    @InjectView(R.id.own_profile_followers) public LinearLayout mOwnProfilerFollowers;
    @InjectView(R.id.stats_holder) public LinearLayout mStatsHolder;
    
    UserProfile2 domainModel;

    public ProfileInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        ComponentProvider.getComponent(itemView).inject(this);
    }

    /**
     * userInfo is read on the worker thread to choose the request value and changed on the main
     * thread afterwards, so swapping userInfo while a request runs would toggle the wrong object.
     */
    final class FollowTask extends AsyncTask {
        @Override
        protected final Object doInBackground(Object[] objects) {
            return requestFollow();
        }

        @Override
        protected final void onPostExecute(Object o) {
            Response response = (Response) o;
            if (response.isSuccess()) { //follow/unfollow successful?
                // The local flag flips only after the server reports success, so a failed request
                // leaves the follow state and drawable as they were.
                userInfo.userFollowing = !userInfo.userFollowing; //toggle flipper
                // Index 0 is the left compound drawable, which must be a TransitionDrawable for
                // this cast. The 300 ms cross-fade runs forward when following starts and backward
                // when it stops.
                TransitionDrawable follow_button_transition = (TransitionDrawable) mFollowButton.getCompoundDrawables()[0];
                follow_button_transition.setCrossFadeEnabled(true);
                if (userInfo.userFollowing) { //flipper animation
                    follow_button_transition.startTransition(300);
                } else {
                    follow_button_transition.reverseTransition(300);
                }
            }

            // The label is set even after a failure, which re-shows the text for the unchanged
            // state.
            mFollowButton.setText(userInfo.userFollowing ?
                    R.string.social_user_profile_unfollow : R.string.social_user_profile_follow);
        }

        private Response requestFollow() { //perform follow/unfollow api call
            final JSONObject jsonObject = new JSONObject();
            // The body asks for the opposite of the current state: when already following it sends
            // {"follow":0}, otherwise {"follow":1}.
            int follow = userInfo.userFollowing ? 0 : 1;
            try {
                jsonObject.put("follow", follow);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The URL path and the JSON body are handed to BaseApplication.helper.info, and its
            // Response comes back through onPostExecute.
            return BaseApplication.helper.info(
                    BaseApplication.helper.buildUrl("/user/" + userInfo.userId + "/follow", 0, new String[0]),
                    jsonObject.toString());
        }
    }

    final class LikeTask extends AsyncTask {
        @Override
        protected final Object doInBackground(Object[] objects) {
            return requestLike();
        }
        @Override
        protected final void onPostExecute(Object o) {
            Response response = (Response) o;
            if (response.isSuccess()) { // like/unlike successful?
                userInfo.userLiked = !userInfo.userLiked; // toggle flipper
                // Example: with likeCount 4 and not liked, a successful request sets userLiked to
                // true and likeCount to 5.
                userInfo.likeCount += (userInfo.userLiked) ? 1 : -1;
            }
            // The buttons are redrawn whether or not the request succeeded.
            updateLikeButtons(userInfo);
        }

        private Response requestLike() { //perform like/unlike api call
            final JSONObject jsonObject = new JSONObject();
            // Mirrors the follow request: {"like":0} when already liked, {"like":1} otherwise.
            int likes = userInfo.userLiked ? 0 : 1;
            try {
                jsonObject.put("like", likes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return BaseApplication.helper.info(
                    BaseApplication.helper.buildUrl("/user/" + userInfo.userId + "/like", 0, new String[0]),
                    jsonObject.toString());
        }
    }

    public interface ProfileImageListener {
        void onOwnProfileClick();

        void onOtherProfileClick();
    }

    /**
     * A new LayoutParams object replaces the old one, so earlier rules or margins on mStatsHolder
     * are dropped. Only match-parent width, wrap-content height and BELOW statsId remain, and the
     * rule only takes effect inside a RelativeLayout parent.
     */
    public final void alignStatsBelow(int statsId) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(android.widget.RelativeLayout.BELOW, statsId);
        mStatsHolder.setLayoutParams(lp);
    }

    @OnClick(R.id.followers_holder)
    void onClickedFollowers() {
        // Each list URL asks for at most 200 results, and the list opens in a UserListDialog
        // titled with the given string resource.
        showUserList(BaseApplication.helper.buildUrl("/user/" + userInfo.userId + "/followers", 0, "max_results=200"), R.string.profile_followers);
    }

    @OnClick(R.id.following_holder)
    void onClickedFollowing() {
        showUserList(BaseApplication.helper.buildUrl("/user/" + userInfo.userId + "/following", 0, "max_results=200"), R.string.profile_following);
    }

    @OnClick(R.id.profile_likes_holder)
    void onClickedLikes() {
        showUserList(BaseApplication.helper.buildUrl("/user/" + userInfo.userId + "/likes", 0, "max_results=200"), R.string.profile_likes);
    }

    @OnClick(R.id.user_profileimg)
    void onClickedProfileImage() {
        // Comparing against the session's user id only picks which listener callback runs, so the
        // embedding screen decides what an avatar tap does on its own profile versus another
        // user's.
        if (userInfo.userId == Virtuagym.session.getUserId()) {
            listener.onOwnProfileClick();
        } else {
            listener.onOtherProfileClick();
        }
    }

    private void showUserList(String url, int titleId) {
        // Uses the platform FragmentManager of the activity field, so activity must be set before
        // any list is opened.
        FragmentManager fm = activity.getFragmentManager();
        UserListDialog dlg = new UserListDialog();
        dlg.url = url;
        dlg.title = activity.getString(titleId);
        dlg.show(fm, "");
    }

    public final void updateLikeButtons(UserInfo user) {
        //caption of like button
        String likeText;

        //if we liked the user, the string needs additional parameters
        if (user.userLiked) {
            // Example with 5 likes: when liked, the count is passed as an argument to the
            // formatted resource; when not liked, the text is "5", a space, then the plain
            // thumbs-up string.
            likeText = activity.getResources().getString(R.string.social_user_profile_thumbs_up_amount, user.likeCount);
        } else {
            likeText = user.likeCount + " " + activity.getResources().getString(R.string.social_user_profile_thumbs_up);
        }

        mLikeButton.setText(likeText);
        // Both buttons carry the same caption, so swapping their visibility never shows stale
        // text.
        mLikeButtonDisabled.setText(likeText);

        // Exactly one of the two buttons is visible: the disabled one once the user is liked, the
        // clickable one otherwise.
        if (user.userLiked) {
            mLikeButton.setVisibility(View.GONE);
            mLikeButtonDisabled.setVisibility(View.VISIBLE);
        } else {
            mLikeButton.setVisibility(View.VISIBLE);
            mLikeButtonDisabled.setVisibility(View.GONE);
        }
    }

    public static final class FollowClickListener implements View.OnClickListener {
        final ProfileInfoViewHolder holder;

        public FollowClickListener(ProfileInfoViewHolder parent) {
            holder = parent;
        }

        @Override
        public final void onClick(View v) {
            // A new task is built on each click because an AsyncTask instance can only be executed
            // once; repeated taps can start overlapping requests.
            holder.new FollowTask().execute(new Void[0]);
        }
    }

    public static final class LikeClickListener implements View.OnClickListener {
        final ProfileInfoViewHolder holder;
        final UserInfo user;

        public LikeClickListener(ProfileInfoViewHolder parent, UserInfo u) {
            holder = parent;
            user = u;
        }

        @Override
        public final void onClick(View v) {
            //already liked? do nothing. no unliking!
            if (!user.userLiked) {
                // Through this listener, LikeTask only ever moves a user from not liked to liked,
                // so the count it shows only goes up.
                holder.new LikeTask().execute(new Void[0]);
            }
        }
    }
}
