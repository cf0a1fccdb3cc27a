/*
 * Binds ApiResponseParser to the achievement definition envelope type. getResponseClass supplies
 * the class object because erased generic type arguments cannot be read at runtime.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

/**
 * Parses the achievement download into its definitions.
 */
public final class AchievementDefinitionResponse extends ApiResponseParser<AchievementDefinitionApiResponse, AchievementDefinitionJsonModel> {
    @Override
    protected final Class<AchievementDefinitionApiResponse> getResponseClass() {
        return AchievementDefinitionApiResponse.class;
    }
}
