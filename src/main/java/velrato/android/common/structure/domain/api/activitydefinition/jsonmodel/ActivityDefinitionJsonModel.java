/*
 * Holds one activity definition as the API delivers it, with public fields that the generated
 * mapper fills key by key. Primitive fields read 0 when their key is missing. Fields whose type
 * allows null can show that a key was absent or null.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

/**
 * An activity (exercise) definition as the API sends it.
 */
@JsonObject
public class ActivityDefinitionJsonModel {
    /**
     * Stays 0 if the JSON has no "id" key.
     */
    @JsonField(name = "id")
    public long id;
    @JsonField(name = "name")
    public String name;
    @JsonField(name = "url_id")
    public String urlId;
    @JsonField(name = "addable")
    public int addable;
    @JsonField(name = "search")
    public String search;
    @JsonField(name = "type")
    public int type;
    @JsonField(name = "difficulty")
    public int difficulty;
    @JsonField(name = "equipment")
    public String equipment;
    @JsonField(name = "equipment_keys")
    public List<String> equipmentKeys;
    @JsonField(name = "primary_muscles")
    public String primaryMuscles;
    @JsonField(name = "primary_muscle_keys")
    public List<String> primaryMuscleKeys;
    @JsonField(name = "secondary_muscles")
    public String secondaryMuscles;
    @JsonField(name = "secondary_muscle_keys")
    public List<String> secondaryMuscleKeys;
    @JsonField(name = "duration")
    public long duration;
    @JsonField(name = "video")
    public String video;
    @JsonField(name = "still")
    public String still;
    @JsonField(name = "thumbnail")
    public String thumbnail;
    @JsonField(name = "order")
    public int order;
    @JsonField(name = "gps")
    public int gps;
    /**
     * Filled from a double and narrowed to float by the mapper.
     */
    @JsonField(name = "met")
    public float met;
    /**
     * A boxed Long, so an absent or JSON-null club_id stays null instead of turning into 0.
     */
    @JsonField(name = "club_id")
    public Long clubId;
    @JsonField(name = "pro")
    public int pro;
    @JsonField(name = "uses_weights")
    public int usesWeights;
    @JsonField(name = "readonly")
    public int readonly;
    /**
     * Read with getValueAsInt, so a JSON boolean ends up as 1 or 0.
     */
    @JsonField(name = "is_class")
    public int isClass;
    @JsonField(name = "has_distance")
    public int hasDistance;
    /**
     * Elements may be null when the JSON array contains nulls. Serializing leaves those elements
     * out.
     */
    @JsonField(name = "reps")
    public List<Integer> reps;
    @JsonField(name = "rest_period")
    public int restPeriod;
    @JsonField(name = "rest_after_exercise")
    public int restAfterExercise;
    @JsonField(name = "youtube_id")
    public String youtubeId;
    /**
     * Null when the key is absent or not an array; an empty list when the array is empty.
     */
    @JsonField(name = "exercises")
    public List<String> exercises;
}
