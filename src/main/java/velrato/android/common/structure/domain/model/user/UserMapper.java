/*
 * Converts a list of JSON user models into User objects, one per model and in the same order.
 * Along the way it derives the full and display names, gender, units, height, weight and
 * last-update time. Values it does not recognise fall back to MALE, CM and KG. parseIntList is a
 * separate static helper that turns a pipe-separated string into integers.
 */
package velrato.android.common.structure.domain.model.user;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class UserMapper extends Mappers
        implements Mappers.JsonListMapper<UserJsonModel, User> {
    @Override
    public final List<User> mapList(List<UserJsonModel> userJsonModels) {
        List<User> users = new ArrayList<>();

        for (int i = 0; i < userJsonModels.size(); i++) {
            UserJsonModel model = userJsonModels.get(i);

            // A full name needs both parts non-empty: first "Ann" and last "Lee" give "Ann Lee",
            // but an empty or null last name leaves "-".
            String fullName = "-";
            if (!TextUtils.isEmpty(model.firstName) && !TextUtils.isEmpty(model.lastName)) {
                fullName = String.format(Locale.ENGLISH, "%s %s", model.firstName, model.lastName);
            }

            String displayName;
            // The "-" marker means there is no full name, so the display name falls back to the
            // username.
            if (fullName.equals("-")) {
                displayName = model.username;
            } else {
                displayName = fullName;
            }

            Gender gender;
            // Only an exact match with FEMALE's code selects FEMALE. Null and any other code give
            // MALE, and equals is called on the constant, so a null model value is handled.
            if (Gender.FEMALE.code.equals(model.gender)) {
                gender = Gender.FEMALE;
            } else {
                gender = Gender.MALE;
            }

            LengthUnit heightUnit;
            // Same pattern for units: only INCH's label gives INCH and anything else, null
            // included, gives CM; the weight unit below does the same with LBS and KG.
            if (LengthUnit.INCH.label.equals(model.heightUnit)) {
                heightUnit = LengthUnit.INCH;
            } else {
                heightUnit = LengthUnit.CM;
            }

            WeightUnit weightUnit;
            if (WeightUnit.LBS.label.equals(model.weightUnit)) {
                weightUnit = WeightUnit.LBS;
            } else {
                weightUnit = WeightUnit.KG;
            }

            // The raw model numbers are paired with the chosen unit; no conversion happens here.
            Length height = new Length(model.height, heightUnit);
            Weight weight = new Weight(model.weight, weightUnit);
            // The model's last-update value counts seconds.
            DateTime lastUpdated = new DateTime(model.lastUpdated, TimeUnit.SECONDS);

            // premium and active arrive as integers, and only the value 1 counts as true, so 0, 2
            // or any other number gives false.
            User user = new User(model.userId, model.username, model.email, displayName, fullName, model.firstName,
                    model.lastName, gender, model.birthday, model.avatarUrl, model.city, model.premium == 1,
                    model.active == 1, model.timeZone, model.country, height, weight, heightUnit, weightUnit,
                    model.clubIds, lastUpdated, model.createdAt, model.updatedAt, model.lastSyncedAt,
                    model.expiresAt, model.referralCode, model.ssoToken, model.currency,
                    model.activityDefinitionIds, model.planIds, model.foodPlanIds, model.tags, model.deleted,
                    model.joinedAt, model.lastLoginAt, model.lastActivityAt);
            users.add(user);
        }

        return users;
    }

    @NonNull
    public static List<Integer> parseIntList(String intList) {
        List<Integer> list = new ArrayList<>();

        if (!TextUtils.isEmpty(intList)) {
            String[] strings = intList.split("\\|");
            for (String s : strings) {
                try {
                    list.add(Integer.parseInt(s));
                } catch (NumberFormatException e) {
                }
            }
        }

        return list;
    }
}
