/*
 * Dagger members injector for DialogFactory. It holds one provider per field, and on each
 * injectMembers call it asks every provider once and stores the result in the matching public
 * field. DialogFactoryFactory runs it right after constructing each factory.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * Fills the fields of {@link DialogFactory}, in the order Context, ColorProvider,
 * ResourceProvider, SpeedUnit, DistanceUnit.
 */
public final class DialogFactoryMembersInjector implements MembersInjector<DialogFactory> {
    /**
     * Providers are stored as given, without a null check, so a null provider fails only when
     * injectMembers calls its get.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ColorProvider> colorProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<SpeedUnit> speedUnitProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;

    private DialogFactoryMembersInjector(Provider<Context> contextProvider, Provider<ColorProvider> colorProvider,
            Provider<ResourceProvider> resourcesProvider, Provider<SpeedUnit> speedUnitProvider,
            Provider<DistanceUnit> distanceUnitProvider) {
        this.contextProvider = contextProvider;
        this.colorProvider = colorProvider;
        this.resourcesProvider = resourcesProvider;
        this.speedUnitProvider = speedUnitProvider;
        this.distanceUnitProvider = distanceUnitProvider;
    }

    @Override
    public void injectMembers(DialogFactory instance) {
        // A null target throws before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Values are stored at injection time, so if a provider later returns a different unit or
        // context, an already injected DialogFactory keeps the one it received.
        instance.context = contextProvider.get();
        instance.colorProvider = colorProvider.get();
        instance.resources = resourcesProvider.get();
        instance.speedUnit = speedUnitProvider.get();
        instance.distanceUnit = distanceUnitProvider.get();
    }

    public static MembersInjector<DialogFactory> create(Provider<Context> contextProvider, Provider<ColorProvider> colorProvider,
            Provider<ResourceProvider> resourcesProvider, Provider<SpeedUnit> speedUnitProvider,
            Provider<DistanceUnit> distanceUnitProvider) {
        return new DialogFactoryMembersInjector(contextProvider, colorProvider, resourcesProvider, speedUnitProvider, distanceUnitProvider);
    }
}
