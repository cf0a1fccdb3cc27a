/*
 * Empty DbEntity subclass that ChallengeStoreFactory builds and injects.
 */
package velrato.android.virtuagym.structure.domain.store.challenge;

import velrato.android.common.structure.data.db.DbEntity;

public final class ChallengeStore extends DbEntity {}
