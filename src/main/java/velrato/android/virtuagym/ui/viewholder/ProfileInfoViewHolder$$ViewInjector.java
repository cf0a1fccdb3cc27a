/*
 * Binds the profile header's views to a ProfileInfoViewHolder and routes its clicks to the
 * holder's handler methods. inject looks up each view by id through the ButterKnife Finder, casts
 * it to the type of the target field and assigns it, then attaches click listeners. reset clears
 * the fields again. The description string passed with each id names the field or method that
 * needs the view, and the Finder uses it in its error when a required view is missing.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ProfileInfoViewHolder$$ViewInjector<T extends ProfileInfoViewHolder>
		implements
			ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		// The avatar view serves two bindings: it is stored in mUserAvatar and also gets a click
		// listener, so one lookup covers both.
		view = finder.findRequiredView(source, R.id.user_profileimg,
				"field 'mUserAvatar' and method 'onClickedProfileImage'");
		target.mUserAvatar = finder.castView(view, R.id.user_profileimg,
				"field 'mUserAvatar'");
		// ButterKnife's debouncing base class calls doClick and drops rapid repeat clicks, so one
		// tap triggers the handler once.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickedProfileImage();
			}
		});
		// Every field below follows the same pattern. findRequiredView fails if the id is missing
		// from the inflated layout, and castView converts the view to the field's declared type. A
		// field's type in the holder must therefore match the view class used in the layout.
		view = finder.findRequiredView(source, R.id.name,
				"field 'mUserName'");
		target.mUserName = finder.castView(view, R.id.name,
				"field 'mUserName'");
		view = finder.findRequiredView(source, R.id.location,
				"field 'mLocation'");
		target.mLocation = finder.castView(view, R.id.location,
				"field 'mLocation'");
		view = finder.findRequiredView(source, R.id.stats_profile_calories,
				"field 'mStatsProfileCalories'");
		target.mStatsProfileCalories = finder.castView(view,
				R.id.stats_profile_calories, "field 'mStatsProfileCalories'");
		view = finder.findRequiredView(source, R.id.stats_profile_distance,
				"field 'mStatsProfileDistance'");
		target.mStatsProfileDistance = finder.castView(view,
				R.id.stats_profile_distance, "field 'mStatsProfileDistance'");
		view = finder.findRequiredView(source, R.id.stats_profile_awards,
				"field 'mStatsProfileAwards'");
		target.mStatsProfileAwards = finder.castView(view,
				R.id.stats_profile_awards, "field 'mStatsProfileAwards'");
		view = finder.findRequiredView(source, R.id.stats_profile_time,
				"field 'mStatsProfileTime'");
		target.mStatsProfileTime = finder.castView(view,
				R.id.stats_profile_time, "field 'mStatsProfileTime'");
		view = finder.findRequiredView(source,
				R.id.stats_profile_distance_caption,
				"field 'mStatsProfileDistanceCaption'");
		target.mStatsProfileDistanceCaption = finder.castView(view,
				R.id.stats_profile_distance_caption,
				"field 'mStatsProfileDistanceCaption'");
		view = finder.findRequiredView(source, R.id.follow_button,
				"field 'mFollowButton'");
		target.mFollowButton = finder.castView(view, R.id.follow_button,
				"field 'mFollowButton'");
		view = finder.findRequiredView(source, R.id.like_button,
				"field 'mLikeButton'");
		target.mLikeButton = finder.castView(view, R.id.like_button,
				"field 'mLikeButton'");
		view = finder.findRequiredView(source,
				R.id.like_button_disabled,
				"field 'mLikeButtonDisabled'");
		target.mLikeButtonDisabled = finder.castView(view,
				R.id.like_button_disabled, "field 'mLikeButtonDisabled'");
		view = finder.findRequiredView(source, R.id.stats_holder,
				"field 'mStatsHolder'");
		target.mStatsHolder = finder.castView(view, R.id.stats_holder,
				"field 'mStatsHolder'");
		view = finder.findRequiredView(source, R.id.kcal_image,
				"field 'mStatsKcalImage'");
		target.mStatsKcalImage = finder.castView(view, R.id.kcal_image,
				"field 'mStatsKcalImage'");
		view = finder.findRequiredView(source, R.id.time_image,
				"field 'mStatsTimeImage'");
		target.mStatsTimeImage = finder.castView(view, R.id.time_image,
				"field 'mStatsTimeImage'");
		view = finder.findRequiredView(source, R.id.distance_image,
				"field 'mStatsDistanceImage'");
		target.mStatsDistanceImage = finder.castView(view,
				R.id.distance_image, "field 'mStatsDistanceImage'");
		view = finder.findRequiredView(source, R.id.points_image,
				"field 'mStatsPointsImage'");
		target.mStatsPointsImage = finder.castView(view, R.id.points_image,
				"field 'mStatsPointsImage'");
		view = finder.findRequiredView(source, R.id.achievements,
				"field 'mAchievementWidget'");
		target.mAchievementWidget = finder.castView(view, R.id.achievements,
				"field 'mAchievementWidget'");
		view = finder.findRequiredView(source, R.id.achievement_shadow,
				"field 'mAchievementShadow'");
		// mAchievementShadow is declared as a plain View, so the looked-up view is assigned
		// without a cast.
		target.mAchievementShadow = view;
		view = finder.findRequiredView(source,
				R.id.own_profile_followers, "field 'mOwnProfilerFollowers'");
		target.mOwnProfilerFollowers = finder.castView(view,
				R.id.own_profile_followers, "field 'mOwnProfilerFollowers'");
		view = finder.findRequiredView(source, R.id.following_nr,
				"field 'mNrFollowing'");
		target.mNrFollowing = finder.castView(view, R.id.following_nr,
				"field 'mNrFollowing'");
		view = finder.findRequiredView(source, R.id.followers_nr,
				"field 'mNrFollowers'");
		target.mNrFollowers = finder.castView(view, R.id.followers_nr,
				"field 'mNrFollowers'");
		view = finder.findRequiredView(source, R.id.profile_likes_nr,
				"field 'mNrLikes'");
		target.mNrLikes = finder.castView(view, R.id.profile_likes_nr,
				"field 'mNrLikes'");
		// The followers, following and likes containers get click listeners only; no field keeps a
		// reference to them.
		view = finder.findRequiredView(source, R.id.followers_holder,
				"method 'onClickedFollowers'");
		// Tapping the followers block runs onClickedFollowers, which opens that user's followers
		// list.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickedFollowers();
			}
		});
		view = finder.findRequiredView(source, R.id.following_holder,
				"method 'onClickedFollowing'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickedFollowing();
			}
		});
		view = finder.findRequiredView(source,
				R.id.profile_likes_holder, "method 'onClickedLikes'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickedLikes();
			}
		});
	}

	/**
	 * Sets all 22 view fields assigned by inject back to null so the holder stops holding those
	 * views; the click listeners attached to the views are not removed.
	 */
	@Override
	public void reset(T target) {
		target.mUserAvatar = null;
		target.mUserName = null;
		target.mLocation = null;
		target.mStatsProfileCalories = null;
		target.mStatsProfileDistance = null;
		target.mStatsProfileAwards = null;
		target.mStatsProfileTime = null;
		target.mStatsProfileDistanceCaption = null;
		target.mFollowButton = null;
		target.mLikeButton = null;
		target.mLikeButtonDisabled = null;
		target.mStatsHolder = null;
		target.mStatsKcalImage = null;
		target.mStatsTimeImage = null;
		target.mStatsDistanceImage = null;
		target.mStatsPointsImage = null;
		target.mAchievementWidget = null;
		target.mAchievementShadow = null;
		target.mOwnProfilerFollowers = null;
		target.mNrFollowing = null;
		target.mNrFollowers = null;
		target.mNrLikes = null;
	}
}
