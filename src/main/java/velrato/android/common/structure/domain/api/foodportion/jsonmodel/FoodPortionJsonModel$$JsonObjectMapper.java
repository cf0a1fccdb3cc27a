/*
 * Maps one food portion to and from a flat JSON object of six keys. parse checks that the current
 * token opens an object, then feeds every key and value to parseField. parseField converts the
 * value with Jackson's lenient getValueAs calls. serialize always writes the numeric and boolean
 * keys but writes the two string keys only when they are non-null.
 */
package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodPortionJsonModel$$JsonObjectMapper extends JsonMapper<FoodPortionJsonModel> {
    @Override
    public FoodPortionJsonModel parse(JsonParser jsonParser) throws IOException
    {
        FoodPortionJsonModel object = new FoodPortionJsonModel();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as JSON null inside an array, returns null and is skipped over.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // Consumes nested objects or arrays under unknown keys, so the loop stays on field
            // boundaries.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(FoodPortionJsonModel object, String fieldName, JsonParser jsonParser) throws IOException
    {
        // Any other key falls through unchanged. The getValueAs calls return 0, 0.0 or false when
        // a value cannot be converted, for example a JSON null or the string "abc" for amount.
        if ("amount".equals(fieldName)) {
            object.amount = jsonParser.getValueAsDouble();
        }
        else if ("id".equals(fieldName)) {
            object.id = jsonParser.getValueAsInt();
        }
        else if ("default".equals(fieldName)) {
            // The JSON key "default" feeds isDefault, because default is a Java keyword.
            object.isDefault = jsonParser.getValueAsBoolean();
        }
        else if ("name".equals(fieldName)) {
            // A JSON null gives the null default here instead of the text "null".
            object.name = jsonParser.getValueAsString((String) null);
        }
        else if ("unit".equals(fieldName)) {
            object.unit = jsonParser.getValueAsString((String) null);
        }
        else if ("weight".equals(fieldName)) {
            object.weight = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(FoodPortionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitives are always written, so a portion that was parsed without "weight" is written
        // back with weight 0.
        jsonGenerator.writeNumberField("amount", object.amount);
        jsonGenerator.writeNumberField("id", object.id);
        jsonGenerator.writeBooleanField("default", object.isDefault);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.unit != null) {
            jsonGenerator.writeStringField("unit", object.unit);
        }
        jsonGenerator.writeNumberField("weight", object.weight);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
