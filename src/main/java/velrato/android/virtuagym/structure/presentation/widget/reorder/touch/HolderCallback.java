/*
 * Single-method callback that hands one RecyclerView holder to the implementer.
 */
package velrato.android.virtuagym.structure.presentation.widget.reorder.touch;

import android.support.v7.widget.RecyclerView;

public interface HolderCallback {
    void onHolder(RecyclerView.ViewHolder holder);
}
