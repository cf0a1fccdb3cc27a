/*
 * Holds one activity definition, as built by the cursor or JSON mapper. It combines identity, type
 * and difficulty, equipment and muscle data, media names, rest settings and rep defaults, together
 * with static limits for pickers. Key lists passed as null become empty lists, so callers can
 * iterate them without null checks. The exercise list doubles as the instruction list, and
 * setExercises keeps the two fields pointing to the same list.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.label.Label;

import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinition {

    /** The largest distance (in the user's distance unit) and speed the cardio pickers offer. */
    public static final float MAX_DISTANCE = 1000f;
    public static final float MAX_SPEED = 100f;

    public static int[] repsDefaults = {12, 10, 8};

    public static int maxReps = 127;
    public static float defaultSpeed = 2f;
    public static float defaultWeight = 80;
    public static float defaultScale = 0.5f;
    public static float maxDuration = 120f;
    public static float minDuration = 5f;
    public static float stepDuration = 10f;
    public static float maxWeight = 800;
    public boolean addable;
    public Type type;
    public long id;
    public String name;
    public String search;
    public List<String> equipmentKeys;
    public String equipment;
    public List<String> primaryMuscleKeys;
    public String primaryMuscles;
    public List<String> secondaryMuscleKeys;
    public String secondaryMuscles;
    public Duration duration;
    public String video;
    public String thumbnail;
    public int order;
    public Difficulty difficulty;
    public boolean hasGps;
    public float met;
    public Long clubId;
    public boolean pro;
    public String youtubeId;
    public int restPeriod;
    public boolean readonly;
    /**
     * Starts as an empty list, so hasExercises works even when setExercises is never called, as
     * with cursor-mapped definitions.
     */
    public List<Label> exercises = new ArrayList<>();
    /** The same list as exercises: the instruction lines, kept in step by setExercises. */
    public List<Label> instructions = exercises;
    /** The same values as pro, video and youtubeId, under the names the video widget uses. */
    public final boolean proOnly;
    public final String videoFileName;
    public final String youTubeId;
    public String urlId;
    public int restAfterExercise;
    public boolean hasDistance;
    public boolean usesWeights;
    public List<Integer> reps;

    private String still;
    public boolean isClass;

    public ActivityDefinition(
            long id, String name, String urlId, boolean addable, String search,
            Type type, Difficulty difficulty, String equipment,
            List<String> equipmentKeys, String primaryMuscles,
            List<String> primaryMuscleKeys, String secondaryMuscles,
            List<String> secondaryMuscleKeys, Duration duration, String video,
            String still, String thumbnail, int order, boolean hasGps, float met,
            Long clubId, boolean pro, boolean usesWeights, boolean readonly, boolean isClass,
            boolean hasDistance, List<Integer> reps, int restPeriod, int restAfterExercise, String youtubeId) {
        this.id = id;
        this.name = name;
        this.urlId = urlId;
        this.addable = addable;
        this.search = search;
        this.type = type;
        this.difficulty = difficulty;
        this.equipment = equipment;
        // A null list becomes a new empty list, while a non-null list is stored as the same
        // reference, not copied.
        this.equipmentKeys = (List<String>) nonNullList(equipmentKeys);
        this.primaryMuscles = primaryMuscles;
        this.primaryMuscleKeys = (List<String>) nonNullList(primaryMuscleKeys);
        this.secondaryMuscles = secondaryMuscles;
        this.secondaryMuscleKeys = (List<String>) nonNullList(secondaryMuscleKeys);
        this.duration = duration;
        this.video = video;
        // The final aliases are set once here, so later assignments to the public video, pro or
        // youtubeId fields do not change them.
        this.videoFileName = video;
        this.still = still;
        this.thumbnail = thumbnail;
        this.order = order;
        this.hasGps = hasGps;
        this.met = met;
        this.clubId = clubId;
        this.pro = pro;
        this.proOnly = pro;
        this.usesWeights = usesWeights;
        this.readonly = readonly;
        this.isClass = isClass;
        this.hasDistance = hasDistance;
        this.reps = (List<Integer>) nonNullList(reps);
        this.restPeriod = restPeriod;
        this.restAfterExercise = restAfterExercise;
        this.youtubeId = youtubeId;
        this.youTubeId = youtubeId;
    }

    public final String getStillPath() {
        // A null still falls back to a fixed relative image path; an empty string is returned
        // unchanged.
        return still == null ? "/images/default-act-image.jpg" : still;
    }

    public final void setExercises(List<Label> exercises) {
        // Reassigning both fields keeps them aliasing one list; setting only exercises would leave
        // instructions on the old list.
        this.exercises = (List<Label>) nonNullList(exercises);
        this.instructions = this.exercises;
    }

    public final boolean hasExercises() {
        return exercises.size() > 0;
    }

    public final boolean isCardio() {
        return type == Type.CARDIO;
    }

    /** The instructions are kept in exercises; the same as {@link #hasExercises()}. */
    public final boolean hasInstructions() {
        return hasExercises();
    }

    public final boolean isStrength() {
        return type == Type.STRENGTH;
    }

    public static String sanitize(String input) {
        // Strips every character other than ASCII letters, digits and spaces, then collapses runs
        // of spaces. For example, "Push-up  (x2)" becomes "Pushup  x2" and then "Pushup x2".
        // Leading and trailing spaces are kept, and null returns null.
        return (input != null) ? (input.replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" +", " ")) : null;
    }

    private static List<?> nonNullList(List<?> list) {
        // Wildcard typed so one helper serves every list type; the call sites cast the result
        // back.
        return list == null ? new ArrayList<>() : list;
    }

}
