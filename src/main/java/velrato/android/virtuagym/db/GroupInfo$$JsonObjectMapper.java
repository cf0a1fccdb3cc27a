/*
 * Converts GroupInfo objects to and from JSON through LoganSquare's JsonMapper contract, on top of
 * Jackson's streaming parser and generator. parse walks one JSON object token by token and hands
 * each key and its value to parseField, which copies recognised snake_case keys into the matching
 * field and drops the rest. serialize writes the same keys back, always emitting int and boolean
 * fields but string fields only when non-null. localGroupType has no key here, so it is never read
 * or written as JSON.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupInfo$$JsonObjectMapper extends JsonMapper<GroupInfo> {
    @Override
    public final GroupInfo parse(JsonParser jsonParser) throws IOException {
        GroupInfo instance = new GroupInfo();
        // When getCurrentToken() is null, nextToken() is called once before the START_OBJECT check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as an array, a scalar or JSON null, makes parse
        // return null instead of a GroupInfo, and skipChildren moves past a whole array so the
        // stream stays aligned for the caller; empty input also ends here with null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a key name with getCurrentName(), calls nextToken() and hands the value to parseField; the
        // loop ends when nextToken() returns END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField has read a scalar this call does nothing; for an object or array
            // value, including one under an unknown key, it skips to the matching end token so the
            // next nextToken lands on the following key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public final void parseField(GroupInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are matched exactly, so unknown or differently cased keys leave the field at its
        // default (0, false or null); a key repeated in the input is read twice and the last value
        // wins.
        if ("allowed_to_comment".equals(fieldName)) {
            // getValueAsBoolean gives true for JSON true, a non-zero integer such as 1 or the text
            // "true", and false for JSON null or other text such as "yes".
            instance.allowedToComment = jsonParser.getValueAsBoolean();
        } else if ("allowed_to_post".equals(fieldName)) {
            instance.allowedToPost = jsonParser.getValueAsBoolean();
        } else if ("avatar".equals(fieldName)) {
            instance.avatar = jsonParser.getValueAsString((String) null);
        } else if ("club_id".equals(fieldName)) {
            // getValueAsInt parses numeric text, so "club_id": "12" gives 12, while JSON null or
            // non-numeric text gives 0.
            instance.clubId = jsonParser.getValueAsInt();
        } else if ("descr".equals(fieldName)) {
            instance.descr = jsonParser.getValueAsString((String) null);
        } else if ("group_id".equals(fieldName)) {
            instance.groupId = jsonParser.getValueAsInt();
        } else if ("header_image".equals(fieldName)) {
            instance.headerImage = jsonParser.getValueAsString((String) null);
        } else if ("joinable".equals(fieldName)) {
            instance.joinable = jsonParser.getValueAsInt();
        } else if ("joined".equals(fieldName)) {
            instance.joined = jsonParser.getValueAsBoolean();
        } else if ("language".equals(fieldName)) {
            instance.language = jsonParser.getValueAsString((String) null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString((String) null);
        } else if ("nr_members".equals(fieldName)) {
            instance.nrMembers = jsonParser.getValueAsInt();
        } else if ("pending_invitation".equals(fieldName)) {
            instance.pendingInvitation = jsonParser.getValueAsBoolean();
        }
    }

    @Override
    public final void serialize(GroupInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // writeStartObject() and writeEndObject() are called only when writeStartAndEnd is true, so a caller writing these
        // fields into an enclosing object passes false.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("allowed_to_comment", object.allowedToComment);
        jsonGenerator.writeBooleanField("allowed_to_post", object.allowedToPost);
        // Null string fields are omitted rather than written as JSON null; parsing that output
        // back leaves them null all the same.
        if (object.avatar != null) {
            jsonGenerator.writeStringField("avatar", object.avatar);
        }
        jsonGenerator.writeNumberField("club_id", object.clubId);
        if (object.descr != null) {
            jsonGenerator.writeStringField("descr", object.descr);
        }
        jsonGenerator.writeNumberField("group_id", object.groupId);
        if (object.headerImage != null) {
            jsonGenerator.writeStringField("header_image", object.headerImage);
        }
        jsonGenerator.writeNumberField("joinable", object.joinable);
        jsonGenerator.writeBooleanField("joined", object.joined);
        if (object.language != null) {
            jsonGenerator.writeStringField("language", object.language);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        jsonGenerator.writeNumberField("nr_members", object.nrMembers);
        jsonGenerator.writeBooleanField("pending_invitation", object.pendingInvitation);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
