package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.data.api.response.BaseApiResponse;

/**
 * Response envelope whose "result" array holds the app settings of each of the user's clubs.
 */
@JsonObject
public class ClubAppSettingsApiResponse extends BaseApiResponse<ClubAppSettingsJsonModel> {
    @JsonField(name = "result")
    public List<ClubAppSettingsJsonModel> result;

    @Override
    public List<ClubAppSettingsJsonModel> getItems() {
        return result;
    }
}
