package velrato.android.common.structure.domain.db.barcode;

import velrato.android.common.structure.data.db.Repository;

/**
 * Adds nothing to Repository. It exists as a separate injectable type.
 */
public final class BarcodeHolder extends Repository {
}
