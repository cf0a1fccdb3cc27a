package velrato.android.common.structure.data.db;

/**
 * The base class of entities that go into the database.
 */
public abstract class DbEntity {
}
