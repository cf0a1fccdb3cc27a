/*
 * Supplies the strength version of the statistics list. StatisticsAdapter positions the cursor,
 * turns the row into a StrengthRow and shows it in a ListItemStrengthViewHolder.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.view.View;

final class StrengthAdapter extends StatisticsAdapter {
    @Override
    final StatisticsRow createItem(Cursor cursor) {
        return new StrengthRow(cursor);
    }

    @Override
    final ListItemViewHolder createViewHolder(View rowView) {
        return new ListItemStrengthViewHolder(rowView);
    }
}
