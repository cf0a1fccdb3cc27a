package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One row of a challenge ranking, as the ranking API returns it.
 */
@JsonObject
public class RankedUser {

    @JsonField(name = "user_id")
    public int userId;
    @JsonField(name = "user_displayname")
    public String userDisplayname;
    @JsonField(name = "user_avatar")
    public String userAvatar;
    @JsonField(name = "ranking")
    public int ranking;
    /** The progress since the start of the challenge, as the server formats it. */
    @JsonField(name = "dif_since_start")
    public String difSinceStart;
    @JsonField(name = "unit")
    public String unit;
    @JsonField(name = "in_progress")
    public boolean inProgress;
}
