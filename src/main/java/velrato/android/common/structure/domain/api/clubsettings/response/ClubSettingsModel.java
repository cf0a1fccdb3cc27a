package velrato.android.common.structure.domain.api.clubsettings.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

/**
 * Parses the club app settings download into one settings model per club.
 */
public final class ClubSettingsModel extends ApiResponseParser<ClubAppSettingsApiResponse, ClubAppSettingsJsonModel> {
    @Override
    protected final Class<ClubAppSettingsApiResponse> getResponseClass() {
        return ClubAppSettingsApiResponse.class;
    }
}
