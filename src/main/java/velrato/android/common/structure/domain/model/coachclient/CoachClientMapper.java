/*
 * Turns coach client data from two sources into CoachClient values: fromCursor reads one row of a
 * database cursor, and mapList converts a list of API JSON models. Both paths set gender the same
 * way. They start from MALE and switch to FEMALE only when the lowercased input equals
 * Gender.FEMALE's code.
 */
package velrato.android.common.structure.domain.model.coachclient;

import android.database.Cursor;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.api.coach.client.jsonmodel.CoachClientJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class CoachClientMapper extends Mappers implements Mappers.CursorMapper, Mappers.JsonListMapper<CoachClientJsonModel, CoachClient> {
    @Override
    public final Object fromCursor(Cursor cursor) {
        // Any gender text that does not match the female code after lowercasing is stored as MALE,
        // including an unknown value.
        Gender gender = Gender.MALE;
        if (Gender.FEMALE.code.equals(CursorHelper.getString(cursor, "gender").toLowerCase())) {
            gender = Gender.FEMALE;
        }
        return new CoachClient(CursorHelper.getInt(cursor, "member_id"), CursorHelper.getInt(cursor, "user_id"), CursorHelper.getString(cursor, "picture"), CursorHelper.getString(cursor, "firstname"), CursorHelper.getString(cursor, "lastname"), gender, CursorHelper.getBoolean(cursor, "is_pro"));
    }

    @Override
    public final List<CoachClient> mapList(List<CoachClientJsonModel> jsonModels) {
        List<CoachClient> coachClients = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            CoachClientJsonModel jsonModel = jsonModels.get(i);
            Gender gender = Gender.MALE;
            // A null gender in the JSON model skips the comparison and stays MALE. The output list
            // keeps the input order and has one entry per model.
            if (jsonModel.gender != null) {
                if (Gender.FEMALE.code.equals(jsonModel.gender.toLowerCase())) {
                    gender = Gender.FEMALE;
                }
            }
            coachClients.add(new CoachClient(jsonModel.memberId, jsonModel.userId, jsonModel.picture, jsonModel.firstName, jsonModel.lastName, gender, jsonModel.isPro));
        }
        return coachClients;
    }
}
