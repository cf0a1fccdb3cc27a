/*
 * Loads named diets from a raw JSON resource bundled with the app. load reads the whole resource
 * as text and picks the object stored under the given key. It then parses that object's carb,
 * protein and fat numbers, texts and goal into a Diet. Read and parse errors are sent to
 * CrashReporter and give null instead of an exception. Goal maps the resource's "type" strings to
 * enum constants.
 */
package velrato.android.common.structure.domain.model.foodplan;

import android.content.Context;
import android.content.res.Resources;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Diet object with the nutritional needs for different goals
 */
public final class Diet {

    public final String key;
    private long carbs;
    private long protein;
    private long fat;
    private final String name;
    private final String description;
    private final Goal goal;
    private final String select;

    private Diet(String dietKey, long carbs, long protein, long fat, String name, String description, Goal goal, String select) {
        this.key = dietKey;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
        this.name = name;
        this.description = description;
        this.goal = goal;
        this.select = select;
    }

    /**
     * Each call reopens and reparses the full resource, so callers that load many diets repeat
     * that work. A key missing from the resource, or a malformed entry, returns null.
     */
    public static Diet load(String dietKey) {
        Context context = BaseApplication.instance.getApplicationContext();
        String dietJsonString = readDietsJson(context);
        Diet diet;
        try {
            JSONObject dietsJsonObject = new JSONObject(dietJsonString);
            // getJSONObject throws JSONException when dietKey is not a key in the resource.
            JSONObject individualDietJsonObject = dietsJsonObject.getJSONObject(dietKey);
            diet = Diet.parse(individualDietJsonObject, dietKey);
        } catch (JSONException exception) {
            diet = null;
            CrashReporter.logException(exception);
        }
        return diet;
    }

    /**
     * Every listed field must be present with the right type; otherwise getLong or getString
     * throws and null is returned. An unknown "type" text does not fail here but leaves goal null.
     */
    private static Diet parse(JSONObject dietJsonObject, String key) {
        Diet diet;
        try {
            diet = new Diet(key,
                    dietJsonObject.getLong("carb"),
                    dietJsonObject.getLong("protein"),
                    dietJsonObject.getLong("fat"),
                    dietJsonObject.getString("name"),
                    dietJsonObject.getString("description"),
                    Goal.fromValue(dietJsonObject.getString("type")),
                    dietJsonObject.getString("select"));
        } catch (JSONException exception) {
            diet = null;
            CrashReporter.logException(exception);
        }
        return diet;
    }

    private static String readDietsJson(Context context) {
        Resources resources = context.getResources();
        InputStream inputStream = resources.openRawResource(AppResources.raw.diets);

        // Lines are rejoined with '\n' because readLine strips line ends. The extra trailing
        // newline is whitespace that the JSON parser skips.
        StringBuffer stringBuffer = new StringBuffer();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line).append('\n');
            }
        } catch (IOException exception) {
            CrashReporter.logException(exception);
            return null;
        } finally {
            // The stream is closed even after a read failure. A failure while closing is only
            // logged and does not change what is returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    CrashReporter.logException(exception);
                }
            }
        }

        return stringBuffer.toString();
    }

    public static enum Goal {
        MAINTAIN("maintain_weight"),
        GAIN_WEIGHT("gain_weight"),
        LOSE("lose_weight"),
        GAIN_MUSLE("muscle_gain"),
        CUSTOM("custom");

        private final String value;

        Goal(String value) {
            this.value = value;
        }

        /**
         * Matching is exact and case sensitive against the resource strings: "lose_weight" gives
         * LOSE, while "Lose_Weight" gives null. Since toString returns the same string,
         * fromValue(goal.toString()) returns goal for each constant.
         */
        public static Goal fromValue(String value) {
            for (Goal goal : Goal.values()) {
                if (value.equals(goal.value)) {
                    return goal;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
}
