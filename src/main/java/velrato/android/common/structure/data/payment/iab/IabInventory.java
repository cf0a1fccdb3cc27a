package velrato.android.common.structure.data.payment.iab;

import java.util.HashMap;
import java.util.Map;

/**
 * The products and the verified purchases that one inventory query found.
 */
public final class IabInventory {
    private final Map<String, IabSkuDetails> skuMap = new HashMap<>();
    private final Map<String, IabPurchase> purchaseMap = new HashMap<>();

    /**
     * @return the store's details of the product, or null when the store did not list it
     */
    public final IabSkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    /**
     * @return the verified purchase of the product, or null when the user does not own it
     */
    public final IabPurchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public final boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    final void addSkuDetails(IabSkuDetails details) {
        skuMap.put(details.sku, details);
    }

    final void addPurchase(IabPurchase purchase) {
        purchaseMap.put(purchase.sku, purchase);
    }
}
