package velrato.android.common.structure.domain.db.barcode;

import velrato.android.common.structure.data.db.DatabaseRepository;

/**
 * Adds nothing to DatabaseRepository. It exists as a separate injectable type.
 */
public final class BarcodeHolder extends DatabaseRepository {
}
