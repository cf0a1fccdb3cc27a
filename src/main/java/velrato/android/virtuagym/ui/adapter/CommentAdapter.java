/*
 * Lists a social update followed by its comments in one RecyclerView. Position 0 is the header,
 * backed by the single SocialUpdateViewHolder passed to the constructor, and positions 1 onward
 * map to comments at index position minus 1. Binding the header installs a like listener that runs
 * a LikeTask, then redraws the header and reloads its likes.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.LikeTask;
import velrato.android.virtuagym.ui.viewholder.CommentViewHolder;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<Comment> comments;
  /**
   * One pre-built holder used for the header; onCreateViewHolder hands back this same object for
   * view type 0 rather than inflating a new one.
   */
  SocialUpdateViewHolder socialUpdateHeaderHolder;
  private Activity activity;
  private SocialUpdate socialUpdate;

  public CommentAdapter(Activity activity, List<Comment> comments, SocialUpdateViewHolder socialUpdateViewHolder, SocialUpdate socialUpdate) {
    this.activity = activity;
    this.comments = comments;
    this.socialUpdateHeaderHolder = socialUpdateViewHolder;
    this.socialUpdate = socialUpdate;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      return createCommentViewHolder(parent.getContext());
    } else {
      return socialUpdateHeaderHolder;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof CommentViewHolder) {
      // The header takes position 0, so position 3 shows comments.get(2).
      Comment comment = comments.get(position - 1);
      CommentViewHolder holder = (CommentViewHolder) viewHolder;
      holder.bind(comment, activity);
    } else {
      // A new listener is created on each header bind. onLikeUpdated redraws the header from
      // socialUpdate, and onRequestFinished reloads its like list.
      socialUpdateHeaderHolder.likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          new LikeTask(socialUpdate, new LikeTask.LikeListener() {
            @Override
            public void onLikeUpdated() {
              socialUpdateHeaderHolder.bind(socialUpdate, activity, false);
            }

            @Override
            public void onRequestFinished() {
              socialUpdateHeaderHolder.loadLikes(activity, socialUpdate);
            }
          }, activity).execute();
        }
      };
      socialUpdateHeaderHolder.bind(socialUpdate, activity, false);
    }
  }

  @Override
  public final int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public final int getItemCount() {
    // One extra row for the header, so an empty comment list still shows the social update.
    return comments.size() + 1;
  }

  public static RecyclerView.ViewHolder createCommentViewHolder(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.view_holder_comment_list_item, null);
    return new CommentViewHolder(view);
  }
}
