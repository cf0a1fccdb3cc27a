package velrato.android.common.structure.data.db;

/**
 * Thrown when a cursor row cannot be turned into an entity, for example because a column holds
 * an unknown type code. The cause tells what was wrong with the row.
 */
public final class InvalidCursorException extends Exception {

    public InvalidCursorException(Throwable cause) {
        super(cause);
    }
}
