/*
 * Fills the equipment filter screen's injected fields. injectMembers first runs the
 * ToolbarActivity injector, then sets the screen's state field from the provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterState;

/**
 * Gives the equipment filter screen its filter state.
 */
public final class FilterEquipmentActivityMembersInjector implements MembersInjector<FilterEquipmentActivity> {
    private final MembersInjector<ToolbarActivity> supertypeInjector;
    private final Provider<EquipmentFilterState> stateProvider;

    private FilterEquipmentActivityMembersInjector(MembersInjector<ToolbarActivity> supertypeInjector,
                                                   Provider<EquipmentFilterState> stateProvider) {
        this.supertypeInjector = supertypeInjector;
        this.stateProvider = stateProvider;
    }

    @Override
    public void injectMembers(FilterEquipmentActivity instance) {
        // A null target fails at once with NullPointerException, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled first, so everything ToolbarActivity needs is in place
        // before state is set.
        supertypeInjector.injectMembers(instance);
        // Each call asks the provider anew; whether that gives a shared state depends on the
        // provider's scope.
        instance.state = stateProvider.get();
    }

    /**
     * The constructor is private, so this factory is the only way to build the injector.
     */
    public static MembersInjector<FilterEquipmentActivity> create(MembersInjector<ToolbarActivity> supertypeInjector,
                                                                  Provider<EquipmentFilterState> stateProvider) {
        return new FilterEquipmentActivityMembersInjector(supertypeInjector, stateProvider);
    }
}
