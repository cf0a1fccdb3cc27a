package velrato.android.virtuagym.structure.domain.model.socialupdate;

import velrato.android.common.structure.data.db.DbEntity;

/**
 * Database access to the stored social updates, like ChallengeStore and TrainingStore for their
 * tables; it is handed to CleanSocialUpdates through injection.
 */
public final class SocialUpdateRepository extends DbEntity {}
