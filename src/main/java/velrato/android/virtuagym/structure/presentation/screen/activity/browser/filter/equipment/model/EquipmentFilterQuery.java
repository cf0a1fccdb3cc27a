/*
 * Turns the equipment column of activity definitions into filter items. loadEquipment runs a raw
 * SQL query and maps its cursor through EquipmentCursorMapper. The mapper splits comma-separated
 * values, drops duplicates, sorts the names and puts the "all" and "none" labels in front. Those
 * labels are read from stringResources, so the field must be injected before any result is mapped.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import rx.functions.Func1;

/**
 * Builds the equipment filter items from database rows.
 */
public final class EquipmentFilterQuery extends DatabaseRepository {

    /**
     * Set by EquipmentFilterQueryMembersInjector; the mapper reads it only for the two fixed
     * labels.
     */
    ResourceProvider stringResources;

    public final class EquipmentCursorMapper implements Func1<Cursor, List<EquipmentFilterItem>> {
        private EquipmentCursorMapper() {
        }

        @Override
        public List<EquipmentFilterItem> call(Cursor cursor) {
            // Get the sorted set of equipment
            TreeSet<String> equipmentSet = new TreeSet<>();

            // The mapper reads the cursor to its end and closes it below, so a cursor can be
            // mapped only once.
            while (cursor.moveToNext()) {
                String equipment = CursorHelper.getString(cursor, "equipment");

                if (!TextUtils.isEmpty(equipment)) {
                    // A comma at index 0 does not count as a separator. The split uses ", ", so
                    // "Mat, Ball" gives Mat and Ball, while "Mat,Ball" stays one entry.
                    boolean multipleEquipments = equipment.indexOf(',') > 0;

                    if (multipleEquipments) {
                        // The TreeSet removes repeats across rows. For example, rows "Mat, Ball"
                        // and "Ball" leave {Ball, Mat}.
                        Collections.addAll(equipmentSet, equipment.split(", "));
                    } else {
                        equipmentSet.add(equipment);
                    }
                }
            }

            cursor.close();

            // Convert the set to a list
            ArrayList<String> equipmentList = new ArrayList<>();
            // The copied list keeps the set's natural String order, which is case-sensitive, so
            // capitalised names come before lowercase ones.
            equipmentList.addAll(equipmentSet);

            Collections.sort(equipmentList);

            // The "all" and "none" options come first
            List<EquipmentFilterItem> items = new ArrayList<>();
            // "all" always sits at index 0 and "none" at index 1. An equipment name equal to
            // either label would be listed again after them.
            items.add(new EquipmentFilterItem(stringResources.getString2(R.string.activitysearch_filter_equipment_all)));
            items.add(new EquipmentFilterItem(stringResources.getString2(R.string.activitysearch_filter_equipment_none)));

            for (String equipment : equipmentList) {
                items.add(new EquipmentFilterItem(equipment));
            }

            return items;
        }
    }

    /**
     * Reads the equipment of every addable activity definition, mapped by EquipmentCursorMapper:
     * "all" and "none" first, then each equipment name once, sorted.
     */
    public final rx.Observable<List<EquipmentFilterItem>> loadEquipment() {
        // Each call builds a new query task and a new mapper, so each returned Observable reads
        // the table on its own.
        return new velrato.android.common.structure.data.db.query.RawQueryTask(
                "SELECT equipment FROM activitydef WHERE readonly = 0 AND addable = 1")
                .observe()
                .map(new EquipmentCursorMapper());
    }
}
