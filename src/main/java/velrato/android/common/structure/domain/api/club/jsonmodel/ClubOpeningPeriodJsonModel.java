package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One opening period of a club: the day of the week and its start and end times.
 */
@JsonObject
public class ClubOpeningPeriodJsonModel {
    @JsonField(name = "day")
    public int day;
    @JsonField(name = "end")
    public String end;
    @JsonField(name = "start")
    public String start;
}
