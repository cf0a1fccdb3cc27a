// Stand-in for Google Play services' fitness DataSet: the data points of one DataType.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * Unlike Google Play services, where a data set is created from a DataSource, this stub takes
     * only the DataType.
     */
    public static DataSet create(DataType dataType) {
        return new DataSet(dataType);
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataPoint createDataPoint() {
        return new DataPoint(dataType);
    }

    public void add(DataPoint dataPoint) {
        if (dataPoint.getDataType() != dataType) {
            throw new IllegalArgumentException("data point of " + dataPoint.getDataType() + " added to a set of " + dataType);
        }
        dataPoints.add(dataPoint);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }
}
