/*
 * Base view holder for a social stream card: author name, avatar and relative time, the message
 * with an optional in-app link, like, comment and likers buttons, and optionally one embedded
 * comment. Subclasses call super.bind first, then fill their own body views. Taps on the card or
 * message reach OnSocialItemClickListener unless suppressClick swallows that one tap. loadLikes
 * runs apart from bind: it fetches likers asynchronously and rewrites the like count and likers
 * text, and bind later reads that text to decide which buttons show.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.api.ApiUrlBuilder;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.FragmentNavigator;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.UserListTask;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.ui.LinkSpan;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.UserListDialog;
import velrato.android.virtuagym.ui.adapter.CommentAdapter;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;
import velrato.android.virtuagym.ui.profile.UserProfile;

public class SocialUpdateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public View onlineIndicator;
    public ImageView avatar;
    public TextView username;
    public TextView timeText;
    public TextView mainText;
    public CardView card;
    public Button likeButton;
    public Button commentButton;
    public Button likersButton;
    public LinearLayout commentedByHolder;
    public LinearLayout commentHolder;
    public LinearLayout commentIncludeHolder;

    public boolean expanded = false;
    /**
     * Set when a deep link inside the message is tapped, so the same tap does not also open the
     * item. Bind and the next click clear it.
     */
    private boolean suppressClick = false;

    /**
     * Both are read inside bind, so they take effect only if set before bind. A null
     * commentClickListener makes the comment button open the item with scrollToComment true.
     */
    public View.OnClickListener likeClickListener;
    public View.OnClickListener commentClickListener;
    public OnSocialItemClickListener listener;
    public int viewType;

    public SocialUpdateViewHolder(View v, int type) {
        super(v);

        viewType = type;

        // The views are only looked up for view types other than this marker value
        if (viewType != -2147483647) {
            card = (CardView) v.findViewById(R.id.card);
            username = (TextView) v.findViewById(R.id.username);
            avatar = (ImageView) v.findViewById(R.id.user_profileimg);
            onlineIndicator = v.findViewById(R.id.online_circle);
            timeText = (TextView) v.findViewById(android.support.design.R.id.time);
            mainText = (TextView) v.findViewById(R.id.main_text);
            likeButton = (Button) v.findViewById(R.id.like_btn);
            commentButton = (Button) v.findViewById(R.id.comment_btn);
            likersButton = (Button) v.findViewById(R.id.likers_btn);
            commentedByHolder = (LinearLayout) v.findViewById(R.id.commented_by_holder);
            commentHolder = (LinearLayout) v.findViewById(R.id.comment_holder);
            commentIncludeHolder = (LinearLayout) v.findViewById(R.id.comment_include_holder);

            // Only the card gets this holder as its click listener here; mainText gets it in bind.
            card.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The reset runs after the check, so suppressClick blocks exactly one click. Normal taps
        // report scrollToComment false.
        if (listener != null && !suppressClick) {
            listener.onItemClick(itemView, getPosition(), false);
        }
        suppressClick = false;
    }

    /**
     * activity must be a FragmentNavigator for profile taps, and a MainActivity when a comment is
     * shown and its author is tapped. It must be an AppCompatActivity for deep links. The casts
     * happen only at tap time.
     */
    public void bind(final SocialUpdate update, final Activity activity, boolean commentOnClick) {
        // Actual content
        username.setText(update.userDisplayName);

        // Clearing here keeps a flag left from the previous item in this recycled holder from
        // eating the first tap on the new one.
        suppressClick = false;

        // User avatar
        final String authorAvatarUrl = update.userAvatar;
        String avatarUrl = Virtuagym.getThumbnailUrl("activitystream/icon_xl", authorAvatarUrl);
        new ImageLoader(activity)
                .load(avatarUrl)
                .build()
                .into(avatar);
        // One listener serves both avatar and username and opens UserProfile with update.userId
        // under "user_id".
        View.OnClickListener profileListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                extras.putInt("user_id", update.userId);
                ((FragmentNavigator) activity).showFragment(UserProfile.class, extras, true,
                        false);
            }
        };
        avatar.setOnClickListener(profileListener);
        username.setOnClickListener(profileListener);

        // Create human readable time delta
        long now = System.currentTimeMillis();
        // The timestamp is in seconds and is scaled to milliseconds in long arithmetic via 1000L.
        // For example, a post 7200 seconds before now yields an abbreviated two-hours-ago string.
        CharSequence timeDeltaString = DateUtils.getRelativeTimeSpanString(
                update.timestamp * 1000L, now, 0, DateUtils.FORMAT_ABBREV_ALL);
        timeText.setText(timeDeltaString);

        mainText.setText(update.message);
        mainText.setOnClickListener(this);

        if (update.highlightedMsgText != null && DeepLinkHandler.isSupportedPath(Uri.parse(
                update.highlightedMsgAppLink))) {
            // Linking happens only when there is highlighted text and DeepLinkHandler supports the
            // link's path; otherwise the message stays plain text.
            LinkSpan.linkify(mainText, update.highlightedMsgText, new LinkSpan.OnLinkClickListener() {
                @Override
                public void onLinkClicked() {
                    // The flag is set before the link is handled, so the click the same tap
                    // delivers to onClick through mainText is ignored.
                    suppressClick = true;
                    DeepLinkHandler.handleDeepLink(Uri.parse(update.highlightedMsgAppLink),
                            (AppCompatActivity) activity, true);
                }
            });
        }

        // The counts are concatenated into strings because setText with a bare int would treat it
        // as a string resource id.
        likeButton.setText("" + update.likeCount);
        commentButton.setText("" + update.commentCount);

        // likersButton shows only once loadLikes has put likers on it; that survives a rebind of
        // the same holder.
        likersButton.setVisibility(likersButton.getText().length() > 0 ? View.VISIBLE : View.GONE);
        // The comment button is hidden when comments are not allowed or the likers line is
        // showing, so at most one of the two is visible.
        if (!update.commentsAllowed || likersButton.getVisibility() == View.VISIBLE) {
            commentButton.setVisibility(View.GONE);
        } else {
            commentButton.setVisibility(View.VISIBLE);
        }

        if (likeClickListener != null) {
            likeButton.setOnClickListener(likeClickListener);
        }

        // Only a value of exactly 1 shows the blue icon; any other value shows the black one.
        if (update.userLiked == 1) {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_blue_18dp, 0, 0, 0);
        } else {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_black_18dp, 0, 0, 0);
        }

        if (commentClickListener != null) {
            commentButton.setOnClickListener(commentClickListener);
        } else {
            // Without a custom listener, the comment button opens the item with scrollToComment
            // true.
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(itemView, getPosition(), true);
                }
            });
        }

        // Clear holders
        commentedByHolder.removeAllViews();
        commentHolder.removeAllViews();

        // Show comment
        if (update.comment != null && commentOnClick) {
            View commentSubHeaderView = LayoutInflater.from(activity).inflate(R.layout.widget_commented_by, null);

            TextView commenterName = (TextView) commentSubHeaderView.findViewById(R.id.commenter_name);
            commenterName.setText(update.commentUserDisplayName);
            commenterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle extras = new Bundle();
                    extras.putInt("user_id", update.commentUserId);
                    ((MainActivity) activity).showFragment(UserProfile.class, extras, true, false);
                }
            });

            commentedByHolder.addView(commentSubHeaderView);

            // A Comment is assembled from the update's comment fields so that the standard comment
            // holder from CommentAdapter can render it.
            CommentViewHolder commentViewHolder = (CommentViewHolder) CommentAdapter.createCommentViewHolder(activity);

            Comment comment = new Comment();
            comment.comment = update.comment;
            comment.timestamp = update.commentTimestamp;
            comment.userAvatar = update.commentUserAvatar;
            comment.userDisplayName = update.commentUserDisplayName;
            comment.userId = update.commentUserId;

            commentViewHolder.bind(comment, activity);

            commentHolder.addView(commentViewHolder.itemView);
            commentIncludeHolder.setVisibility(View.VISIBLE);
        } else {
            commentIncludeHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches likers through a UserListTask that fills a UserSearchAdapter, then rewrites
     * likeButton and likersButton in the callback. The path is under "message/" or "update/"
     * depending on derivedFromMessage. The likers button opens a UserListDialog whose own request
     * allows up to 200 results.
     */
    public final void loadLikes(final Activity activity, final SocialUpdate update) {
        final UserSearchAdapter userAdapter = new UserSearchAdapter(activity);
        String lookupType = update.derivedFromMessage ? "message/" : "update/";

        // Requesting 101 results lets the callback tell whether there are more than 100 likers.
        String url = ApiUrlBuilder.buildUrl(lookupType + update.updateId + "/likes",
                0, "max_results=101");

        final UserListTask task = new UserListTask(itemView, userAdapter, url);

        likersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = activity.getFragmentManager();
                UserListDialog dialog = new UserListDialog();
                String url = ApiUrlBuilder.buildUrl(
                        ((update.derivedFromMessage ? "/message/" : "/update/") + update.updateId + "/likes"),
                        0, "max_results=200");
                dialog.url = url;
                dialog.title = activity.getString(R.string.social_people_that_like_this);
                dialog.show(fragmentManager, "");
            }
        });

        task.callback = new UserListTask.UserListCallback() {
            @Override
            public void onComplete() {
                int fetchedCount = userAdapter.getItemCount();
                // Worked values: 40 fetched gives 40. 101 fetched with likeCount 250 gives 250.
                // 101 fetched with likeCount 90 gives 101.
                int likerCount = fetchedCount > 100 ? Math.max(fetchedCount, update.likeCount) : fetchedCount;

                UserInfo firstLiker = userAdapter.getUser(0);
                UserInfo secondLiker = userAdapter.getUser(1);

                // The button then shows the fetched count, or update.likeCount when the fetch hit
                // its cap.
                likeButton.setText(String.valueOf(likerCount));

                // The likers line appears when there is at least one liker, and showing it hides
                // the comment button.
                if (firstLiker != null) {
                    // Set visibility
                    likersButton.setVisibility(View.VISIBLE);
                    commentButton.setVisibility(View.GONE);

                    String likers = "";

                    // With 1 liker the text is the first name. With 2 it is first and second
                    // joined by the "and" string. With 5 it is "first, second and" plus the others
                    // plural for 3. The result is then wrapped in the liked-this plural chosen by
                    // likerCount.
                    if (likerCount == 1) {
                        likers = firstLiker.getDisplayName(activity);
                    } else if (likerCount == 2) {
                        likers = firstLiker.getDisplayName(activity) + " " + activity.getResources().getString(
                                R.string.social_people_that_like_this_and)
                                + " " + secondLiker.getDisplayName(activity);
                    } else {
                        likers = firstLiker.getDisplayName(activity) + ", " + secondLiker.getDisplayName(activity)
                                + " " + activity.getResources().getString(R.string.social_people_that_like_this_and)
                                + " " + activity.getResources().getQuantityString(R.plurals.social_others,
                                likerCount - 2, "" + (likerCount - 2));
                    }

                    likersButton.setText(activity.getResources().getQuantityString(R.plurals.social_liked_this,
                            likerCount, likers));
                } else {
                    // An empty text makes the next bind hide likersButton through its text-length
                    // check.
                    likersButton.setText("");
                }
            }
        };
        task.execute();
    }

    public interface OnSocialItemClickListener {
        void onItemClick(View v, int position, boolean scrollToComment);
    }
}
