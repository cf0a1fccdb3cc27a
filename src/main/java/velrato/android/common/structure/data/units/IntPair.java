/*
 * Immutable holder of two ints; only first is readable from outside.
 */
package velrato.android.common.structure.data.units;

public final class IntPair {
    public final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
