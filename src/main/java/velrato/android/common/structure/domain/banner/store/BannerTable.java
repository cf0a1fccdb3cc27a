package velrato.android.common.structure.domain.banner.store;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.DbEntity;

/**
 * DbEntity for accessing the banner table data
 */
public final class BannerTable extends DbEntity {

    /**
     * Adds no state of its own. The injectable no-arg constructor lets it be provided directly.
     */
    @Inject
    public BannerTable() {}
}
