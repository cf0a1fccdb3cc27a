/*
 * Fills the injected fields of a FoodPut. Construction only stores the superclass injector and one
 * provider per field. Each injectMembers call first lets the superclass injector set the inherited
 * ListCountTask fields, then asks each provider for a value and assigns the five FoodPut fields
 * directly, which works because they are package-private and this class shares their package. A
 * FoodPut is ready to run only after this call returns.
 */
package velrato.android.common.structure.domain.db.food.operation;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.db.barcode.BarcodeHolder;
import velrato.android.common.structure.domain.foodportion.FoodPortionStore;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodItem;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

public final class FoodPutInjector implements MembersInjector<FoodPut> {
  private final MembersInjector<ListCountTask<FoodItem>> superMembersInjector;
  private final Provider<FoodDefinitionMapper> itemProvider;
  private final Provider<FoodPortionMapper> portionProvider;
  private final Provider<FoodBarcodeMapper> barcodeMapperProvider;
  private final Provider<FoodPortionStore> imageProvider;
  private final Provider<BarcodeHolder> barcodeHolderProvider;

  /**
   * Each assert is checked only when assertions are enabled; otherwise a null provider is kept and
   * fails with a NullPointerException on the first injectMembers call.
   */
  private FoodPutInjector(MembersInjector<ListCountTask<FoodItem>> superMembersInjector, Provider<FoodDefinitionMapper> itemProvider, Provider<FoodPortionMapper> portionProvider, Provider<FoodBarcodeMapper> barcodeMapperProvider, Provider<FoodPortionStore> imageProvider, Provider<BarcodeHolder> barcodeHolderProvider) {  
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert itemProvider != null;
    this.itemProvider = itemProvider;
    assert portionProvider != null;
    this.portionProvider = portionProvider;
    assert barcodeMapperProvider != null;
    this.barcodeMapperProvider = barcodeMapperProvider;
    assert imageProvider != null;
    this.imageProvider = imageProvider;
    assert barcodeHolderProvider != null;
    this.barcodeHolderProvider = barcodeHolderProvider;
  }

  @Override
  public void injectMembers(FoodPut instance) {
    // The explicit check gives a clear message before any provider is called, so nothing is
    // requested for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // Providers are asked on every injection, so whether FoodPut instances share a mapper or store
    // depends on how each binding is scoped.
    instance.item = itemProvider.get();
    instance.portion = portionProvider.get();
    instance.barcodeMapper = barcodeMapperProvider.get();
    instance.image = imageProvider.get();
    instance.barcodeHolder = barcodeHolderProvider.get();
  }

  public static MembersInjector<FoodPut> create(MembersInjector<ListCountTask<FoodItem>> superMembersInjector, Provider<FoodDefinitionMapper> itemProvider, Provider<FoodPortionMapper> portionProvider, Provider<FoodBarcodeMapper> barcodeMapperProvider, Provider<FoodPortionStore> imageProvider, Provider<BarcodeHolder> barcodeHolderProvider) {    
    return new FoodPutInjector(superMembersInjector, itemProvider, portionProvider, barcodeMapperProvider, imageProvider, barcodeHolderProvider);
  }
}
