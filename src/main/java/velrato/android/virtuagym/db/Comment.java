package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A comment on a social update or message, as the comments API returns it.
 */
@JsonObject
public class Comment {

    @JsonField(name = "comment_id")
    public int commentId;
    @JsonField(name = "comment")
    public String comment;
    /** Seconds since the epoch. */
    @JsonField(name = "timestamp")
    public int timestamp;
    @JsonField(name = "user_id")
    public int userId;
    @JsonField(name = "user_avatar")
    public String userAvatar;
    @JsonField(name = "user_displayname")
    public String userDisplayName;
}
