/*
 * Maps the current row of a database cursor to a ClubFeature.
 */
package velrato.android.common.structure.domain.model.club.feature;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;

import java.util.ArrayList;

public final class ClubFeatureMapper extends Mappers implements Mappers.CursorMapper {
    @Override
    public final Object fromCursor(Cursor cursor) throws InvalidCursorException {
        // Returned as Object to fit the CursorMapper signature, so callers must cast the result to
        // ClubFeature.
        return toFeature(cursor);
    }

    /**
     * Reads the name, club_id and enabled columns through CursorHelper. A name with no matching
     * ClubFeatureType is reported to CrashReporter and rethrown as InvalidCursorException, so an
     * unknown feature row fails the whole mapping.
     */
    private static ClubFeature toFeature(Cursor cursor) throws InvalidCursorException {
        try {
            final ClubFeatureType type = ClubFeatureType.fromKey(CursorHelper.getString(cursor, "name"));
            final long clubId = CursorHelper.getLong(cursor, "club_id");
            final boolean enabled = CursorHelper.getBoolean(cursor, "enabled");

            return new ClubFeature(type, clubId, enabled);
        } catch (ClubFeatureType.UnknownFeatureException e) {
            CrashReporter.logException(e);
            throw new InvalidCursorException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public final class ClubFeatureList extends ArrayList {
        private int clubId;

        public ClubFeatureList(int clubId) {
            this.clubId = clubId;
        }

        public static boolean addFeature(ClubFeatureList clubFeatureList, ClubFeatureType type, boolean enabled) {
            // Each new feature takes the list's int clubId, widened to long. The result is
            // ArrayList.add's return value, which is always true.
            return clubFeatureList.add(new ClubFeature(type, clubFeatureList.clubId, enabled));
        }
    }
}
