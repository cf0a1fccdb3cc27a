/*
 * Holds one achievement definition. Each @JsonField name is the JSON key the mapper uses for that
 * field. Unset strings stay null, and hidden and points default to 0.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An achievement definition as the API sends it.
 */
@JsonObject
public class AchievementDefinitionJsonModel {
    @JsonField(name = "id")
    public String id;
    @JsonField(name = "name")
    public String name;
    @JsonField(name = "url_id")
    public String urlId;
    @JsonField(name = "thumb")
    public String thumb;
    @JsonField(name = "hidden")
    public int hidden;
    @JsonField(name = "points")
    public int points;
    @JsonField(name = "type")
    public String type;
    @JsonField(name = "achieved_message")
    public String achievedMessage;
    @JsonField(name = "hint")
    public String hint;
}
