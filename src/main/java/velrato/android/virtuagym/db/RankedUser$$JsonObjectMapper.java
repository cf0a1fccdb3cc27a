package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps RankedUser to and from JSON, reading and writing its fields directly.
 */
public final class RankedUser$$JsonObjectMapper extends JsonMapper<RankedUser> {
    @Override
    public final RankedUser parse(JsonParser jsonParser) throws IOException {
        RankedUser instance = new RankedUser();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Input that is not an object returns null rather than an instance.
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    @Override
    public final void parseField(RankedUser instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("dif_since_start".equals(fieldName)) {
            // dif_since_start is read as a string, not a number.
            instance.difSinceStart = jsonParser.a((String) null);
        } else if ("in_progress".equals(fieldName)) {
            instance.inProgress = jsonParser.n();
        } else if ("ranking".equals(fieldName)) {
            instance.ranking = jsonParser.k();
        } else if ("unit".equals(fieldName)) {
            instance.unit = jsonParser.a((String) null);
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jsonParser.a((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayname = jsonParser.a((String) null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.k();
        }
    }

    @Override
    public final void serialize(RankedUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The d()/e() pair runs only when writeStartAndEnd is true.
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
        // difSinceStart, unit, userAvatar and userDisplayname are written only when non-null;
        // inProgress, ranking and userId are always written.
        if (object.difSinceStart != null) {
            jsonGenerator.a("dif_since_start", object.difSinceStart);
        }
        jsonGenerator.a("in_progress", object.inProgress);
        jsonGenerator.a("ranking", object.ranking);
        if (object.unit != null) {
            jsonGenerator.a("unit", object.unit);
        }
        if (object.userAvatar != null) {
            jsonGenerator.a("user_avatar", object.userAvatar);
        }
        if (object.userDisplayname != null) {
            jsonGenerator.a("user_displayname", object.userDisplayname);
        }
        jsonGenerator.a("user_id", object.userId);
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
    }
}
