/*
 * Lets the user choose workout filters with four spinners (sort order, level, goal, days a week)
 * and a list of equipment built from the distinct equipment strings in the plan table. Spinner
 * positions are read from prefs when the dialog is built. On OK, saveFilterSettings writes them
 * back and then listener.onFilterChanged runs. The neutral reset button sets every spinner to
 * position 0, clears the selected equipment and saves straight away without closing the dialog. A
 * loader fills the equipment adapter, and onLoadFinished sizes the list to fit its rows.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.workout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.adapter.WorkoutEquipmentAdapter;

import fenterix.android.common.db.loader.SimpleCursorLoader;

import java.util.Collections;
import java.util.HashSet;
import java.util.SortedSet;
import java.util.TreeSet;

public class WorkoutFilterDialog extends DialogFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    @InjectView(R.id.sort_by_spinner) Spinner mSortSpinner;
    @InjectView(R.id.level_spinner) Spinner mLevelSpinner;
    @InjectView(R.id.goal_spinner) Spinner mGoalSpinner;
    @InjectView(R.id.day_spinner) Spinner mDaySpinner;
    @InjectView(R.id.equipment_list) RecyclerView mEquipmentList;
    /**
     * Shared by the loader callbacks, which swap in the cursor, and by the reset button, which
     * asks for a redraw.
     */
    private WorkoutEquipmentAdapter adapter;

    /**
     * Optional callback that runs only after OK, never after reset.
     */
    public OnFilterChangedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_workout_filter, null);

        // Has to run before the adapter, the loader and the spinner setup below, because they all
        // use the bound views.
        ButterKnife.inject(this, dialogView);

        adapter = new WorkoutEquipmentAdapter(getActivity());

        mEquipmentList.setItemAnimator(new DefaultItemAnimator());
        mEquipmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mEquipmentList.setAdapter(adapter);

        // Loader id 0 with no arguments. This fragment supplies onCreateLoader and receives
        // onLoadFinished, so the adapter must exist before this call.
        getLoaderManager().initLoader(0, null, this);

        // Each spinner gets its entries from a string array and its starting position from a pref
        // key. saveFilterSettings writes the same four keys, so the two lists must stay in step.
        setupSpinner(mSortSpinner, R.array.workout_filter_options_sorty_by, "usersettings.workout_filter_sort_by");
        setupSpinner(mLevelSpinner, R.array.workout_filter_options_level, "usersettings.workout_filter_level");
        setupSpinner(mGoalSpinner, R.array.workout_filter_options_goal, "usersettings.workout_filter_goal");
        setupSpinner(mDaySpinner, R.array.workout_filter_options_days, "usersettings.workout_filter_days_a_week");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setView(dialogView)
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int id) {
                        // Saves first so that the listener reads the new positions.
                        saveFilterSettings();
                        if(listener != null) {
                            listener.onFilterChanged();
                        }
                    }
                })
                .setNeutralButton(R.string.filter_reset_to_default, null)
                .setNegativeButton(R.string.dialog_button_cancel, null);

        // Held in a final local so that the show listener can reach its buttons.
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // The reset button is hooked up here so that it does not close the dialog
                Button b = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // getButton returns the button only once the dialog has been created and shown,
                // which is why the handler is attached here and not on the builder.
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Position 0 is also the default that setupSpinner uses when no pref is
                        // stored.
                        mSortSpinner.setSelection(0);
                        mLevelSpinner.setSelection(0);
                        mGoalSpinner.setSelection(0);
                        mDaySpinner.setSelection(0);

                        // The equipment choice lives in settings rather than in a view. An empty
                        // set means nothing is selected, and the adapter is told to rebind its
                        // rows against it.
                        Virtuagym.settings.setSelectedEquipment(new HashSet<String>());
                        adapter.notifyDataSetChanged();

                        // The reset is persisted immediately, but listener.onFilterChanged is not
                        // called; that happens only on OK.
                        saveFilterSettings();
                    }
                });
            }
        });

        return alertDialog;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader builds its cursor with loadCursor, and loadInBackground below delegates to
        // it.
        return new SimpleCursorLoader(getActivity()) {
            @Override
            public final Cursor loadCursor() {
                SQLiteDatabase db = Virtuagym.database.getReadableDatabase();

                // Distinct query on the single equipment column, so each stored string comes back
                // once, even though one string may list several items.
                Cursor catsCursor = db.query(true, "plan", new String[]{"equipment"}, null, null, null, null, null, null);

                // The TreeSet removes duplicates across rows and keeps the names in natural String
                // order, which fixes the ids given below.
                SortedSet<String> cats = new TreeSet<>();

                while(catsCursor.moveToNext()) {
                    String equipmentString = catsCursor.getString(0);

                    if (!TextUtils.isEmpty(equipmentString)) {
                        // The string is split on comma plus space only when a comma appears after
                        // the first character. "Mat, Dumbbell" adds "Dumbbell" and "Mat".
                        // "Mat,Dumbbell" has no space, so it stays one entry, and ",Mat" is added
                        // whole. Null or empty strings are skipped.
                        if(equipmentString.indexOf(',') > 0) {
                            Collections.addAll(cats, equipmentString.split(", "));
                        } else {
                            cats.add(equipmentString);
                        }
                    }
                }

                // Closed here because only the names copied into the set are used from now on.
                catsCursor.close();

                // Two-column result in sorted order. _id is the position written as a string, "0",
                // "1", "2" and so on.
                MatrixCursor matrixCursor = new MatrixCursor(new String[] { "_id", "equipment" });
                int id = 0;
                for(String cat : cats) {
                    matrixCursor.addRow(new Object[] { Long.toString(id++), cat });
                }

                return matrixCursor;
            }

            @Override
            public final Object loadInBackground() {
                return loadCursor();
            }

        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Hands the new cursor to the adapter so the equipment rows reflect the loaded names.
        adapter.swapCursor(data);

        // Dynamic height for RecyclerView
        int heightInDp = 40; // 40 dp for 1 row in the RecyclerView
        float scale = getActivity().getResources().getDisplayMetrics().density;
        // The height is the number of rows times 40 dp converted to pixels, with the per-row size
        // truncated before multiplying. At density 2.0 each row is 80 px, so 5 items give 400 px.
        // With no items the height is 0.
        int heightInPixels = adapter.getItemCount() * (int) (heightInDp * scale);

        mEquipmentList.getLayoutParams().height = heightInPixels;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    private void setupSpinner(Spinner spinner, int arrayId, String settingKey) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(arrayId));

        spinner.setAdapter(spinnerAdapter);
        // A key that was never saved gives 0, the first entry, which is the same position reset
        // picks.
        spinner.setSelection(BaseApplication.prefs.getInt(settingKey, 0));
    }

    private void saveFilterSettings() {
        // Stores positions, not labels, so reordering a string array changes what an already saved
        // value selects.
        BaseApplication.prefs.putInt("usersettings.workout_filter_sort_by", mSortSpinner.getSelectedItemPosition());
        BaseApplication.prefs.putInt("usersettings.workout_filter_level", mLevelSpinner.getSelectedItemPosition());
        BaseApplication.prefs.putInt("usersettings.workout_filter_goal", mGoalSpinner.getSelectedItemPosition());
        BaseApplication.prefs.putInt("usersettings.workout_filter_days_a_week", mDaySpinner.getSelectedItemPosition());
    }

    public interface OnFilterChangedListener {
        /**
         * Called with no arguments, so the receiver has to read the saved prefs itself.
         */
        void onFilterChanged();
    }
}
