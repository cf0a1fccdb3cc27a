package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.write.InsertActivityInstance;
import velrato.android.common.structure.domain.activityinstance.write.MarkGoogleFitActivityInstancesDeleted;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitActivityMapper;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds the Google Fit connection of the connection overview and the client that connects to
 * Google Fit. Connecting stores that Google Fit is enabled and imports the Fit history as diary
 * activities, disconnecting clears it; every change is published on GoogleFitBus so the overview
 * reloads.
 */
public final class ConnectionManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final GoogleFitConnection googleFitConnection;
    public final GoogleApiClient client;
    private final GoogleFitActivityMapper mapper;

    public ConnectionManager(Context context, GoogleFitConnection googleFitConnection, GoogleFitActivityMapper mapper) {
        this.googleFitConnection = googleFitConnection;
        this.mapper = mapper;
        this.client = new GoogleApiClient.Builder(context)
                .addApi(Fitness.HISTORY_API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    public final void connect() {
        client.connect();
    }

    public final void disconnect() {
        client.disconnect();
        BaseApplication.prefs.setBool("google_fit.connection_enabled", false);
        GoogleFitBus.emit();
    }

    /**
     * Imports the Fit history again while the client is connected (on each sync request), and asks
     * the overview to show the connections again, for instance after a permission answer.
     */
    public final void refresh() {
        if (client.isConnected()) {
            importHistory();
        } else {
            GoogleFitBus.emit();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        BaseApplication.prefs.setBool("google_fit.connection_enabled", true);
        importHistory();
    }

    /**
     * Replaces the activities imported from Google Fit since the day of the last import (the last
     * week at the first one) with one activity per activity segment Fit now holds for that time,
     * then stores the time of this import and publishes the change.
     */
    private void importHistory() {
        final DateTime end = DateTime.now();
        long lastSync = googleFitConnection.getLastSync().toMillis();
        final DateTime start = DateTime.ofMillis(lastSync > 0 ? lastSync : end.toMillis() - TimeUnit.DAYS.toMillis(7)).withTime(0, 0, 0);
        Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                DataReadRequest request = new DataReadRequest.Builder()
                        .bucketByActivitySegment(1, TimeUnit.MINUTES)
                        .setTimeRange(start.toMillis(), end.toMillis(), TimeUnit.MILLISECONDS)
                        .build();
                List<Activity2> activities = new ArrayList<>();
                DataReadResult result = Fitness.HistoryApi.readData(client, request).await();
                if (!result.getStatus().isSuccess()) {
                    throw new IllegalStateException(result.getStatus().toString());
                }
                for (Bucket bucket : result.getBuckets()) {
                    Activity2 activity = mapper.toActivity(bucket);
                    if (activity != null) {
                        activities.add(activity);
                    }
                }
                // Imported activities are dated at noon of their day, so the whole last day is
                // replaced; one import at a time, as the overview and the main screen each connect.
                synchronized (ConnectionManager.class) {
                    new MarkGoogleFitActivityInstancesDeleted(start, end.atEndOfDay()).execute();
                    return new InsertActivityInstance(activities).execute();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer imported) {
                BaseApplication.prefs.setLong("google_fit.last_sync", end.toMillis());
                GoogleFitBus.emit();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                CrashReporter.logException(error);
                GoogleFitBus.emit();
            }
        });
    }

    @Override
    public void onConnectionSuspended(int cause) {
        GoogleFitBus.emit();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        BaseApplication.prefs.setBool("google_fit.connection_enabled", false);
        GoogleFitBus.emit();
    }
}
