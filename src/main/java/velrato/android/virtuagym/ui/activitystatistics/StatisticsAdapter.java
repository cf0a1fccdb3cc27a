package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.adapter.CursorRecyclerAdapter;

/**
 * This class provides a generic adapter class that can be used for Cursor-backed RecyclerView lists.
 * <p/>
 * Subclasses need to implement the {@link #createItem(android.database.Cursor)} method. The Cursor in
 * this method will already be on the correct position, so just convert the relevant values of the
 * row to an Object and return it.
 * <p/>
 * Subclasses also need to implement the {@link #createViewHolder(android.view.View)} method. Again,
 * the convenience superclass will take care of inflating the layout, all you'll need to do is to
 * provide a new, matching ViewHolder class. See {@link velrato.android.virtuagym.ui.activitystatistics.ListItemStrengthViewHolder}
 * and {@link velrato.android.virtuagym.ui.activitystatistics.ListItemCardioViewHolder}.
 */
abstract class StatisticsAdapter extends CursorRecyclerAdapter {
    /**
     * -1 means no row is selected. It is compared with each holder's adapter position, not with
     * the bind position argument.
     */
    int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns createViewHolder results.
        ListItemViewHolder realHolder = (ListItemViewHolder) holder;
        // createItem reads the current row, so the cursor must be moved first.
        cursor.moveToPosition(position);

        StatisticsRow item = createItem(cursor);

        boolean isSelected = selectedPosition == realHolder.getAdapterPosition();
        realHolder.itemView.setOnClickListener(realHolder.createClickListener());

        int textColor;

        // Both branches set the circle background and the text color, because a recycled holder
        // would otherwise keep the selected look of an earlier row.
        if (isSelected) {
            int accentColor = ListItemViewHolder.resolveAccentColor(realHolder.itemView.getContext());
            // MULTIPLY tints the circle drawable with the accent color, and the date text turns
            // white on top of it.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);

            realHolder.mDateCircle.setBackgroundResource(R.drawable.activity_statistics_circle);
            realHolder.mDateCircle.getBackground().setColorFilter(filter);

            textColor = realHolder.itemView.getResources().getColor(android.R.color.white);
        } else {
            realHolder.mDateCircle.setBackgroundResource(0);
            textColor = ListItemViewHolder.resolveAccentColor(realHolder.itemView.getContext());
        }

        realHolder.mDateDay.setTextColor(textColor);
        realHolder.mDateMonth.setTextColor(textColor);
        realHolder.mDateDay.setText(item.getDay());
        realHolder.mDateMonth.setText(item.getMonth());
        realHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rowView = inflater.inflate(R.layout.view_holder_activity_statistics_list_item, parent, false);

        return createViewHolder(rowView);
    }

    abstract ListItemViewHolder createViewHolder(View rowView);

    abstract StatisticsRow createItem(Cursor cursor);
}
