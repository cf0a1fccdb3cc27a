/*
 * Database entity type for navigation items, adding nothing to DbEntity.
 */
package velrato.android.common.structure.domain.navigation;

import velrato.android.common.structure.data.db.DbEntity;

public final class NavigationItemStore extends DbEntity {
}
