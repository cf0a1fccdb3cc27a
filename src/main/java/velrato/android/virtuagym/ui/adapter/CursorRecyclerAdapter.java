/*
 * Base adapter that backs a RecyclerView with a Cursor. The item count is the cursor's row count,
 * items are read by moving the cursor to a position and filling a model object from that row, and
 * stable item ids come from the _id column. swapCursor replaces the data and recomputes the id
 * column.
 */
package velrato.android.virtuagym.ui.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.db.CursorReadable;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  /**
   * Shared empty cursor with only an _id column, so idColumnIndex 0 is valid and the count is 0
   * before any swapCursor.
   */
  protected static final Cursor emptyCursor = new MatrixCursor(new String[] { "_id" });
  public Cursor cursor = emptyCursor;
  protected int idColumnIndex = 0;

  public CursorRecyclerAdapter() {
    this.setHasStableIds(true);
  }

  @Override
  public int getItemCount() {
    return cursor.getCount();
  }

  public final class ModelClassHolder<T> {
    Class<T> modelClass;

    public ModelClassHolder(Class<T> clazz) {
      this.modelClass = clazz;
    }
  }

  /**
   * Creates the model through its no-argument constructor and fills it from the current row.
   * Returns null when the position is out of range or the class can't be instantiated.
   */
  public <T extends CursorReadable> T getItem(Class<T> mClass, int position) {
      if (cursor.moveToPosition(position)) {
        try {
          return (T) new ModelClassHolder<>(mClass).modelClass.newInstance().fromCursor(cursor);
        } catch (InstantiationException | IllegalAccessException e) {
          e.printStackTrace();
        }
      }
      return null;
  }

  @Override
  public long getItemId(int position) {
    // getColumnIndex returns -1 when the cursor has no _id column; in that case the position
    // serves as the id.
    if (idColumnIndex == -1) {
      return position;
    }

    cursor.moveToPosition(position);
    return cursor.getLong(idColumnIndex);
  }

  public void swapCursor(Cursor newCursor) {
    // A null cursor falls back to the empty one, so getItemCount never dereferences null.
    this.cursor = newCursor == null ? emptyCursor : newCursor;
    this.idColumnIndex = this.cursor.getColumnIndex("_id");
    notifyDataSetChanged();
  }
}
