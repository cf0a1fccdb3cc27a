package velrato.android.common.structure.data;

import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;

import java.util.List;

/**
 * A Mapper is responsible for mapping data from one source to another -- for example, if you want to load objects
 * from the database as Java objects, you can build a CursorMapper to convert the Cursor to an Entity. These
 * entities can be objects or lists of objects.
 */
public abstract class Mappers {

    /**
     * Basic Cursor -> Entity interface.
     */
    public interface CursorMapper<Entity> {
        /**
         * @return A new Entity for your domain layer, parsed from the given Cursor
         */
        Entity fromCursor(Cursor cursor) throws InvalidCursorException;
    }

    /**
     * Basic JSON -> Entity list interface, for mapping a Java API model from JSON into an entity list.
     */
    public interface JsonListMapper<JsonModelType, Entity> {
        /**
         * @return A list containing all entities parsed from the API's Java models
         */
        List<Entity> mapList(List<JsonModelType> jsonModels);
    }
}
