/*
 * Keeps the latest body metric readings for a fixed set of types and sorts them into composition
 * groups for display. loadMetrics queries the newest non-deleted row for each type on an IO thread
 * and zips the results into one list. On the main thread it then appends each reading to the
 * matching public lists. Loading only appends, so clearMetrics must run before a reload to avoid
 * duplicates. The weight, body water and label lookups scan these lists, and definitions is filled
 * by assignment from MetricsStore$2.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.db.bodymetric.FirstItemMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;

public final class MetricsStore {
    /**
     * One query runs per key in this order, and the zipped list keeps that order, so metrics is
     * filled in this order for the readings found.
     */
    public static final String[] metricKeys;
    /**
     * Weight and body water are excluded here; compositionKeysWithWater adds body water as a
     * fourth type. Matching uses exact string equality with BodyMetric.type.
     */
    public static final List<String> compositionKeys;
    public static final List<String> compositionKeysWithWater;

    static {
        metricKeys = new String[]{"weight", "fat", "muscle_perc", "bonemass_percent", "bodywater"};
        compositionKeys = Arrays.asList("fat", "muscle_perc", "bonemass_percent");
        compositionKeysWithWater = Arrays.asList("fat", "muscle_perc", "bonemass_percent", "bodywater");
    }

    /**
     * These three fields are set by the members injector after construction. metricLoader runs the
     * per-type queries, definitionRepository resolves definitions by type, and bodyWaterCalculator
     * reads the body water value.
     */
    MetricListQuery metricLoader;
    BodyMetricDefinitionLoader definitionRepository;
    public UnitConverter bodyWaterCalculator;

    /**
     * Starting empty lets the lookups return their defaults (null, 0f or "") before any load
     * instead of failing.
     */
    public List<BodyMetricDefinition> definitions = new ArrayList<>();
    public List<BodyMetric> metrics = new ArrayList<>();
    public List<BodyMetric> compositionMetrics = new ArrayList<>();
    public List<BodyMetric> compositionMetricsWithWater = new ArrayList<>();

    /**
     * Empties only the reading lists; definitions is kept, so labels stay available across a
     * reload.
     */
    public final void clearMetrics() {
        metrics.clear();
        compositionMetrics.clear();
        compositionMetricsWithWater.clear();
    }

    public final rx.Observable<Boolean> loadMetrics() {
        // Queries are subscribed on an IO thread and the map runs on the main thread, so the
        // shared lists are only appended to there. Each zipped list maps to true. Example: for
        // [weight, fat, bodywater], all three go to metrics, fat also goes to both composition
        // lists, and bodywater goes only to compositionMetricsWithWater.
        return rx.Observable.create(new BodyMetricsDbOnSubscribe(metricKeys)).subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new rx.functions.Func1<List<BodyMetric>, Boolean>() {
                            @Override
                            public final Boolean call(List<BodyMetric> bodyMetrics) {
                                for (BodyMetric bodyMetric : bodyMetrics) {
                                    // Null entries in the zipped list are skipped, so no list ever
                                    // holds a null reading.
                                    if (bodyMetric != null) {
                                        String type = bodyMetric.type;
                                        if (compositionKeysWithWater.contains(type)) {
                                            compositionMetricsWithWater.add(bodyMetric);
                                        }
                                        if (compositionKeys.contains(type)) {
                                            compositionMetrics.add(bodyMetric);
                                        }

                                        metrics.add(bodyMetric);
                                    }
                                }

                                return true;
                            }
                        }
                );
    }

    /**
     * Returns the first weight reading in metrics, or null before a load, after clearMetrics or
     * when no weight row was found.
     */
    @Nullable
    public final BodyMetric getWeightMetric() {
        BodyMetric weight = null;
        for (BodyMetric metric : metrics) {
            if (metric.type.equals("weight")) {
                weight = metric;
                break;
            }
        }
        return weight;
    }


    /**
     * Returns null after reporting an InvalidCursorException; other exceptions from the lookup
     * propagate.
     */
    public final BodyMetricDefinition getWeightDefinition() {
        BodyMetricDefinition weightDefinition = null;
        try {
            weightDefinition = definitionRepository.findByType("weight");
        } catch (InvalidCursorException e) {
            CrashReporter.logException(e);
        }
        return weightDefinition;
    }

    /**
     * Returns 0f when metrics holds no bodywater reading, so a missing reading and a converted
     * value of zero look the same to the caller.
     */
    public final float getBodyWaterPercent() {
        float bodyWater = 0f;

        for (BodyMetric metric : metrics) {
            if (metric.type.equals("bodywater")) {
                bodyWater = bodyWaterCalculator.getValue(metric);
                break;
            }
        }

        return bodyWater;
    }

    /**
     * Returns "" when no definition matches the key; when types repeat, the first match in list
     * order wins.
     */
    public final String getMetricLabel(String key) {
        String label = "";

        for (BodyMetricDefinition definition : definitions) {
            if (definition.type.equals(key)) {
                label = definition.name;
                break;
            }
        }
        return label;
    }

    /**
     * An OnSubscribe that builds one single-row query per key and zips the results into one list
     * of readings in key order. Its call runs on whatever thread subscribes, which is the IO
     * scheduler when used from loadMetrics.
     */
    final class BodyMetricsDbOnSubscribe implements rx.Observable.OnSubscribe {

        private String[] keys;

        public BodyMetricsDbOnSubscribe(String... keys) {
            this.keys = keys;
        }

        @Override
        public final void call(Object v) {
            // The OnSubscribe is raw, so the argument arrives as Object and is cast to the
            // subscriber it always is.
            final rx.Subscriber subscriber = (rx.Subscriber) v;
			String[] keys = this.keys;
            List<rx.Observable> result = new ArrayList<>();
            // Example for key "fat": select rows from bodymetrics where type is "fat" and deleted
            // is 0, newest timestamp first, limit 1. FirstItemMapper then maps that result to a
            // single item.
            for (final String key : keys) {
                result.add(metricLoader.query(new QueryBuilder()
                                .selectAll()
                                .from("bodymetrics")
                                .appendClause("WHERE", "type")
                                .whereEquals(key)
                                .appendClause("AND", "deleted")
                                .whereEquals(0)
                                .orderBy("timestamp " + MetricListQuery.SortOrder.DESC)
                                .limit(1)
                                .build()
                        ).map(new FirstItemMapper(metricLoader))
                );
            }

            // Zip emits a list only after every per-key query has produced an item, and the list
            // follows key order. An error from any query terminates the combined stream with that
            // error.
            rx.Observable combined = rx.Observable.zip((List) result, new rx.functions.FuncN() {
                @Override
                public final Object call(Object[] args) {
                    List<BodyMetric> ref = new ArrayList<>();
                    for (Object o : args) {
                        ref.add((BodyMetric) o);
                    }

                    return ref;
                }
            });
            combined.observeOn(Schedulers.io());
            combined.subscribeOn(Schedulers.io());
            // Forwards the combined list, any error and completion to the outer subscriber, so the
            // schedulers and the map set up in loadMetrics apply downstream.
            combined.subscribe(
                            new rx.functions.Action1<List<BodyMetric>>() {
                                @Override
                                public final void call(List<BodyMetric> bodyMetrics) {
	                                subscriber.onNext(bodyMetrics);
                                }
                            },
                            new rx.functions.Action1<Throwable>() {
                                @Override
                                public final void call(Throwable throwable) {
                                    subscriber.onError(throwable);
                                }
                            },
                            new rx.functions.Action0() {
                                @Override
                                public final void call() {
                                    subscriber.onCompleted();
                                }
                            }
                    );
        }
    }

    /**
     * Uses the same pattern for definitions: one lookup per key, zipped into a list in key order.
     * It is public so callers outside the class can build the observable that MetricsStore$2
     * consumes.
     */
    public final class DefinitionsOnSubscribe implements rx.Observable.OnSubscribe {

        private String[] keys;

        public DefinitionsOnSubscribe(String... keys) {
            this.keys = keys;
        }

        @Override
        public final void call(Object v) {
            final rx.Subscriber subscriber = (rx.Subscriber) v;
            String[] keys = this.keys;
            List<rx.Observable> result = new ArrayList<>();
            for (final String key : keys) {
                // Each inner observable runs its lookup synchronously when zip subscribes to it.
                result.add(rx.Observable.create(new rx.Observable.OnSubscribe() {
                    @Override
                    public final void call(Object v) {
                        // This local subscriber shadows the outer one and belongs to the per-key
                        // observable only.
                        rx.Subscriber subscriber = (rx.Subscriber) v;

                        // On InvalidCursorException the stack trace is printed and the error is
                        // signalled for that key.
                        try {
                            // Emits one definition, which is all zip needs from each source to
                            // build a combined list.
                            subscriber.onNext(definitionRepository.findByType(key));
                        } catch (InvalidCursorException e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                }));
            }

            // Casts each zipped item to a definition and keeps key order in the resulting list.
            rx.Observable combined = rx.Observable.zip((List) result, new rx.functions.FuncN() {
                @Override
                public final Object call(Object[] args) {
                    List<BodyMetricDefinition> ref = new ArrayList<>();
                    for (Object o : args) {
                        ref.add((BodyMetricDefinition) o);
                    }

					return ref;
                }
            });
            combined.observeOn(Schedulers.io());
            combined.subscribeOn(Schedulers.io());
            // Passes the zipped list and any error on to the outer subscriber.
            combined.subscribe(
							new rx.functions.Action1<List<BodyMetricDefinition>>() {
                                @Override
                                public final void call(List<BodyMetricDefinition> bodyMetricDefinitions) {
	                                subscriber.onNext(bodyMetricDefinitions);
                                }
                            },
                            new rx.functions.Action1<Throwable>() {
                                @Override
                                public final void call(Throwable throwable) {
                                    subscriber.onError(throwable);
                                }
                            }
                    );
        }
    }

}
