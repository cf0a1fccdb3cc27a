/*
 * Writes food barcodes to the food_barcode table, one row per item, turning each model into column
 * values through the static FoodBarcodeMapper.toContentValues.
 */
package velrato.android.common.structure.domain.db.barcode.operation;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

public final class BarcodePut extends ListCountTask<FoodBarcode> {

    @Inject FoodBarcodeMapper barcodeMapper;

    @Override public int countItem(FoodBarcode model) {
        // insert returns the new row id, or -1 on failure, so a successful insert counts as 1 and
        // a failed one as 0.
        return database.insert("food_barcode", null, FoodBarcodeMapper.toContentValues(model)) > 0 ? 1 : 0;
    }

    protected BarcodePut() {
        super(null);
    }
}
