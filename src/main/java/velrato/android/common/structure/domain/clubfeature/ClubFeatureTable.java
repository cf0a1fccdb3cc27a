/*
 * An empty DbEntity subclass with no members of its own.
 */
package velrato.android.common.structure.domain.clubfeature;

import velrato.android.common.structure.data.db.DbEntity;

public final class ClubFeatureTable extends DbEntity {

}
