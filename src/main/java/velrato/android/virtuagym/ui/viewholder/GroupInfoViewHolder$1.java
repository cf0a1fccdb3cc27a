/*
 * Click handler for a GroupInfoViewHolder's join button: it disables the button, starts a
 * JoinGroupTask for the holder's group, and hides the button when the task calls onJoined.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import velrato.android.virtuagym.social.JoinGroupTask;

public final class GroupInfoViewHolder$1 implements View.OnClickListener {
    final GroupInfoViewHolder holder;

    public GroupInfoViewHolder$1(GroupInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Disabled first so further taps cannot start another task while this one runs.
        holder.joinButton.setEnabled(false);
        // The flag passed is the inverse of joined: a member sends false and a non-member sends
        // true.
        JoinGroupTask joinTask = new JoinGroupTask(holder.groupInfo.groupId, !holder.groupInfo.joined);
        joinTask.callback = new JoinGroupTask.GroupJoinCallback() {
            @Override
            public final void onJoined() {
                holder.joinButton.setVisibility(View.GONE);
            }
        };
        joinTask.execute(new Void[] {});
    }
}
