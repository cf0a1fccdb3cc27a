package velrato.android.common.structure.data.db;

/**
 * Base of the injectable read repositories. Each subclass builds its own queries and runs them as
 * CursorQueryTasks; the base holds nothing, so its members injector is a no-op.
 */
public abstract class DatabaseRepository {
}
