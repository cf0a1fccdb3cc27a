/*
 * Deletes the navigation_item rows filtered on club_id by the club id given at construction, and
 * returns from count() how many rows were removed.
 */
package velrato.android.common.structure.domain.navigationitem;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class DeleteClubNavigationItems extends TransactionTask {
    private long clubId;

    public DeleteClubNavigationItems(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected final int count() {
        return this.database.delete("navigation_item", whereClause("club_id", Long.valueOf(this.clubId)), whereArgs(Long.valueOf(this.clubId)));
    }
}
