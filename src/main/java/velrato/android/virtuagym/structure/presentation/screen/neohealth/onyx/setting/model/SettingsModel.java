/*
 * Holds a user profile and an OnyxScale as public fields, filled by SettingsModel_MembersInjector
 * rather than by a constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;

public final class SettingsModel {
    public UserProfile2 user;

    public OnyxScale neohealthUser;
}
