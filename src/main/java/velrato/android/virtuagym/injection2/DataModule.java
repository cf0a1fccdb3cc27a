/*
 * Supplies the data-layer services that BaseApiModule asks for. Each provide method creates a new
 * concrete object, fills its injected fields from the component that ComponentProvider returns for
 * the stored context, and then hands it back. The one exception is the data store, which is a
 * Label built from the application's package name. Because injection happens inside each provide
 * method, the component for this context must be obtainable by the time any of them is called.
 */
package velrato.android.virtuagym.injection2;

import android.content.Context;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.api.user.repository.UserApi;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.sync.SyncStatsProvider;
import velrato.android.common.structure.injection.providers.BaseApiModule;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.domain.login.restricted.RestrictedLoginUseCase;
import velrato.android.virtuagym.structure.domain.club.restricted.RestrictedClubListUseCase;
import velrato.android.virtuagym.structure.domain.api.user.service.ClubLoginUserProvider;
import velrato.android.virtuagym.structure.domain.data.SyncInteractor;
import velrato.android.virtuagym.structure.domain.sync.SyncCanceller;
import velrato.android.virtuagym.structure.domain.sync2.SyncCoordinator;

public final class DataModule extends BaseApiModule {
    /**
     * Kept alongside the base class's copy so the provide methods can look up the component for
     * the same context that was passed to super.
     */
    private Context context2;

    public DataModule(Context context) {
        super(context);
        this.context2 = context;
    }

    @Override
    protected final AuthApi provideActivityApi() {
        RestrictedLoginUseCase activityApiImpl = new RestrictedLoginUseCase();
        // Injection runs before the object is returned, so callers never receive an instance whose
        // dependencies are still unset.
        ComponentProvider.component(this.context2).inject(activityApiImpl);
        return activityApiImpl;
    }

    @Override
    protected final Label provideDataStore() {
        // Reads the package name from the static Virtuagym instance rather than the stored
        // context, so that instance must already be set.
        return new Label(Virtuagym.instance.getPackageName());
    }

    @Override
    protected final ClubListSource provideClubApi() {
        RestrictedClubListUseCase clubApiImpl = new RestrictedClubListUseCase();
        ComponentProvider.component(this.context2).inject(clubApiImpl);
        return clubApiImpl;
    }

    @Override
    protected final CountSource provideSyncer() {
        SyncInteractor syncInteractor = new SyncInteractor();
        ComponentProvider.component(this.context2).inject(syncInteractor);
        return syncInteractor;
    }

    @Override
    protected final AuthProvider provideBodyCache() {
        SyncCanceller syncCanceller = new SyncCanceller();
        ComponentProvider.component(this.context2).inject(syncCanceller);
        return syncCanceller;
    }

    @Override
    protected final SyncStatsProvider provideSyncManager() {
        SyncCoordinator syncCoordinator = new SyncCoordinator();
        ComponentProvider.component(this.context2).inject(syncCoordinator);
        return syncCoordinator;
    }

    @Override
    protected final UserApi provideUserApi() {
        ClubLoginUserProvider userApiImpl = new ClubLoginUserProvider();
        ComponentProvider.component(this.context2).inject(userApiImpl);
        return userApiImpl;
    }
}
