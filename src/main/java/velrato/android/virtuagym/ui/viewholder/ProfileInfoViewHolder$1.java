package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

public final class ProfileInfoViewHolder$1 implements View.OnClickListener {
	  final ProfileInfoViewHolder holder;

	    public ProfileInfoViewHolder$1(ProfileInfoViewHolder parent) {
	    	holder = parent; 
	    }

	    @Override
	    public final void onClick(View v) {
	    	// Each click starts a fresh FollowTask, and taps are not blocked while one is still
	    	// running.
	    	holder.new FollowTask().execute(new Void[0]);
	    }
  }
