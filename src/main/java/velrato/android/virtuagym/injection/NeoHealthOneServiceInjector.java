/*
 * Declares a single inject method taking a NeoHealthOneService instance, and an implementing class
 * supplies its body.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.NeoHealthOneService;

public interface NeoHealthOneServiceInjector {

    /**
     * NeoHealthOneService
     */
    void inject(NeoHealthOneService target);
}
