/*
 * Screen operations used by the presenter and the purchase handling: the price labels, avatar
 * loading, purchase launch and the two result dialogs.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.view;

public interface ProView {

    void setPricePerMonth(String price);

    void loadProfilePicture(String url, int placeholderResId);

    void launchPurchase(String skuId, String developerPayload);

    void setPricePerYear(String price);

    void showSignupSuccess();

    void showSignupFailure();

}
