/*
 * Holds an achievement definition response object and its mapper. The injector fills in both
 * fields after construction, so both are null until injection runs.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.repository;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionResponse;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;

public final class AchievementDefinitionData extends ApiRepository {

    public AchievementDefinitionResponse response;

    public AchievementDefinitionMapper model;
}
