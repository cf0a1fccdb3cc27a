// Stand-in for Google Play services' Fitness entry point: the history API that a GoogleApiClient is
// built with, and the history service behind it (HistoryApi, holding only what a test gives it).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;

public final class Fitness {

    public static final Api<Void> HISTORY_API = new Api<>("Fitness.HISTORY_API");

    public static final HistoryApi HistoryApi = new HistoryApi();

    private Fitness() {
    }
}
