// Stand-in for Google Play services' Fitness history service. It holds no fitness data of its own:
// only a test's own call (addBucket) gives it what Fit would have recorded, one bucket per activity
// segment. A read hands out the buckets that start within the requested time range and last at
// least the request's shortest segment, oldest first.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HistoryApi {

    private final List<Bucket> buckets = new ArrayList<>();

    HistoryApi() {
    }

    public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        List<Bucket> found = new ArrayList<>();
        synchronized (buckets) {
            for (Bucket bucket : buckets) {
                long start = bucket.getStartTime(TimeUnit.MILLISECONDS);
                long length = bucket.getEndTime(TimeUnit.MILLISECONDS) - start;
                if (start >= request.getStartTime(TimeUnit.MILLISECONDS) && start < request.getEndTime(TimeUnit.MILLISECONDS)
                        && length >= request.getMinSegmentTime(TimeUnit.MILLISECONDS)) {
                    found.add(bucket);
                }
            }
        }
        found.sort(Comparator.comparingLong((Bucket bucket) -> bucket.getStartTime(TimeUnit.MILLISECONDS)));
        return new PendingResult<>(new DataReadResult(found));
    }

    /** Test only: Fit has recorded this activity segment. */
    public void addBucket(Bucket bucket) {
        synchronized (buckets) {
            buckets.add(bucket);
        }
    }

    /** Test only: Fit holds nothing again. */
    public void clear() {
        synchronized (buckets) {
            buckets.clear();
        }
    }
}
