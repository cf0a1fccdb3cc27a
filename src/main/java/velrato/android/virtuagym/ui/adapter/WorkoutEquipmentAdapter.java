/*
 * Shows one checkbox row per row of a Cursor whose column 1 holds equipment names. swapCursor
 * replaces the data and redraws every row, putting an empty cursor in place of null so that
 * counting and binding still work. Each bound row takes its checked state from
 * Virtuagym.settings.getUserLength() and gets a fresh EquipmentCheckListener for its name.
 */
package velrato.android.virtuagym.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.viewholder.WorkoutEquipmentViewHolder;

public final class WorkoutEquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Has only an _id column and no rows, so getItemCount returns 0 while it is in use.
     */
    protected static final Cursor EMPTY_CURSOR = new MatrixCursor(new String[]{"_id"});
    private Cursor cursor = new MatrixCursor(new String[]{"_id"});
    private Context context;
    protected int idColumnIndex = 0;

    public void swapCursor(Cursor cursor2) {
        this.cursor = cursor2 == null ? EMPTY_CURSOR : cursor2;
        // Ids are then read from column 0 of the new cursor.
        this.idColumnIndex = 0;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // At -1 the position itself serves as the id; otherwise the cursor is moved and the id is
        // read from that column.
        if (this.idColumnIndex == -1) {
            return (long) position;
        }
        this.cursor.moveToPosition(position);
        return this.cursor.getLong(this.idColumnIndex);
    }

    public WorkoutEquipmentAdapter(Context context2) {
        this.context = context2;
        // Stable ids let RecyclerView match rows by getItemId across notifyDataSetChanged.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.cursor.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkoutEquipmentViewHolder(LayoutInflater.from(this.context).inflate(R.layout.dailog_workout_equipment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String equipment;
        boolean isChecked = true;
        WorkoutEquipmentViewHolder viewHolder = (WorkoutEquipmentViewHolder) holder;
        // If the move fails, equipment stays null and the checkbox text is set to null.
        if (this.cursor.moveToPosition(position)) {
            equipment = this.cursor.getString(1);
        } else {
            equipment = null;
        }
        // Equipment already listed in the user settings is shown unchecked
        if (Virtuagym.settings.getUserLength().contains(equipment)) {
            isChecked = false;
        }
        viewHolder.equipmentNameCheckbox.setText(equipment);
        // The old listener is removed before setChecked, so restoring a recycled row does not fire
        // the previous row's listener with the wrong name.
        viewHolder.equipmentNameCheckbox.setOnCheckedChangeListener(null);
        viewHolder.equipmentNameCheckbox.setChecked(isChecked);
        viewHolder.equipmentNameCheckbox.setOnCheckedChangeListener(new WorkoutEquipmentViewHolder.EquipmentCheckListener(viewHolder, equipment));
    }
}
