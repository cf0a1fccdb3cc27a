package velrato.android.common.structure.data.payment.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the store lists it, read from the JSON the store returns for it.
 */
public final class IabSkuDetails {
    public final String itemType;
    public final String sku;
    public final String price;
    public final String title;
    public final String description;
    public final String json;

    public IabSkuDetails(String itemType, String json) throws JSONException {
        this.itemType = itemType;
        this.json = json;
        JSONObject object = new JSONObject(json);
        this.sku = object.optString("productId");
        this.price = object.optString("price");
        this.title = object.optString("title");
        this.description = object.optString("description");
    }
}
