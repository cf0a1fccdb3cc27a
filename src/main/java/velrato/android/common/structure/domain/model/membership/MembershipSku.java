/*
 * Store product identifiers for the monthly and yearly memberships plus a test product; each
 * constant carries its identifier string in the public skuId field.
 */
package velrato.android.common.structure.domain.model.membership;

public enum MembershipSku {
    TEST_PURCHASED("android.test.purchased"),
    MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU("virtuagym.subscription.pro"),
    YEARLY_VIRTUAGYM_MEMBERSHIP_SKU("virtuagym.subscription.pro_year"),
    MONTHLY_FOOD_MEMBERSHIP_SKU("virtuagym_food_pro_month"),
    YEARLY_FOOD_MEMBERSHIP_SKU("virtuagym_food_pro_year");

    public String skuId;

    MembershipSku(String skuId) {
        this.skuId = skuId;
    }
}
