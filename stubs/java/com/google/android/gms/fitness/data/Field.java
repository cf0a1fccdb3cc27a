// Stand-in for Google Play services' fitness Field: one named, typed field of a fitness DataType.
package com.google.android.gms.fitness.data;

public final class Field {

    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;

    /** The activity code of an activity summary. */
    public static final Field FIELD_ACTIVITY = new Field("activity", FORMAT_INT32);
    /** A duration in milliseconds. */
    public static final Field FIELD_DURATION = new Field("duration", FORMAT_INT32);

    private final String name;
    private final int format;

    public Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        return format;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Field && ((Field) o).name.equals(name) && ((Field) o).format == format;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + format;
    }

    @Override
    public String toString() {
        return name;
    }
}
