/*
 * Holds the preview data of one activity, filled from JSON by the generated mapper, together with
 * a list of database column names.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ActivityPreview {
	/**
	 * Fourteen column names in a fixed order. Several of them, such as "_id", "actinstid" and
	 * "done", have no field in this class.
	 */
	public static final String[] columns = new String[] {
			"_id",
			"actinstid",
			"actdefid",
			"thumbnail",
			"name",
			"activitytype",
			"reps",
			"weights",
			"distance",
			"speed",
			"kcal",
			"duration",
			"steps",
			"done" };
	@JsonField
	public int activityId;
	@JsonField
	public String thumbnail;
	@JsonField
	public String name;
	@JsonField
	public String activityType;
	@JsonField
	public String reps;
	@JsonField
	public String weights;
	/**
	 * These fields default to 0.0, so a missing JSON key leaves 0.0. Only an explicit JSON null
	 * makes them null, and the mapper then omits them when writing.
	 */
	@JsonField
	public Double distance = 0.0;
	@JsonField
	public Double speed = 0.0;
	@JsonField
	public Double kcal = 0.0;
	@JsonField
	public int duration = 0;
	@JsonField
	public int steps = 0;
}
