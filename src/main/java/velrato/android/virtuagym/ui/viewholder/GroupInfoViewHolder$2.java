/*
 * Click handler that opens a UserListDialog listing the members of the holder's group. It uses the
 * activity both for its fragment manager and for the dialog's title string.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;

import velrato.android.common.connection.ApiHelper;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.UserListDialog;

public final class GroupInfoViewHolder$2 implements View.OnClickListener {
    final Activity activity;
    final GroupInfoViewHolder holder;

    public GroupInfoViewHolder$2(GroupInfoViewHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FragmentManager fm = activity.getFragmentManager();
        UserListDialog usersDialog = new UserListDialog();
        // Uses the same members endpoint as the holder's preview task, but asks for up to 200
        // results instead of 5.
        usersDialog.url = ApiHelper.buildUrl("/group/" + holder.groupInfo.groupId + "/members", 0, "max_results=200");
        usersDialog.title = activity.getString(R.string.social_group_members);
        usersDialog.show(fm, "");
    }
}
