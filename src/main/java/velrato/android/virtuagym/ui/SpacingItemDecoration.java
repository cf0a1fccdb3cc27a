/*
 * Gives each RecyclerView item a top offset, with a separate top offset for the item at position
 * 0. When showFirstItemOffset is set, position 0 instead gets zero on all sides.
 */
package velrato.android.virtuagym.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  // When set, the first item gets no offsets at all
  public boolean showFirstItemOffset = false;
  private int topOffset;
  private int sideOffset;
  private int firstItemTopOffset;

  public SpacingItemDecoration(int topOffset, int firstItemTopOffset) {
    this.topOffset = topOffset;
    this.sideOffset = 0;
    this.firstItemTopOffset = firstItemTopOffset;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                             RecyclerView.State state) {

    int position = parent.getChildPosition(view);
    // Example with topOffset 16, firstItemTopOffset 32 and the flag off: item 0 gets top 32 and
    // item 1 gets top 16. Left and right stay 0 because sideOffset is never changed, and bottom is
    // not written in this branch.
    if (!showFirstItemOffset || position != 0) {
      outRect.top = topOffset;
      outRect.left = sideOffset;
      outRect.right = sideOffset;
      if (position == 0) {
        outRect.top = firstItemTopOffset;
      }
    } else {
      outRect.top = 0;
      outRect.right = 0;
      outRect.left = 0;
      outRect.bottom = 0;
    }
  }
}
