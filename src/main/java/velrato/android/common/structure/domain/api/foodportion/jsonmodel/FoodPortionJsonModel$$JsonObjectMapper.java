package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps FoodPortionJsonModel to and from JSON. Keys missing from the input leave Java defaults: 0,
 * false or null.
 */
public final class FoodPortionJsonModel$$JsonObjectMapper extends JsonMapper<FoodPortionJsonModel> {
    @Override
    public FoodPortionJsonModel parse(JsonParser jsonParser) throws IOException
    {
        FoodPortionJsonModel object = new FoodPortionJsonModel();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Input that is not an object gives null rather than a partly filled model.
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(object, fieldName, jsonParser);
            jsonParser.b();
        }
        return object;
    }

    @Override
    public void parseField(FoodPortionJsonModel object, String fieldName, JsonParser jsonParser) throws IOException
    {
        // Keys not matched below are ignored without error, so extra server fields do not break
        // parsing.
        if ("amount".equals(fieldName)) {
            object.amount = (double) jsonParser.m();
        }
        else if ("id".equals(fieldName)) {
            object.id = jsonParser.k();
        }
        else if ("default".equals(fieldName)) {
            object.isDefault = jsonParser.n();
        }
        else if ("name".equals(fieldName)) {
            object.name = jsonParser.a((String) null);
        }
        else if ("unit".equals(fieldName)) {
            object.unit = jsonParser.a((String) null);
        }
        else if ("weight".equals(fieldName)) {
            object.weight = jsonParser.k();
        }
    }

    @Override
    public void serialize(FoodPortionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
        // amount, id, default and weight are always written, even as 0 or false. name and unit are
        // left out when null.
        jsonGenerator.a("amount", (double) object.amount);
        jsonGenerator.a("id", object.id);
        jsonGenerator.a("default", object.isDefault);
        if (object.name != null) {
            jsonGenerator.a("name", object.name);
        }
        if (object.unit != null) {
            jsonGenerator.a("unit", object.unit);
        }
        jsonGenerator.a("weight", object.weight);
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
    }
}
