/*
 * Holds a DurationFormatter that Dagger sets by field injection; the class has no behaviour of its
 * own.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;

import javax.inject.Inject;

public final class DurationFormatterHolder {

    @Inject DurationFormatter durationFormatter;
}
