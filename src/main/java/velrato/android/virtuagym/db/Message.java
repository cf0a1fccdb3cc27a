/*
 * Plain data holder for one message exchanged as JSON; LoganSquare's snake_case naming policy maps
 * each field to its key, so messageId becomes message_id and userDisplayname becomes
 * user_displayname. Unlike GroupInfo, it has no database code.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class Message {

    @JsonField
    public String image;
    @JsonField
    public String message;
    @JsonField
    public int messageId;
    @JsonField
    public int nrComments;
    @JsonField
    public int nrLikes;
    @JsonField
    public int timestamp;
    @JsonField
    public String title;
    @JsonField
    public String userAvatar;
    @JsonField
    public String userDisplayname;
    @JsonField
    public int userId;
    @JsonField
    public int userLiked;
    @JsonField
    public String videoUrl;
}
