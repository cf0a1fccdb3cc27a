package velrato.android.common.structure.domain.api.usersettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The user's settings as the API sends them; no field of it is read by the app yet, so every key is skipped.
 */
@JsonObject
public class UserSettingsJsonModel {
}
