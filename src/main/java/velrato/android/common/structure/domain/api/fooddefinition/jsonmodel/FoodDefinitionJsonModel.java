package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import java.util.HashMap;
import java.util.List;

import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

/**
 * A food definition as the API sends it: nutrition values by nutrient code, default portions by
 * meal, portions by id; the edit time is in seconds.
 */
public class FoodDefinitionJsonModel {
    public String id;
    public String name;
    public String image;
    public int userIdOwner;
    public HashMap<String, Float> nutritionValues;
    public boolean isVerified;
    public boolean allowedToAddOrEdit;
    public int type;
    public HashMap<String, FoodMealJsonModel> mealProducts;
    public int groupCode;
    public int dbId;
    public String brand;
    public String searchField;
    public String urlId;
    public List<String> barcodes;
    public HashMap<String, FoodPortionJsonModel> portions;
    public int deleted;
    public long timestampEdit;
}
