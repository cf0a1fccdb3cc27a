/*
 * Fills the scaleConnector, colors and bus fields of a MeasurePresenter from three Dagger
 * providers. injectMembers asks each provider again on every call, so whether presenters share
 * these objects depends on how the providers are bound. The fragment field is not touched here;
 * the hosting fragment assigns it in onViewCreated.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale.ScaleConnector;

public final class MeasurePresenter_MembersInjector implements MembersInjector<MeasurePresenter> {
    private final Provider<ScaleConnector> scaleConnectorProvider;
    private final Provider<Brand> colorsProvider;
    private final Provider<Bus> busProvider;

    private MeasurePresenter_MembersInjector(Provider<ScaleConnector> scaleConnectorProvider, Provider<Brand> colorsProvider, Provider<Bus> busProvider) {
        super();
        assert scaleConnectorProvider != null;
        this.scaleConnectorProvider = scaleConnectorProvider;
        assert colorsProvider != null;
        this.colorsProvider = colorsProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<MeasurePresenter> create(Provider<ScaleConnector> scaleConnectorProvider, Provider<Brand> colorsProvider, Provider<Bus> busProvider) {
        return new MeasurePresenter_MembersInjector(scaleConnectorProvider, colorsProvider, busProvider);
    }

    @Override public final void injectMembers(MeasurePresenter measurePresenter) {
        // Rejects a null target with a descriptive NullPointerException before any provider is
        // called.
        if(measurePresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Fields are set in the order scaleConnector, colors, bus; if a provider throws, the
        // fields after it stay null.
        measurePresenter.scaleConnector = this.scaleConnectorProvider.get();
        measurePresenter.colors = this.colorsProvider.get();
        measurePresenter.bus = this.busProvider.get();
    }
}
