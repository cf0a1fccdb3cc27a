/*
 * Sets QrScannerActivity's repository and tracker fields from Dagger providers, after running the
 * ToolbarActivity injector for inherited fields. Instances come only from create. Each
 * injectMembers call asks the providers again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class QrScannerActivityMembersInjector implements MembersInjector<QrScannerActivity> {

    private final MembersInjector<ToolbarActivity> parentInjector;
    private final Provider<ActivityDefinitionQuery> repositoryProvider;
    private final Provider<AnalyticsTracker> trackerProvider;

    private QrScannerActivityMembersInjector(MembersInjector<ToolbarActivity> parentInjector,
            Provider<ActivityDefinitionQuery> repositoryProvider, Provider<AnalyticsTracker> trackerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument gets
        // through until injectMembers uses it.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<QrScannerActivity> create(MembersInjector<ToolbarActivity> parentInjector,
            Provider<ActivityDefinitionQuery> repositoryProvider, Provider<AnalyticsTracker> trackerProvider) {
        return new QrScannerActivityMembersInjector(parentInjector, repositoryProvider, trackerProvider);
    }

    @Override
    public final void injectMembers(QrScannerActivity instance) {
        // A null instance is rejected with an explicit message before either injector touches it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The parent runs first, so superclass fields are set before this class's own.
            parentInjector.injectMembers(instance);
            instance.activityDefinitionRepository = this.repositoryProvider.get();
            instance.tracker = this.trackerProvider.get();
        }
    }
}
