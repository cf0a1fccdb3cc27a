/*
 * Fills the injected fields of a BarcodePut. The wrapped superclass injector sets the inherited
 * ListCountTask fields first, then barcodeMapper gets a value from its provider, so an instance is
 * fully wired only after injectMembers returns.
 */
package velrato.android.common.structure.domain.db.barcode.operation;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

public final class BarcodePutInjector implements MembersInjector<BarcodePut> {
  private final MembersInjector<ListCountTask<FoodBarcode>> superMembersInjector;
  private final Provider<FoodBarcodeMapper> barcodeMapperProvider;

  private BarcodePutInjector(MembersInjector<ListCountTask<FoodBarcode>> superMembersInjector, Provider<FoodBarcodeMapper> barcodeMapperProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert barcodeMapperProvider != null;
    this.barcodeMapperProvider = barcodeMapperProvider;
  }

  @Override
  public void injectMembers(BarcodePut instance) {
    // A null target is rejected with a clear message before the superclass injector or the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.barcodeMapper = barcodeMapperProvider.get();
  }

  public static MembersInjector<BarcodePut> create(MembersInjector<ListCountTask<FoodBarcode>> superMembersInjector, Provider<FoodBarcodeMapper> barcodeMapperProvider) {    
    return new BarcodePutInjector(superMembersInjector, barcodeMapperProvider);
  }
}
