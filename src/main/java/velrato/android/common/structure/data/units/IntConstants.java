/*
 * Defines int constants FIRST = 1 and SECOND = 2, also gathered in a private array.
 */
package velrato.android.common.structure.data.units;

public final class IntConstants {

    static public final int FIRST = 1;
    static public final int SECOND = 2;

    final static private int [] VALUES = new int [] {
            FIRST, SECOND
    };

    protected IntConstants () {}


}
