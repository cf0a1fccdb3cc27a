/*
 * Handles a tap on a social update by starting a new LikeTask for the captured update, using the
 * owning adapter's socialUpdateListener and activity as they are at tap time.
 */
package velrato.android.virtuagym.ui.adapter;

import android.view.View;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.social.LikeTask;

final class SocialUpdateClickListener implements View.OnClickListener {

    final SocialUpdate update;
    final SocialUpdateAdapter owner;

    SocialUpdateClickListener(SocialUpdateAdapter owner, SocialUpdate update) {
        this.owner = owner;
        this.update = update;
    }

    @Override
    public void onClick(View v) {
        new LikeTask(update, owner.socialUpdateListener, owner.activity).execute();
    }
}
