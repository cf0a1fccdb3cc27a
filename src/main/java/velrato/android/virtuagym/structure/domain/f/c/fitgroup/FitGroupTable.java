/*
 * Empty DbEntity subclass; FitGroupTableProvider creates and member-injects its instances.
 */
package velrato.android.virtuagym.structure.domain.f.c.fitgroup;

import velrato.android.common.structure.data.db.DbEntity;

public final class FitGroupTable extends DbEntity {

}
