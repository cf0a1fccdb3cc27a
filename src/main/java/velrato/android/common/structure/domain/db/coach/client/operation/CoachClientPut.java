/*
 * Stores coach client records in the coach_client table, one row per model, mapping each field to
 * its column by hand.
 */
package velrato.android.common.structure.domain.db.coach.client.operation;

import android.content.ContentValues;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.coachclient.CoachClient;
import velrato.android.common.structure.domain.model.coachclient.CoachClientMapper;

public final class CoachClientPut extends ListCountTask<CoachClient> {

    @Inject CoachClientMapper coach;

    @Override public int countItem(CoachClient model) {
        ContentValues values = new ContentValues();
        values.put("member_id", model.memberId);
        values.put("user_id", model.userId);
        values.put("picture", model.picture);
        values.put("firstname", model.firstName);
        values.put("lastname", model.lastName);
        // The gender is written by its code, and isPro as 1 or 0, so the row holds only plain
        // column values.
        values.put("gender", model.gender.code);
        values.put("is_pro", model.isPro ? 1 : 0);
        // replace deletes any existing row that conflicts on a unique key and then inserts; it
        // returns the row id or -1, giving a count of 1 or 0.
        return database.replace("coach_client", null, values) > 0 ? 1 : 0;
    }

    protected CoachClientPut() {
        super(null);
    }
}
