package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.content.Context;

import com.squareup.otto.Bus;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.SettingsModel;

/**
 * Fills every dependency field of SettingsPresenter except view. The update methods all write to
 * view, so it must be set before any of them run.
 */
public final class SettingsPresenter_MembersInjector implements b.a_2 {
    private final c.a.a_2<SettingsModel> modelProvider;
    private final c.a.a_2<Bus> eventBusProvider;
    private final c.a.a_2<Brand> settingsStorageProvider;
    private final c.a.a_2<ColorProvider> unitPreferencesProvider;
    private final c.a.a_2<Context> contextProvider;
    private final c.a.a_2<DateFormatter> dateFormatterProvider;
    private final c.a.a_2<OnyxScale> neohealthUserProvider;

    /**
     * Asks every provider anew on each call, so each presenter gets whatever its providers return
     * at that moment.
     */
    @Override
    public final void a(Object instance) {
        // A null target throws at once, with a clear message, instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((SettingsPresenter)instance).model = modelProvider.a();
            ((SettingsPresenter)instance).eventBus = eventBusProvider.a();
            ((SettingsPresenter)instance).settingsStorage = settingsStorageProvider.a();
            ((SettingsPresenter)instance).unitPreferences = unitPreferencesProvider.a();
            ((SettingsPresenter)instance).context = contextProvider.a();
            ((SettingsPresenter)instance).dateFormatter = dateFormatterProvider.a();
            ((SettingsPresenter)instance).neohealthUser = neohealthUserProvider.a();
        }
    }

    /**
     * The asserts run only when assertions are enabled. Without them, a null provider surfaces as
     * a NullPointerException during the first injection.
     */
    private SettingsPresenter_MembersInjector(c.a.a_2<SettingsModel> modelProvider, c.a.a_2<Bus> eventBusProvider, c.a.a_2<Brand> settingsStorageProvider, c.a.a_2<ColorProvider> unitPreferencesProvider, c.a.a_2<Context> contextProvider, c.a.a_2<DateFormatter> dateFormatterProvider, c.a.a_2<OnyxScale> neohealthUserProvider) {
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
     * Arguments are positional and follow the order of the fields.
     */
    public static b.a_2<SettingsPresenter> create(c.a.a_2<SettingsModel> modelProvider, c.a.a_2<Bus> eventBusProvider, c.a.a_2<Brand> settingsStorageProvider, c.a.a_2<ColorProvider> unitPreferencesProvider, c.a.a_2<Context> contextProvider, c.a.a_2<DateFormatter> dateFormatterProvider, c.a.a_2<OnyxScale> neohealthUserProvider) {
        return new SettingsPresenter_MembersInjector(modelProvider, eventBusProvider, settingsStorageProvider, unitPreferencesProvider, contextProvider, dateFormatterProvider, neohealthUserProvider);
    }
}
