/*
 * Writes banners into the banner table, replacing any row that conflicts with a new one, and
 * counts the successful writes as the task's result. Each banner becomes one ContentValues row,
 * with dates stored as epoch milliseconds and the deleted flag as 1 or 0. The constructor stores
 * the list and runs dependency injection on the new task before count is called.
 */
package velrato.android.common.structure.domain.banner;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.domain.model.banner.BannerModel;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

public final class InsertBanners extends TransactionTask {

    BannerMapper bannerMapper;

    /**
     * Copies the inherited database reference when field initializers run, after the superclass
     * constructor, so later changes to that field are not seen by count.
     */
    private final SQLiteDatabase db = database;
    private List<BannerModel> banners;

    public InsertBanners(List<BannerModel> banners) {
        this.banners = banners;

        // Builds a new application component from the shared AppModule instance and injects this
        // task's fields, which fills bannerMapper. This runs on every construction.
        ApplicationComponentImpl.builder()
                .appModule(AppModule.instance)
                .build()
                .inject(this);
    }

    @Override
    protected final int count() {
        int rowsModified = 0;
        // A null list counts as empty, so the result is zero and nothing is written.
        for (int i = 0; banners != null && i < banners.size(); i++) {
            BannerModel banner = banners.get(i);
            ContentValues values = new ContentValues();
            values.put("id", banner.id);
            values.put("title", banner.title);
            values.put("image", banner.image);
            values.put("link", banner.link);
            values.put("app_link", banner.appLink);
            values.put("app_link_data", banner.appLinkData);
            // The validity dates are optional: a null date is stored as SQL NULL, and any other
            // date as its toMillis value.
            values.put("valid_from", banner.validFrom == null ? null : Long.valueOf(banner.validFrom.toMillis()));
            values.put("valid_till", banner.validTill == null ? null : Long.valueOf(banner.validTill.toMillis()));
            values.put("club_id", banner.clubId);
            values.put("target", banner.target);
            // created and modified have no null check, unlike the validity dates, so each banner
            // must carry both.
            values.put("created", banner.created.toMillis());
            values.put("modified", banner.modified.toMillis());
            values.put("deleted", banner.deleted ? 1 : 0);
            // With CONFLICT_REPLACE, a row that clashes on a unique key is replaced instead of
            // failing. insertWithOnConflict returns -1 on error, and only a positive row id is
            // counted. For example, with three banners where one insert fails, count returns 2.
            if (db.insertWithOnConflict("banner",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE) > 0) {
                rowsModified++;
            }
        }
        return rowsModified;
    }
}
