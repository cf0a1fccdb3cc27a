/*
 * Carries one food definition row between the database and the rest of the app. Most fields are
 * final and set once by the constructor. localId, timestampEdit and portions stay writable, so the
 * row id, edit time and portion list can be assigned after the object exists. groupCode and dbId
 * are boxed fields filled from int parameters, so a constructed item never has them null.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

import java.util.List;

/**
 * A food definition as the "food_definition" table stores it. Nutrition values, meal products and
 * barcodes are kept as JSON text; the portions are attached after construction.
 */
public final class FoodItem {
    /** Stored in the image column when a food has no image, so that column never holds NULL. */
    public static final String DEFAULT_IMAGE = "";

    /**
     * Boxed, so it may be null; the constructor stores whatever it is given.
     */
    public Long localId;
    public final String id;
    public final String name;
    public final String image;
    public final int kcal;
    public final int userIdOwner;
    public final String nutritionValues;
    public final boolean isVerified;
    public final boolean allowedToAddOrEdit;
    public final int type;
    public final String mealProducts;
    public final Integer groupCode;
    public final Integer dbId;
    public final String brand;
    public final String searchField;
    public final String urlId;
    public final String barcodes;
    /**
     * The constructor keeps the passed array reference without copying it, so later changes to the
     * caller's array show here.
     */
    public final byte[] imageBitmap;
    public final boolean dirty;
    public final boolean deleted;
    public DateTime timestampEdit;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public List<FoodPortion> portions;

    public FoodItem(Long localId, String id, String name, String image, int kcal, int userIdOwner,
                    String nutritionValues, boolean isVerified, boolean allowedToAddOrEdit, int type,
                    String mealProducts, int groupCode, int dbId, String brand, String searchField, String urlId,
                    String barcodes, byte[] imageBitmap, boolean dirty, boolean deleted, DateTime timestampEdit) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.image = image;
        this.kcal = kcal;
        this.userIdOwner = userIdOwner;
        this.nutritionValues = nutritionValues;
        this.isVerified = isVerified;
        this.allowedToAddOrEdit = allowedToAddOrEdit;
        this.type = type;
        this.mealProducts = mealProducts;
        this.groupCode = groupCode;
        this.dbId = dbId;
        this.brand = brand;
        this.searchField = searchField;
        this.urlId = urlId;
        this.barcodes = barcodes;
        this.imageBitmap = imageBitmap;
        this.dirty = dirty;
        this.deleted = deleted;
        this.timestampEdit = timestampEdit;
    }
}
