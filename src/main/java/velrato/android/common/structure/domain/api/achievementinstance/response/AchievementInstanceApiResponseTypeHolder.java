/*
 * Binds ApiResponseParser to the achievement-instance types by giving it
 * AchievementInstanceApiResponse as the class that responses are decoded into, with
 * AchievementInstanceJsonModel as the item type.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

public final class AchievementInstanceApiResponseTypeHolder extends
        ApiResponseParser<AchievementInstanceApiResponse, AchievementInstanceJsonModel> {
    @Override
    protected final Class<AchievementInstanceApiResponse> getResponseClass() {
        return AchievementInstanceApiResponse.class;
    }
}
