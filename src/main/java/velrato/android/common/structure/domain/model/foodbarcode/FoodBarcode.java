/*
 * Links one barcode string to a local food id and a dirty flag. FoodBarcodeMapper reads and writes
 * the package-private fields.
 */
package velrato.android.common.structure.domain.model.foodbarcode;

public final class FoodBarcode {
    String barcode;
    long localFoodId;
    boolean dirty;

    public FoodBarcode(String barcode, long localFoodId, boolean dirty) {
        this.barcode = barcode;
        this.localFoodId = localFoodId;
        this.dirty = dirty;
    }
}
