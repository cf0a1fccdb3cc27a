/*
 * Reads and writes RankedUser objects as JSON for LoganSquare, using Jackson's token stream. parse
 * returns null unless the stream is at an object, then loops over its keys, passing each value to
 * parseField and skipping any nested structure afterwards; keys outside the seven known ones are
 * dropped. serialize writes the fields back under the same keys, leaving out null strings.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RankedUser$$JsonObjectMapper extends JsonMapper<RankedUser> {
    @Override
    public final RankedUser parse(JsonParser jsonParser) throws IOException {
        RankedUser instance = new RankedUser();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public final void parseField(RankedUser instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("dif_since_start".equals(fieldName)) {
            // difSinceStart is kept as text: getValueAsString also accepts a number and returns
            // its text, so 3.5 becomes "3.5", while an object, an array or JSON null gives null.
            instance.difSinceStart = jsonParser.getValueAsString((String) null);
        } else if ("in_progress".equals(fieldName)) {
            // inProgress becomes true for JSON true, a non-zero integer or the text "true", and
            // false otherwise.
            instance.inProgress = jsonParser.getValueAsBoolean();
        } else if ("ranking".equals(fieldName)) {
            instance.ranking = jsonParser.getValueAsInt();
        } else if ("unit".equals(fieldName)) {
            instance.unit = jsonParser.getValueAsString((String) null);
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jsonParser.getValueAsString((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayname = jsonParser.getValueAsString((String) null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsInt();
        }
    }

    @Override
    public final void serialize(RankedUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The writeStartObject()/writeEndObject() pair runs only when writeStartAndEnd is true.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.difSinceStart != null) {
            jsonGenerator.writeStringField("dif_since_start", object.difSinceStart);
        }
        // in_progress, ranking and user_id are primitives and are written on every call, so a
        // RankedUser left at its defaults still serialises them as false, 0 and 0.
        jsonGenerator.writeBooleanField("in_progress", object.inProgress);
        jsonGenerator.writeNumberField("ranking", object.ranking);
        if (object.unit != null) {
            jsonGenerator.writeStringField("unit", object.unit);
        }
        if (object.userAvatar != null) {
            jsonGenerator.writeStringField("user_avatar", object.userAvatar);
        }
        if (object.userDisplayname != null) {
            jsonGenerator.writeStringField("user_displayname", object.userDisplayname);
        }
        jsonGenerator.writeNumberField("user_id", object.userId);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
