/*
 * Deletes one Club from the database: rows tied to its id in four dependent tables go first, then
 * the club row itself.
 */
package velrato.android.common.structure.domain.club.writers;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.Club;

import java.util.List;

public final class ClubDeleter extends ListCountTask {
    public ClubDeleter(List items) {
        super(items);
    }

    @Override
    public final int countItem(Object item) {
        Club club = (Club) item;
        long clubId = club.id;

        // Counts from the four dependent deletes are discarded.
        this.database.delete("club_feature", this.whereClause("club_id", clubId), this.whereArgs(clubId));
        clubId = club.id;
        this.database.delete("navigation_item", this.whereClause("club_id", clubId), this.whereArgs(clubId));
        clubId = club.id;
        this.database.delete("activitydef", this.whereClause("club_id", clubId), this.whereArgs(clubId));
        clubId = club.id;
        // The plan table keys the club by the column clubid, not club_id.
        this.database.delete("plan", this.whereClause("clubid", clubId), this.whereArgs(clubId));
        clubId = club.id;
        // Yields 0 when no club row matched, even if child rows were removed.
        return this.database.delete("club", this.whereClause("id", clubId), this.whereArgs(clubId));
    }
}
