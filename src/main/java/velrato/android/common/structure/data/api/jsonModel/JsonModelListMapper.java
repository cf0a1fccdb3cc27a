package velrato.android.common.structure.data.api.jsonModel;

import velrato.android.common.structure.data.Mappers;

import java.util.List;

import rx.functions.Func1;

/**
 * {@link Func1} that takes a list of type JsonModelType and returns a list of type Entity.
 */
public final class JsonModelListMapper<JsonModelType, Entity> implements Func1 {
    Mappers.JsonListMapper<JsonModelType, Entity> mapper;

    public JsonModelListMapper(Mappers.JsonListMapper<JsonModelType, Entity> mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object call(Object o) {
        // Func1 is raw here, so this cast is unchecked. A non-list argument throws
        // ClassCastException, and wrong element types are not caught here.
        List<JsonModelType> jsonModelTypeList = (List<JsonModelType>) o;
        return mapper.mapList(jsonModelTypeList);
    }
}
