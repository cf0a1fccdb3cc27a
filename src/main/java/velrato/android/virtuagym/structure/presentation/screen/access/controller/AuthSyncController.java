/*
 * Holds five authentication and sync collaborators that AuthSyncControllerMembersInjector fills
 * in, and lets callers start a sync after sign-in; LoginPresenter uses both the sync method and
 * sessionRepository.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.controller;

import velrato.android.common.structure.domain.auth.credentials.BasicAuthLogin;
import velrato.android.common.structure.domain.auth.email.EmailRegistration;
import velrato.android.common.structure.domain.auth.facebook.FacebookLogin;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;

public final class AuthSyncController {

    public FacebookLogin accountRepository;
    public BasicAuthLogin sessionRepository;
    public PreloadTimer authStore;
    public EmailRegistration emailRegistration;
    /**
     * Package-private, so the same-package members injector sets it; it is null until injection
     * runs.
     */
    SyncLauncher syncService;

    public void syncAfterAuthentication() {
        syncService.startSync(SyncService.SyncAction.AFTER_AUTHENTICATION_SYNC);
    }
}
