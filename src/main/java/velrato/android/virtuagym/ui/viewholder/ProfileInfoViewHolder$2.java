package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import velrato.android.virtuagym.db.UserInfo;

public final class ProfileInfoViewHolder$2 implements View.OnClickListener {
	  final ProfileInfoViewHolder holder;
	    final UserInfo user;

	    /**
	     * user is captured when the listener is built and gates the click. LikeTask itself reads
	     * the holder's userInfo.
	     */
	    public ProfileInfoViewHolder$2(ProfileInfoViewHolder parent, UserInfo u) {
	    	holder = parent;
	        user = u;
	    }

	    @Override
	    public final void onClick(View v) {
	        //already liked? do nothing. no unliking!
	        if (!user.userLiked) {
	        	holder.new LikeTask().execute(new Void[0]);
	        }
	    }
  }
