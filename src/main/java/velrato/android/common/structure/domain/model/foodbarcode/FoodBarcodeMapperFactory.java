/*
 * Supplies FoodBarcodeMapper instances for dagger. Each get call creates a new mapper and runs the
 * MembersInjector on it before returning it. Instances of the factory come only from create,
 * because the constructor is private.
 */
package velrato.android.common.structure.domain.model.foodbarcode;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodBarcodeMapperFactory implements Factory<FoodBarcodeMapper> {
    private final MembersInjector<FoodBarcodeMapper> membersInjector;

    @Override
    public final FoodBarcodeMapper get() {
        FoodBarcodeMapper foodBarcodeMapper = new FoodBarcodeMapper();
        this.membersInjector.injectMembers(foodBarcodeMapper);
        return foodBarcodeMapper;
    }

    private FoodBarcodeMapperFactory(MembersInjector<FoodBarcodeMapper> membersInjector) {
        // The null check only runs when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FoodBarcodeMapper> create(MembersInjector<FoodBarcodeMapper> membersInjector) {
        return new FoodBarcodeMapperFactory(membersInjector);
    }
}
