/*
 * Replaces the stored features of one Club: all club_feature rows for club.id are deleted, then
 * each ClubFeature is inserted as a row of name, club_id and enabled.
 */
package velrato.android.common.structure.domain.clubfeature.writers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

import java.util.List;

/**
 * Write a collection of club features to the database and return the number of features that were saved to the db.
 */
public final class ClubFeatureWriter extends ListCountTask {
    /**
     * Filled by ClubFeatureWriterMembersInjector during construction; countItem does not read it.
     */
    ClubFeatureMapper features;

    public ClubFeatureWriter(List items) {
        super(items);
        ApplicationComponentImpl.builder().appModule(AppModule.instance).build().inject(this);
    }

    @Override
    public final int countItem(Object item) {
        Club club = (Club) item;
        long clubId = club.id;

        this.database.delete("club_feature", this.whereClause("club_id", clubId), this.whereArgs(clubId));

        //Insert the new values
        int num = 0;
        for (ClubFeature clubFeature : club.features) {
            SQLiteDatabase sqLiteDatabase = this.database;
            ContentValues values = new ContentValues();

            // The name column stores the feature type's key.
            values.put("name", clubFeature.type.key);
            values.put("club_id", clubFeature.clubId);
            values.put("enabled", clubFeature.enabled);
            // insert returns -1 on failure, so only successes count: three features with two good
            // inserts give 2, and an empty feature list deletes the old rows and gives 0.
            num = sqLiteDatabase.insert("club_feature", null, values) > 0L ? num + 1 : num;
        }

        return num;
    }
}
