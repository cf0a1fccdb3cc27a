/*
 * Holds a ClubAppSettingsMapper and a ClubSettingsModel, both public and set by
 * ClubSettingsApiResponseMembersInjector after the ApiRepository members have been injected.
 */
package velrato.android.common.structure.domain.api.clubsettings.service;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubSettingsModel;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper;

public final class ClubSettingsApiResponse extends ApiRepository {
    public ClubAppSettingsMapper club;
    public ClubSettingsModel settings;
}
