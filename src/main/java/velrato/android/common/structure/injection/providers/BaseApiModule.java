/*
 * Base set of optional API bindings whose methods all return null, meaning nothing is supplied, so
 * subclasses override only the ones they need. ActivityApiProvider calls provideActivityApi() and
 * keeps its own default when it gets null back. The Context given to the constructor is kept in a
 * package-private field for subclasses and the rest of the package.
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;
import android.util.Log;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.api.user.repository.UserApi;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.sync.SyncStatsProvider;

public class BaseApiModule {
    Context context;

    public BaseApiModule(Context context) {
        this.context = context;
    }

    protected Label provideDataStore() {
        // The tag is the runtime class's simple name, so a subclass that did not override this
        // shows up in the log under its own name.
        Log.e(this.getClass().getSimpleName(), "Should be overridden");
        return null;
    }

    protected ClubListSource provideClubApi() {
        return null;
    }

    protected UserApi provideUserApi() {
        return null;
    }

    protected AuthApi provideActivityApi() {
        return null;
    }

    protected AuthProvider provideBodyCache() {
        return null;
    }

    protected CountSource provideSyncer() {
        return null;
    }

    protected SyncStatsProvider provideSyncManager() {
        return null;
    }
}
