package velrato.android.common.structure.domain.api.achievementinstance.client;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceApiResponseTypeHolder;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

/**
 * Fetches the user's achievement progress; carries the parser and mapper its caller applies.
 */
public final class AchievementInstanceApi extends ApiRepository {

    public AchievementInstanceApiResponseTypeHolder response;

    public AchievementInstanceMapper model;
}
