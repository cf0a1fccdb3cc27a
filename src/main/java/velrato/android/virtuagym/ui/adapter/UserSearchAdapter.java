/*
 * Lists user search results from a cursor, one row layout per user. getUser reads a UserInfo
 * directly from four cursor columns, and onBindViewHolder fills in the name, the online indicator
 * and the avatar. Taps are handled by the UserViewHolder itself, which carries the
 * itemClickListener assigned when it was created. swapCursor identifies rows by the user_id
 * column.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;

public final class UserSearchAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {
    public UserViewHolder.OnUserClickListener itemClickListener;
    private Activity activity;

    public UserSearchAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_holder_user_search_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        // The listener is copied only at creation, so setting itemClickListener later does not
        // reach holders that already exist.
        if (itemClickListener != null) {
            viewHolder.listener = itemClickListener;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfo user = getUser(position);

        // When the cursor cannot reach the position, the holder is left as it was.
        if (user != null) {
            UserViewHolder userHolder = (UserViewHolder) holder;
            userHolder.usernameText.setText(user.userDisplayName);
            userHolder.onlineIndicator.setVisibility(user.isOnline ? View.VISIBLE : View.GONE);
            String avatarUrl = Virtuagym.getThumbnailUrl("activitystream/icon_xl", user.userAvatar);
            new ImageLoader(userHolder.itemView.getContext()).load(avatarUrl).build().into(userHolder.avatarImage);
            userHolder.itemView.setOnClickListener(userHolder);
        }
    }

    @Nullable
    public UserInfo getUser(int position) {
        if (cursor.moveToPosition(position)) {
            UserInfo user = new UserInfo();
            user.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
            user.userDisplayName = cursor.getString(cursor.getColumnIndex("user_displayname"));
            user.userAvatar = cursor.getString(cursor.getColumnIndex("user_avatar"));
            // The online flag is stored as an integer, and only the value 1 counts as online.
            user.isOnline = cursor.getInt(cursor.getColumnIndex("is_online")) == 1;
            return user;
        }
        return null;
    }

    @Override
    public void swapCursor(Cursor newCursor) {
        // A null cursor is replaced by emptyCursor, and user_id becomes the id column.
        cursor = newCursor == null ? emptyCursor : newCursor;
        idColumnIndex = cursor.getColumnIndex("user_id");
        notifyDataSetChanged();
    }
}
