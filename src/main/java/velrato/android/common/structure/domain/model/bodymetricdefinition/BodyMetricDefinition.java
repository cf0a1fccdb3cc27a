/*
 * Describes one trackable body metric: its type key, display name, unit kind with metric and
 * imperial unit labels, sort order, maximum, picker increment, and pro-only and read-only flags.
 * Every field except order is final. UnitType maps the integer codes used in storage to unit
 * kinds.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import velrato.android.common.ui.picker.Increment;

public final class BodyMetricDefinition {
    public final int max;
    public final String name;
    public int order;
    public final boolean proOnly;
    public final boolean readOnly;
    public final Increment increment;
    public final String type;
    public final UnitType unitType;
    public final String unitMetric;
    public final String unitImperial;

    public BodyMetricDefinition(String type, String name, UnitType unitType, String unitMetric, String unitImperial, int order, int max, Increment increment, boolean proOnly, boolean readOnly) {
        super();
        this.type = type;
        this.name = name;
        this.unitType = unitType;
        this.unitMetric = unitMetric;
        this.unitImperial = unitImperial;
        this.order = order;
        this.max = max;
        this.increment = increment;
        this.proOnly = proOnly;
        this.readOnly = readOnly;
    }

    public enum UnitType {
        DIMENSION_LESS(0),
        WEIGHT(1),
        LENGTH(2),
        DURATION(3);

        public int value;

        UnitType(int value) {
            this.value = value;
        }

        /**
         * Looks up by position in values() rather than by the value field, which works only while
         * each constant's value equals its declaration index. For example, 2 gives LENGTH, while 4
         * or -1 raise ArrayIndexOutOfBoundsException, which is caught here and rethrown as the
         * checked UnsupportedUnitType.
         */
        public static UnitType fromValue(int value) throws UnsupportedUnitType {
            try {
                return UnitType.values()[value];
            } catch (IndexOutOfBoundsException ignored) {
                throw new UnsupportedUnitType("No support for unit type : " + value);
            }
        }

        public static class UnsupportedUnitType extends Exception {
            public UnsupportedUnitType(String e) {
                super(e);
            }
        }
    }
}
