/*
 * Fills an equipment row's injected fields. injectMembers runs the RecyclerView.ViewHolder
 * injector, then sets filterBus from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;

/**
 * Gives an equipment option row its filter bus.
 */
public final class FilterEquipmentItemViewHolderMembersInjector implements MembersInjector<FilterEquipmentItemViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
    private final Provider<EquipmentFilterBus> filterBusProvider;

    private FilterEquipmentItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
                                                         Provider<EquipmentFilterBus> filterBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.filterBusProvider = filterBusProvider;
    }

    @Override
    public void injectMembers(FilterEquipmentItemViewHolder instance) {
        // A null target is rejected with NullPointerException before either injection step.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are filled first, then the row's own field.
        supertypeInjector.injectMembers(instance);
        // There is one provider lookup per row, since each inflated holder injects itself.
        instance.filterBus = filterBusProvider.get();
    }

    /**
     * This is the only way to build the injector, since the constructor is private.
     */
    public static MembersInjector<FilterEquipmentItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
                                                                        Provider<EquipmentFilterBus> filterBusProvider) {
        return new FilterEquipmentItemViewHolderMembersInjector(supertypeInjector, filterBusProvider);
    }
}
