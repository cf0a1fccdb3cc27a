/*
 * Fills a SettingsPresenter's fields from seven javax.inject providers, one per field.
 * injectMembers checks for null, casts the instance, and assigns each field in declaration order,
 * calling get() on every provider each time it runs. The presenter's view field is not among them
 * and keeps whatever value it already had.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.content.Context;

import com.squareup.otto.Bus;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.SettingsModel;

public final class SettingsPresenter_MembersInjector implements dagger.MembersInjector {
    /**
     * The provider fields mirror the presenter's injected fields one to one. Injecting another
     * presenter field needs a provider here, a constructor and create parameter, and an assignment
     * in injectMembers.
     */
    private final javax.inject.Provider<SettingsModel> modelProvider;
    private final javax.inject.Provider<Bus> eventBusProvider;
    private final javax.inject.Provider<Brand> settingsStorageProvider;
    private final javax.inject.Provider<ColorProvider> unitPreferencesProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<DateFormatter> dateFormatterProvider;
    private final javax.inject.Provider<OnyxScale> neohealthUserProvider;

    @Override
    public final void injectMembers(Object instance) {
        // A null instance is rejected before the cast; a non-null object that is not a
        // SettingsPresenter fails with a ClassCastException on the first assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((SettingsPresenter)instance).model = modelProvider.get();
            ((SettingsPresenter)instance).eventBus = eventBusProvider.get();
            ((SettingsPresenter)instance).settingsStorage = settingsStorageProvider.get();
            ((SettingsPresenter)instance).unitPreferences = unitPreferencesProvider.get();
            ((SettingsPresenter)instance).context = contextProvider.get();
            ((SettingsPresenter)instance).dateFormatter = dateFormatterProvider.get();
            ((SettingsPresenter)instance).neohealthUser = neohealthUserProvider.get();
        }
    }

    /**
     * Each provider is null-checked only when assertions are enabled; otherwise a null one is
     * stored and throws a NullPointerException when injectMembers calls get() on it.
     */
    private SettingsPresenter_MembersInjector(javax.inject.Provider<SettingsModel> modelProvider, javax.inject.Provider<Bus> eventBusProvider, javax.inject.Provider<Brand> settingsStorageProvider, javax.inject.Provider<ColorProvider> unitPreferencesProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider<OnyxScale> neohealthUserProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert settingsStorageProvider != null;
        this.settingsStorageProvider = settingsStorageProvider;
        assert unitPreferencesProvider != null;
        this.unitPreferencesProvider = unitPreferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
        assert neohealthUserProvider != null;
        this.neohealthUserProvider = neohealthUserProvider;
    }

    /**
     * The only way to build this injector; its result is what SettingsPresenterFactory.create
     * takes as its membersInjector argument.
     */
    public static dagger.MembersInjector<SettingsPresenter> create(javax.inject.Provider<SettingsModel> modelProvider, javax.inject.Provider<Bus> eventBusProvider, javax.inject.Provider<Brand> settingsStorageProvider, javax.inject.Provider<ColorProvider> unitPreferencesProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider<OnyxScale> neohealthUserProvider) {
        return new SettingsPresenter_MembersInjector(modelProvider, eventBusProvider, settingsStorageProvider, unitPreferencesProvider, contextProvider, dateFormatterProvider, neohealthUserProvider);
    }
}
