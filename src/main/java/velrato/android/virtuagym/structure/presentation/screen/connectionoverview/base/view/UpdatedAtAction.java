/*
 * An Rx action that ignores its emitted value and rewrites the row's updated-at text from a fixed
 * timestamp. Each emission refreshes the relative time against the current clock.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import rx.functions.Action1;

final class UpdatedAtAction implements Action1<Object> {
    final ConnectionListItemViewHolder holder;
    final long updatedAt;

    UpdatedAtAction(ConnectionListItemViewHolder holder, long updatedAt) {
        this.holder = holder;
        this.updatedAt = updatedAt;
    }

    @Override
    public final void call(Object ignored) {
        String updatedAtText = holder.formatUpdatedAt(updatedAt);
        holder.mUpdateAt.setText(updatedAtText);
    }
}
