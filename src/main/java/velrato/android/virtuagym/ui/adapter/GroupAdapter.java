/*
 * Binds group rows from a cursor into GroupViewHolders, using a layout chosen by the caller. Each
 * bind reads a GroupInfo through CursorRecyclerAdapter.getItem and loads the group avatar as an
 * extra-large stream thumbnail. It then sets the title and a transition name, and toggles the
 * joined marker when the layout has one.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.ui.viewholder.GroupViewHolder;

public final class GroupAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {
  public GroupViewHolder.OnGroupClickListener onGroupClickListener;
  private Activity activity;
  private int itemLayoutResId;

  public GroupAdapter(Activity activity, int itemLayoutResId) {
    this.activity = activity;
    this.itemLayoutResId = itemLayoutResId;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating against parent without attaching it keeps the item root's layout parameters from
    // the chosen layout.
    View view = LayoutInflater.from(activity).inflate(itemLayoutResId, parent, false);
    GroupViewHolder groupViewHolder = new GroupViewHolder(view);

    // Copied only at creation, so onGroupClickListener must be set before holders are created.
    if (onGroupClickListener != null) {
      groupViewHolder.listener = onGroupClickListener;
    }

    return groupViewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GroupViewHolder groupHolder = (GroupViewHolder) holder;
    GroupInfo group = this.getItem(GroupInfo.class, position);

    final Activity activity = this.activity;

    String thumbnailUrl = Virtuagym.getThumbnailUrl("stream/imagexl", group.avatar);
    new ImageLoader(activity)
            .load(thumbnailUrl)
            .build()
            .into(groupHolder.groupAvatar);

    groupHolder.groupTitle.setText(group.name);

    // setTransitionName exists from API 21. The group id makes each name distinct, for example
    // GroupImage42, so a shared-element transition can find this exact avatar.
    if (Build.VERSION.SDK_INT >= 21) {
      groupHolder.groupAvatar.setTransitionName("GroupImage" + group.groupId);
    }

    // Some item layouts have no joined marker; the null check lets one adapter serve both kinds.
    if (groupHolder.joinedSign != null) {
      if (group.joined) {
        groupHolder.joinedSign.setVisibility(View.VISIBLE);
      } else {
        groupHolder.joinedSign.setVisibility(View.GONE);
      }
    }
  }
}
