package velrato.android.common.structure.domain.model.foodportion;

/**
 * One portion of a food (for example "1 slice", 30 g), as the "food_portion" table stores it.
 * A portion id or local id of 0 means "not assigned yet".
 */
public final class FoodPortion {
    public int portionId;
    public final String name;
    public final int weight;
    public final double amount;
    public final String unit;
    public final boolean isDefault;
    /** The row id of the food this portion belongs to. */
    public long localFoodId;
    public int localId;
    public long localPortionId;

    public FoodPortion(int portionId, String name, int weight, double amount, String unit, boolean isDefault) {
        this.portionId = portionId;
        this.name = name;
        this.weight = weight;
        this.amount = amount;
        this.unit = unit;
        this.isDefault = isDefault;
    }
}
