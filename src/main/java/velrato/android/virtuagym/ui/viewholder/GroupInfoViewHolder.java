/*
 * Recycler-view holder for a group's info card, which shows a description, a member count, a join
 * button and five member avatars. ButterKnife binds the views in the constructor. After that,
 * groupInfo and activity must be set, because the click handlers in GroupInfoViewHolder$1 and $2
 * and the inner MembersLoadTask read them. MembersLoadTask fetches up to five members on a worker
 * thread into the members field. Back on the main thread, it loads their avatars into member1 to
 * member5.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.ApiClient.ApiResponse;
import velrato.android.common.connection.ApiHelper;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;

import java.io.IOException;
import java.util.List;

public class GroupInfoViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.group_description)
    public TextView descr;

    @InjectView(R.id.members_amount)
    public TextView membersAmount;

    @InjectView(R.id.join_group)
    public Button joinButton;

    @InjectView(R.id.user_profileimg1)
    public ImageView member1;

    @InjectView(R.id.user_profileimg2)
    public ImageView member2;

    @InjectView(R.id.user_profileimg3)
    public ImageView member3;

    @InjectView(R.id.user_profileimg4)
    public ImageView member4;

    @InjectView(R.id.user_profileimg5)
    public ImageView member5;

    @InjectView(R.id.member_images)
    public RelativeLayout memberImages;

    /**
     * Must be set before MembersLoadTask runs or either click handler fires, since all of them
     * read its groupId.
     */
    public GroupInfo groupInfo;
    /**
     * Serves as the context for image loading; while it is null the task loads no avatars.
     */
    public Activity activity;

    /**
     * Written by fetchMembers on the worker thread and read by onPostExecute on the main thread.
     * It keeps its previous value when the request fails or parsing throws.
     */
    private List<UserInfo> members;

    public GroupInfoViewHolder(View view) {
        super(view);
        // Binds the nine annotated fields from the item view; a missing or mistyped view makes
        // construction fail.
        ButterKnife.inject(this, view);
    }

    // Loads the first five group members and shows their profile images.
    public final class MembersLoadTask extends AsyncTask<Object, Object, ApiResponse> {

        @Override
        protected final ApiResponse doInBackground(Object ... params) {
            return fetchMembers();
        }

        /**
         * Parse errors are only printed, not rethrown. The response is returned in every case, so
         * onPostExecute checks success itself.
         */
        private ApiResponse fetchMembers() {

            // Asks for at most five members, which matches the number of avatar slots.
            String url = ApiHelper.buildUrl("/group/" + groupInfo.groupId + "/members", 0, "max_results=5");
            ApiResponse response = ApiHelper.request(url);

            if (response.isSuccessful()) {
                try {
                    members = LoganSquare.parseList(response.data.toString(), UserInfo.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return response;

        }

        @Override
        protected final void onPostExecute(ApiResponse response) {
            try {
                // Exceptions raised while reading members, building URLs or loading images are
                // caught below and passed to CrashReporter.
                if (response.isSuccessful() && activity != null) {

                    // Avatars are set only when at least five members came back. For example, a
                    // group with three members leaves all five image views unchanged.
                    if (members.size() >= 5) {

                        // Each member's avatar value becomes a full image URL at the
                        // activitystream/icon_xl size.
                        String img1 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(0).userAvatar);
                        String img2 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(1).userAvatar);
                        String img3 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(2).userAvatar);
                        String img4 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(3).userAvatar);
                        String img5 = Virtuagym.getImageUrl("activitystream/icon_xl", members.get(4).userAvatar);

                        // A single loader bound to the activity fills the views in list order,
                        // from the member at index 0 into member1 through index 4 into member5.
                        ImageLoader imageManager = new ImageLoader(activity);
                        imageManager.load(img1).applyOptions().into(member1);
                        imageManager.load(img2).applyOptions().into(member2);
                        imageManager.load(img3).applyOptions().into(member3);
                        imageManager.load(img4).applyOptions().into(member4);
                        imageManager.load(img5).applyOptions().into(member5);
                    }

                }
            } catch (Exception ex) {
                CrashReporter.logException(ex);
            }
        }

    }

}
