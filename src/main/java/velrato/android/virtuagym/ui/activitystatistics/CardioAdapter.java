/*
 * Supplies the cardio version of the statistics list. StatisticsAdapter moves the cursor to the
 * bound position, turns that row into a CardioRow and shows it in a ListItemCardioViewHolder.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.view.View;

final class CardioAdapter extends StatisticsAdapter {
    @Override
    final StatisticsRow createItem(Cursor cursor) {
        // The cursor is already on the bound position, so this reads just the current row.
        return new CardioRow(cursor);
    }

    @Override
    final ListItemViewHolder createViewHolder(View rowView) {
        return new ListItemCardioViewHolder(rowView);
    }
}
