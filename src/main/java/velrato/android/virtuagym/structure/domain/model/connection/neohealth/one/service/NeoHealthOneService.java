/*
 * Started Android service that owns the device's Bluetooth link and stores what it syncs. Intents
 * to onStartCommand connect to a MAC address, disconnect, or add to or clear the packet writer's
 * queue. onCreate injects the GATT objects and gives the shared SyncSession the same PacketWriter.
 * Results arrive as Otto bus events: each ActivityForDayEvent becomes body metrics plus step and
 * sleep activity records written on the io scheduler, a connection-ready event starts the packet
 * write loop, and a queue-empty event records the last sync time. Bus registration in onCreate
 * must precede any event, and onDestroy removes it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.component.AppModule;
import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.NeoHealthOneServiceComponent;
import velrato.android.virtuagym.injection.NeoHealthOneServiceInjector;
import velrato.android.virtuagym.injection2.ContextHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.BodyMetricCalculator;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthConstants;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.DailyActivity;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.event.ActivityForDayEvent;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.ConnectionSettingsBus;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.placeholder.EmptyPlaceholder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NeoHealthOneService extends Service {

    /**
     * Built once in onCreate; the null check there keeps a repeated onCreate on the same instance
     * from rebuilding it.
     */
    private NeoHealthOneServiceInjector component;

    /**
     * Carries the previous event's activity so sleep can be combined across two events; after each
     * event it holds at most one entry.
     */
    private List<DailyActivity> pendingActivities = new ArrayList<>();

    /**
     * These fields stay null until component.inject runs in onCreate.
     */
    GattConnection connection;
    GattCallback gattCallback;
    PacketWriter packetWriter;
    Bus bus;
    UserProfile2 appDependencies;
    BodyMetricCalculator bodyMetricCalculator;

    ActivityDefinitionQuery dataStore;
    ActivityInstanceStore statsInteractor;
    ActivityInstanceQueries activityInteractor;
    ActivityInstanceLoader statsRepository;
    BodyMetricsDao helper;

    NeoHealthOneDevice activityRepository;
    DistanceUnit userSettings;
    SpeedUnit unitSettings;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through intents.
        return null;
    }

    @SuppressWarnings("ResourceType")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts can deliver a null intent, which is ignored.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case "action_connect": {
                    String address = intent.getStringExtra("extra_mac_address");
                    if (!TextUtils.isEmpty(address)) {
                        // Any earlier handle is closed first, so each connect request leaves a
                        // single GATT client.
                        if (connection.gatt != null) {
                            connection.gatt.close();
                            connection.gatt = null;
                        }
                        BluetoothDevice device = connection.bleManager.getDevice(address);
                        // Bonded devices have their bond removed before connecting; any reflection
                        // failure is swallowed and the connect still proceeds.
                        if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            try {
                                // removeBond is not part of the public BluetoothDevice API
                                device.getClass().getMethod("removeBond").invoke(device);
                            } catch (Exception ignored) {
                            }
                        }
                        if (device != null) {
                            // autoConnect false requests a direct connection; results arrive on
                            // gattCallback, starting with onConnectionStateChange.
                            device.connectGatt(connection.context, false, gattCallback);
                            break;
                        }
                        // Reached only when no device was found for the address.
                        GattConnection.post(new GattConnection$1(connection));
                    }
                    break;
                }
                case "action_disconnect":
                    connection.disconnect();
                    break;
                case "action_schedule_packet":
                    byte[] bytes = intent.getByteArrayExtra("extra_packet");
                    // Packets are only queued here; PacketWriter's loop, started in
                    // onGattConnectionReady, does the sending.
                    packetWriter.queue.tasks.add(new DataPacket(bytes));
                    break;
                case "action_clear_queue":
                    packetWriter.queue.tasks.clear();
                    // Resets finished together with the tasks, as GattCallback does after each
                    // completed response.
                    packetWriter.queue.finished = false;
                    break;
                default:
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (component == null) {
            NeoHealthOneServiceComponent.Builder builder = NeoHealthOneServiceComponent.builder();
            builder.appComponent = new ContextHolder(getApplicationContext());
            builder.commonComponent = AppModule.applicationComponent;
            component = builder.build();

            component.inject(this);
            // Gives the sync session the writer this service starts, so GattCallback can stop the
            // same loop between responses.
            gattCallback.syncHandler.packetWriter = packetWriter;
        }
        // Runs on every onCreate, outside the null check, and is paired with unregister in
        // onDestroy.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Subscribe
    public void onActivityForDayReceived(ActivityForDayEvent activity) {
        DailyActivity dailyActivity = activity.activity;
        // Collects one observable per write; ListSizeEmitter receives the whole list at the end.
        List observables = new ArrayList<>();

        List<BodyMetric> metrics = new ArrayList<>();

        // Four per-day metrics are created on every event; hours_active turns minutes into hours,
        // so 90 becomes 1.5.
        metrics.add(bodyMetricCalculator.createBodyMetric("steps", dailyActivity.totalSteps, dailyActivity.getDate()));
        metrics.add(bodyMetricCalculator.createBodyMetric("steps_distance", dailyActivity.distance, dailyActivity.getDate()));
        metrics.add(bodyMetricCalculator.createBodyMetric("steps_kcal", dailyActivity.calories, dailyActivity.getDate()));
        metrics.add(bodyMetricCalculator.createBodyMetric("hours_active", dailyActivity.duration / 60f, dailyActivity.getDate()));

        pendingActivities.add(dailyActivity);
        // Sleep spans two events: the earlier one's AM minutes plus the later one's PM minutes,
        // dated on the earlier one. Example: AM 300 and PM 120 give 420 minutes and hours_sleep
        // 7.0.
        if (pendingActivities.size() == 2) {
            DailyActivity activityAM = pendingActivities.get(0);
            DailyActivity activityPM = pendingActivities.get(1);

            BodyMetric sleepMetric;
            // When both halves are zero, no sleep metric is built and null is added in its place.
            if (activityAM.sleepMinutesAM == 0 && activityPM.sleepMinutesPM == 0) {
                sleepMetric = null;
            } else {
                sleepMetric = bodyMetricCalculator.createBodyMetric("hours_sleep",
                        (activityPM.sleepMinutesPM + activityAM.sleepMinutesAM) / 60f, activityAM.getDate());
            }
            metrics.add(sleepMetric);

            int totalSleepMinutes = activityAM.sleepMinutesAM + activityPM.sleepMinutesPM;

            // With no sleep minutes, Observable.just(0) takes the place of the lookup.
            if (totalSleepMinutes > 0) {
                DateTime date = activityAM.getDate();
                // Looks up the existing record for definition 145 on that date; SleepSyncFunc then
                // creates or extends it.
                observables.add(activityInteractor.findActivity(145L, "neo_health_one", date).flatMap(new SleepSyncFunc(totalSleepMinutes, date)));
            } else {
                observables.add(rx.Observable.just(0));
            }
            // Dropping the older entry keeps the current event to pair with the next one, so each
            // event serves once as the later half and once as the earlier half.
            pendingActivities.remove(0);
        }

        // Days without steps produce no step record.
        if (activity.activity.totalSteps > 0) {
            DateTime date = activity.activity.getDate();
            observables.add(activityInteractor.findActivity(517L, "neo_health_one", date).flatMap(new StepsSyncFunc(activity.activity)));
        }

        // The metrics are saved in one batch, placed after the record observables in the list.
        observables.add(BodyMetricsDao.saveAll(metrics));

        // Subscribing and observing both run on the io scheduler, and errors go to
        // ErrorLoggingSubscriber, so this handler returns at once.
        rx.Observable.create(new ListSizeEmitter(observables))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorLoggingSubscriber());
    }

    @Subscribe
    public void onNeoHealthOnePacketQueueEmpty(EmptyPlaceholder queueEmpty) {
        // Handles a drained packet queue: settings listeners are notified and the current time in
        // millis is stored under the last-sync key.
        ConnectionSettingsBus.emit();

        DateTime now = DateTime.now();
        Virtuagym.prefs.put("device.neo_health_one.last_sync", now.toMillis());
    }

    @Subscribe
    public void onGattConnectionReady(NeoHealthConstants ready) {
        // Start writing the queued packets, unless that is already going on
        PacketWriter writer = packetWriter;
        writer.stop();
        // The handler and WriteLoop are created together on the first event and reused afterwards;
        // new Handler() binds to the looper of the thread delivering the event.
        if (writer.handler == null && writer.pendingRunnable == null) {
            writer.handler = new Handler();
            writer.pendingRunnable = new PacketWriter.WriteLoop(writer);
        }
        // The running flag is set right after posting, so the loop is posted only while the flag
        // is false.
        if (!writer.running) {
            writer.handler.post(writer.pendingRunnable);
            writer.running = true;
        }
    }

    /**
     * Maps the existing step record for the day, or null, to the observable that writes it. With
     * no record, a new one is built and saved. When the stored step count is lower, the record
     * takes the day's totals. Otherwise nothing is written and Observable.just(0) is returned.
     */
    final class StepsSyncFunc implements Func1 {

        DailyActivity activity;

        @Override
        public final Object call(Object o) {
            Activity2 activityInstance = (Activity2) o;

            if (activityInstance == null) {
                DateTime date = activity.getDate();

                // The next object id is fetched first, so the new record is built with it already
                // set.
                return activityInteractor.getNextObjectId(date)
                        .map(new Func1() {
                            @Override
                            public final Object call(Object o) {
                                Integer objectId = (Integer) o;
                                DateTime date = activity.getDate();

                                int normalSteps = activity.totalSteps;

                                // DailyActivity keeps duration in minutes, so times 60 gives
                                // seconds: 45 becomes 2700.
                                Duration duration = new Duration(activity.duration * 60, TimeUnit.SECONDS);
                                // True for today and earlier days, because their midnight is
                                // before now; false for future dates.
                                boolean outdoor = date.withTime(0, 0, 0).isBefore(DateTime.now());
                                int calories = activity.calories;
                                Speed speed = new Speed(0f, unitSettings);
                                Distance distance = new Distance(activity.distance, userSettings);

                                // Each newly built record gets a new random UUID.
                                return new Activity2(
                                        null, null, 517L, 0, 0, normalSteps, duration, outdoor, calories, speed, distance, null, null, null, null, objectId,
                                        date, DateTime.now(), null, null, "steps", "neo_health_one", UUID.randomUUID().toString(), true, false);
                            }
                        })
                        .flatMap(new Func1() {
                            @Override
                            public final Object call(Object o) {
                                Activity2 activity = (Activity2) o;
                                return statsInteractor.save(activity);
                            }
                        });
            } else if (activity.totalSteps > activityInstance.steps) {
                Distance distance = new Distance(activity.distance, userSettings);
                Duration duration = new Duration(activity.duration * 60, TimeUnit.SECONDS);
                activityInstance.setSteps(activity.totalSteps);
                activityInstance.setDistance(distance);
                activityInstance.setDuration(duration);
                activityInstance.setCalories(activity.calories);
                return statsInteractor.saveAndUpdateDuration(activityInstance);
            }

            return rx.Observable.just(0);
        }

        public StepsSyncFunc(DailyActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Create-or-grow for the sleep record of one date. A missing record is created with the total
     * minutes as its duration, and an existing one is replaced only when the new total is longer
     * in seconds. Example: stored 21600 s and 420 new minutes (25200 s) gives an update; 300
     * minutes returns just(0).
     */
    final class SleepSyncFunc implements Func1 {

        final int minutes;
        final DateTime date;

        @Override public final Object call(Object o) {
            Activity2 activityInstance = (Activity2) o;

            if (activityInstance == null) {

                /**
                 * If we have no stats for this date yet,
                 * create a new `Activity2` and insert it
                 */
                return activityInteractor.getNextObjectId(date)
                        .map(new Func1() {
                            @Override
                            public final Object call(Object o) {
                                Integer nextActivityObjectId = (Integer) o;

                                Duration duration = new Duration(minutes, TimeUnit.MINUTES);
                                boolean outdoor = date.withTime(0, 0, 0).isBefore(DateTime.now());
                                Speed speed = new Speed(0f, unitSettings);
                                Distance distance = new Distance(0f, userSettings);
                                return new Activity2(
                                        null, null, 145L, 0, 0, 0, duration, outdoor, 0, speed, distance, null, null, null, null,
                                        nextActivityObjectId, date, DateTime.now(), null, null, "sleep", "neo_health_one", UUID.randomUUID().toString(), true, false);
                            }
                        })
                        .flatMap(new Func1() {
                            @Override
                            public final Object call(Object o) {
                                Activity2 activity = (Activity2) o;
                                return statsInteractor.save(activity);
                            }
                        });
            }

            /**
             * If the time slept has increased,
             * update the `Activity2`
             */
            Duration newDuration = activityInstance.duration;
            Duration nextDuration = new Duration(minutes, TimeUnit.MINUTES);

            if (nextDuration.totalSeconds() > newDuration.totalSeconds()) {
                activityInstance.setDuration(new Duration(minutes, TimeUnit.MINUTES));
                return statsInteractor.saveAndUpdateDuration(activityInstance);
            }

            return rx.Observable.just(0);
        }

        public SleepSyncFunc(int minutes, DateTime date) {
            this.minutes = minutes;
            this.date = date;
        }
    }
}
