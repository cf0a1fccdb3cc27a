package velrato.android.common.structure.data.api.jsonModel;

/**
 * Thrown when an API JSON model cannot be turned into an entity, for example because a field holds
 * an unknown type code. The cause tells what was wrong with the model.
 */
public final class InvalidJsonModelException extends Exception {

    public InvalidJsonModelException(Throwable cause) {
        super(cause);
    }
}
