/*
 * An empty DbEntity subclass with no members of its own.
 */
package velrato.android.common.structure.domain.clubinfo.writers;

import velrato.android.common.structure.data.db.DbEntity;

public final class ClubInfoTable extends DbEntity {

}
