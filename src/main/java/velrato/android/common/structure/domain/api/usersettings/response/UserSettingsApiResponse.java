/*
 * Gives the settings response its item type, UserSettingsJsonModel, on top of the shared
 * BaseApiResponse keys.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

/**
 * Response envelope whose "result" holds the user settings.
 */
@JsonObject
public class UserSettingsApiResponse extends BaseApiResponse<UserSettingsJsonModel> {

    /**
     * An object here, even {}, parses to an empty model; a JSON null or a missing key leaves this
     * null.
     */
    @JsonField(name = "result")
    public UserSettingsJsonModel result;
}
