// Stand-in for Google Play services' fitness DataPoint: the values of one DataType's fields over a
// time interval. The Fit stand-in has no data of its own; data points exist only as a caller (a
// test) creates them through DataSet.createDataPoint.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataType dataType;
    private final Value[] values;
    private long startNanos;
    private long endNanos;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
        values = new Value[dataType.getFields().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(dataType.getFields().get(i).getFormat());
        }
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        return values[dataType.indexOf(field)];
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** The point's time: the end of its interval. */
    public long getTimestamp(TimeUnit timeUnit) {
        return getEndTime(timeUnit);
    }
}
