/*
 * Holds the three injected preloaders and offers TimingFunction, a three-argument function that
 * takes one Long per preload phase. It records a preload timestamp in AppSettings and formats an
 * execution-time message for each phase plus the total since the function was built.
 */
package velrato.android.virtuagym.structure.domain.preload;

import velrato.android.common.AppSettings;

import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Func3;

public final class PreloadTimer {

    @Inject public ActivityDefinitionPreloader activityDefinitionPreloader;
    @Inject public BodyMetricDefinitionPreloader bodyMetricDefinitionPreloader;
    @Inject public PlanDefinitionPreloader planDefinitionPreloader;

    @Inject
    public PreloadTimer() {

    }

    public final class TimingFunction implements Func3<Long, Long, Long, Void> {

        private final long startTime;

        /**
         * startTime is captured when the function is built, so the total covers construction to
         * call. For example, built at 1,000 ms and called at 4,500 ms gives 3,500 ms.
         */
        public TimingFunction() {
            startTime = System.currentTimeMillis();
        }

        // Only formats the message; it is not written anywhere.
        private void logDuration(String loadPhase, long startTime) {
            String.format(Locale.ENGLISH, "Execution time %s : %dms", loadPhase, startTime);
        }

        @Override
        public Void call(Long definitionTime, Long bodymetricTime, Long plandefTime) {
            AppSettings.preferences.setTimestamp("preload_timestamp", System.currentTimeMillis());
            logDuration("activity definitions", definitionTime);
            logDuration("bodymetric definitions", bodymetricTime);
            logDuration("plan definitions", plandefTime);
            logDuration("total", (System.currentTimeMillis() - startTime));
            return null;
        }

    }

}
