/*
 * Holds a resource lookup and a duration formatter, set by its members injector and read by the
 * presenter when it builds the header text.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class DetailDependencies {
    ResourceProvider resources;

    DurationFormatter durationFormatter;
}
