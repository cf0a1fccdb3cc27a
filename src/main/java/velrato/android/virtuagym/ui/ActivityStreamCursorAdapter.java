/*
 * Binds rows of an activity cursor to list items that show a title, a thumbnail, a done marker, an
 * optional checkbox and a one-line summary. Column positions are looked up by name each time a
 * cursor is changed or swapped, and kept in int fields that bindView then reads. newView inflates
 * a row and tags it with a ViewHolder, and bindView fills that holder from the current cursor row.
 * The ids of checked rows live in a set owned by the adapter, so check state survives the
 * recycling of row views.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.BaseApplication;
import velrato.android.common.ByteArrays;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.goetfit.R;
import fenterix.android.common.flags.StringUtils;

import java.util.HashSet;
import java.util.Set;

public final class ActivityStreamCursorAdapter extends android.support.v4.widget.CursorAdapter {
    private int idIndex;
    private int actinstIdIndex;
    private int nameIndex;
    private int thumbnailIndex;
    private int repsIndex;
    private int stepsIndex;
    private int durationIndex;
    private int activityTypeIndex;
    private int doneIndex;
    private int kcalIndex;

    public LayoutInflater inflater;

    private CheckListener checkListener;
    private StringBuilder textBuilder = new StringBuilder();
    private Set<Long> checkedIds = new HashSet<>(4);
    private Resources resources;

    public ActivityStreamCursorAdapter(Context context) {
        super(context, null, 0);
        resources = context.getResources();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no cursor yet, the index lookup leaves every index at its default of 0 until
        // changeCursor or swapCursor supplies one.
        updateColumnIndices(null);
    }

    @Override
    public final void changeCursor(Cursor cursor) {
        super.changeCursor(cursor);
        updateColumnIndices(cursor);
    }

    @Override
    public final Cursor swapCursor(Cursor cursor) {
        // Indices are refreshed before the cursor reaches the superclass, so any rebind set off by
        // the swap reads the new cursor's columns.
        updateColumnIndices(cursor);
        return super.swapCursor(cursor);
    }

    @Override
    public final boolean hasStableIds() {
        // Item ids come from the cursor's _id column, so the list can keep item identity across
        // data changes.
        return true;
    }


    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.view_holder_activity_list_item_stream, parent, false);

        ViewHolder holder = new ViewHolder(view);
        // The holder is stored as the tag so bindView can reach the child views of a recycled row
        // without finding them again.
        view.setTag(holder);

        return view;
    }

    @Override
    public final void bindView(final View view, final Context context, final Cursor cursor) {
        final int instId = cursor.getInt(actinstIdIndex);
        final long id = cursor.getLong(idIndex);

        final ViewHolder holder = (ViewHolder) view.getTag();

        holder.title.setText(cursor.getString(nameIndex));

        String thumb = cursor.getString(thumbnailIndex);
        // Type 0 gets the cardio placeholder and any other type the strength one. It is used as
        // the error image of a remote load and shown directly when there is no thumbnail name.
        final int defaultThumb = cursor.getInt(activityTypeIndex) == 0 ? R.drawable.img_activity_default_thumb_cardio : R.drawable.img_activity_default_thumb_strength;

        if (StringUtils.isNotBlank(thumb)) {
            String imageUrl = BaseApplication.instance.getStaticHostname() + "/thumb//activity/thumb/hd/" + thumb;
            new ImageLoader(mContext).load(imageUrl)
                    .centerCrop()
                    .errorResource(defaultThumb)
                    .into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageResource(defaultThumb);
        }

        // Any nonzero done value counts as done, and the same flag later decides whether kcal are
        // shown.
        final boolean isDone = cursor.getInt(doneIndex) != 0;
        holder.doneView.setVisibility(isDone ? View.VISIBLE : View.GONE);

        holder.checkBox.setVisibility(checkListener != null ? View.VISIBLE : View.GONE);
        // The listener is replaced before setChecked, so the state restored below updates the set
        // under this row's id and not the id of the row the view last showed.
        if (checkListener != null) {
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        checkedIds.add(id);
                    else
                        checkedIds.remove(id);

                    buttonView.invalidate();
                }
            });
        }
        // The view may be recycled from another row, so its check state is always restored from
        // the id set.
        holder.checkBox.setChecked(checkedIds.contains(id));

        // The one builder is shared by all binds, so it is cleared first to keep the previous
        // row's text out.
        textBuilder.setLength(0);

        // The reps blob is decoded to ints and one reps string is added per entry. For example
        // [10, 8] gives two entries, each followed by a space. Steps are used only when there are
        // no reps, and duration only when there are neither reps nor steps.
        int[] reps = ByteArrays.bytesToInts(cursor.getBlob(repsIndex));
        if (reps != null && reps.length > 0) { //If there are repetitions
            for (int i : reps) {
                textBuilder.append(resources.getString(R.string.reps, i)).append(' ');
            }
        } else {
            long steps = cursor.getLong(stepsIndex);
            if (steps > 0) { //If there are steps
                textBuilder.append(context.getString(R.string.steps, steps)).append(' ');
            } else { //Duration only if no reps or steps available
                long activityDuration = cursor.getLong(durationIndex);
                textBuilder.append(DurationFormatter.formatDuration(resources, activityDuration)).append(' ');
            }
        }

        long kcal = cursor.getLong(kcalIndex);
        // Kcal are appended only for done activities with a positive value, so an activity that is
        // not done shows no energy figure.
        if (isDone && kcal > 0) {
            textBuilder.append(context.getString(R.string.activity_kcals, kcal));
        }

        holder.subtitle.setText(textBuilder.toString());
    }

    /**
     * _id and actinstid use getColumnIndex, which yields -1 when the column is missing. All other
     * columns are required, and getColumnIndexOrThrow throws IllegalArgumentException when one is
     * missing. A null cursor keeps the previous indices.
     */
    private void updateColumnIndices(Cursor cursor) {
        if (cursor != null) {
            idIndex = cursor.getColumnIndex("_id");
            actinstIdIndex = cursor.getColumnIndex("actinstid");
            nameIndex = cursor.getColumnIndexOrThrow("name");
            thumbnailIndex = cursor.getColumnIndexOrThrow("thumbnail");
            activityTypeIndex = cursor.getColumnIndexOrThrow("activitytype");
            repsIndex = cursor.getColumnIndexOrThrow("reps");
            stepsIndex = cursor.getColumnIndexOrThrow("steps");
            durationIndex = cursor.getColumnIndexOrThrow("duration");
            doneIndex = cursor.getColumnIndexOrThrow("done");
            kcalIndex = cursor.getColumnIndexOrThrow("kcal");
        }
    }

    /**
     * Holds the row's child views. The done marker starts hidden until bindView sets it, and the
     * title and checkbox ids come from the support design library's R class.
     */
    final class ViewHolder {
        public View doneView;
        public ImageView thumbnail;
        public TextView title;
        public TextView subtitle;
        public CheckBox checkBox;


        public ViewHolder(View v) {
            thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
            title = (TextView) v.findViewById(android.support.design.R.id.title);
            subtitle = (TextView) v.findViewById(R.id.subtitle);
            doneView = v.findViewById(R.id.done);
            doneView.setVisibility(View.GONE);
            checkBox = (CheckBox) v.findViewById(android.support.design.R.id.checkbox);
        }
    }

    /**
     * Has no methods; whether a listener is set only decides whether row checkboxes are shown.
     */
    public interface CheckListener {
    }
}
