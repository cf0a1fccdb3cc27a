/*
 * Holds one client of a coach as read from JSON; CoachClientJsonModel$$JsonObjectMapper fills each
 * field from the key in its JsonField annotation.
 */
package velrato.android.common.structure.domain.api.coach.client.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A client of the coach, as the API sends it.
 */
@JsonObject
public class CoachClientJsonModel {
    /**
     * Both ids are int; a missing key leaves them at 0.
     */
    @JsonField(name = "member_id")
    public int memberId;
    @JsonField(name = "user_id")
    public int userId;
    @JsonField(name = "picture")
    public String picture;
    @JsonField(name = "first_name")
    public String firstName;
    @JsonField(name = "last_name")
    public String lastName;
    @JsonField(name = "gender")
    public String gender;
    @JsonField(name = "is_pro")
    public boolean isPro;
}
