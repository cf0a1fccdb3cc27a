package velrato.android.common.structure.domain.api.foodmeal.jsonmodel;

/**
 * A food's default portion for one meal, as the API sends it.
 */
public class FoodMealJsonModel {
    public int portionId;
    public double amount;
    public double weight;
}
