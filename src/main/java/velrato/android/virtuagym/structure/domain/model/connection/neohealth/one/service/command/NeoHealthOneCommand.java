/*
 * Base for the service commands: each one is an explicit Intent aimed at NeoHealthOneService, and
 * subclasses add only an action string and any extras.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.NeoHealthOneService;

abstract class NeoHealthOneCommand extends Intent {
    public NeoHealthOneCommand(Context context) {
        super(context, NeoHealthOneService.class);
    }
}
