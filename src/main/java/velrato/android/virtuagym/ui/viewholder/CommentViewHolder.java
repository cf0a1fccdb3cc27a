/*
 * Fills one comment row from a Comment: the author's name, avatar thumbnail, a relative time and
 * the text. The constructor looks up the views once, and bind runs for each item. bind also sets
 * an avatar click that opens the author's UserProfile fragment.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.profile.UserProfile;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public TextView username;
    public ImageView avatar;
    public TextView time;
    public TextView comment;

    public CommentViewHolder(View rootView) {
        super(rootView);
        username = (TextView) rootView.findViewById(R.id.username);
        avatar = (ImageView) rootView.findViewById(R.id.user_profileimg);
        time =  (TextView) rootView.findViewById(android.support.design.R.id.time);
        comment = (TextView) rootView.findViewById(R.id.comment);
    }


    public final void bind(final Comment comment, final Context context) {
        this.username.setText(comment.userDisplayName);
        String url = Virtuagym.getThumbnailUrl("activitystream/icon_xl", comment.userAvatar);
        // A new ImageLoader is built on every bind, and the thumbnail URL is derived from the
        // comment's avatar value with the activitystream icon size.
        new ImageLoader(context).load(url).build().into(this.avatar);
        this.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Bundle b = new Bundle();
                b.putInt("user_id", comment.userId);

                ((MainActivity) context).showFragment(UserProfile.class, b, true, false);
            }
        });

        long currentMillis = System.currentTimeMillis();
        // timestamp is stored in seconds
        CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(comment.timestamp * 1000L, currentMillis, 0, DateUtils.FORMAT_ABBREV_TIME);
        this.time.setText(relativeDate);
        this.comment.setText(comment.comment);
    }
}
