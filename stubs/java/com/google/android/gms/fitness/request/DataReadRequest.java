// Stand-in for Google Play services' DataReadRequest: a read of the Fit history over a time range,
// aggregated into one bucket per activity segment.
package com.google.android.gms.fitness.request;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final long startMillis;
    private final long endMillis;
    private final long minSegmentMillis;

    private DataReadRequest(Builder builder) {
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        minSegmentMillis = builder.minSegmentMillis;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The shortest activity segment that gets a bucket of its own. */
    public long getMinSegmentTime(TimeUnit timeUnit) {
        return timeUnit.convert(minSegmentMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private long startMillis;
        private long endMillis;
        private long minSegmentMillis = -1;

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        /** Buckets by activity segment, leaving out segments shorter than the given time. */
        public Builder bucketByActivitySegment(int minDuration, TimeUnit timeUnit) {
            minSegmentMillis = timeUnit.toMillis(minDuration);
            return this;
        }

        public DataReadRequest build() {
            if (endMillis <= startMillis || minSegmentMillis < 0) {
                throw new IllegalStateException("A read needs a valid time range and a bucketing strategy");
            }
            return new DataReadRequest(this);
        }
    }
}
