/*
 * Removes the given banners from the banner table one at a time, matching each on its id column,
 * and adds up the rows each delete reports to form the task's count.
 */
package velrato.android.common.structure.domain.banner;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.model.banner.BannerModel;

import java.util.List;

public final class DeleteBanners extends TransactionTask {

    /**
     * Copies the inherited database reference when the field initializers run, which is after the
     * TransactionTask constructor, so later reassignment of that field is not seen here.
     */
    private final SQLiteDatabase db = database;
    private List<BannerModel> banners;

    public DeleteBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    @Override
    protected final int count() {
        int rowsModified = 0;
        // A null list is treated like an empty one, so the loop never runs and the count is zero.
        for (int i = 0; banners != null && i < banners.size(); i++) {
            BannerModel banner = banners.get(i);
            rowsModified += db.delete("banner", whereClause("id", banner.id), whereArgs(banner.id));
        }
        return rowsModified;
    }
}
