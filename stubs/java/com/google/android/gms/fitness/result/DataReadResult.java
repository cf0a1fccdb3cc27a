// Stand-in for Google Play services' DataReadResult: the buckets an aggregated history read found.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataReadResult {

    private final List<Bucket> buckets;

    public DataReadResult(List<Bucket> buckets) {
        this.buckets = Collections.unmodifiableList(new ArrayList<>(buckets));
    }

    public Status getStatus() {
        return new Status(0);
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
