/*
 * Binds six views of SocialUpdateDetailFragment from an inflated layout and wires the send button
 * to the fragment's sendComment. Reset nulls the same six fields. Every lookup is required, so a
 * layout that lacks any of these ids fails during injection rather than leaving a field null.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class SocialUpdateDetailFragment$$ViewInjector<T extends SocialUpdateDetailFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.commentsList = finder.castView(finder.findRequiredView(source, R.id.comments_list, "field 'commentsList'"), R.id.comments_list, "field 'commentsList'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mCommentEditText = finder.castView(finder.findRequiredView(source, R.id.comment_text, "field 'mCommentEditText'"), R.id.comment_text, "field 'mCommentEditText'");
    target.mWhiteBg = finder.castView(finder.findRequiredView(source, R.id.white_bg, "field 'mWhiteBg'"), R.id.white_bg, "field 'mWhiteBg'");
    target.mNewCommentHolder = finder.castView(finder.findRequiredView(source, R.id.new_comment_holder, "field 'mNewCommentHolder'"), R.id.new_comment_holder, "field 'mNewCommentHolder'");
    // The send button is looked up once and used both for the field and as the click target. The
    // description names both uses, so a missing view reports each of them.
    view = finder.findRequiredView(source, R.id.send_comment, "field 'mSendCommentButton' and method 'sendComment'");
    target.mSendCommentButton = finder.castView(view, R.id.send_comment, "field 'mSendCommentButton'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a rapid double tap reaches sendComment once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.sendComment();
        }
      });
  }

  @Override public void reset(T target) {
    target.commentsList = null;
    target.mSwipeRefreshLayout = null;
    target.mCommentEditText = null;
    target.mWhiteBg = null;
    target.mNewCommentHolder = null;
    target.mSendCommentButton = null;
  }
}
