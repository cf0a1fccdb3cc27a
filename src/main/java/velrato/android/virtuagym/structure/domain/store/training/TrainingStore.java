/*
 * Empty DbEntity subclass that TrainingStoreFactory builds and injects.
 */
package velrato.android.virtuagym.structure.domain.store.training;

import velrato.android.common.structure.data.db.DbEntity;

public final class TrainingStore extends DbEntity{}
