/*
 * Maps one instructions row into a Label whose text is the description column.
 */
package velrato.android.common.structure.domain.instruction.store;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.model.label.Label;

/**
 * Converts a row of the instructions table into a {@link Label}.
 */
public final class InstructionMapper extends Mappers implements Mappers.CursorMapper<Label> {

    public InstructionMapper() {

    }

    @Override
    public final Label fromCursor(Cursor cursor) {
        // Reads only description; other columns such as actdefid are ignored, so the Label does
        // not know which definition it belongs to.
        final String description = CursorHelper.getString(cursor, "description");
        return new Label(description);
    }
}
