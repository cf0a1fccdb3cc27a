package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps GroupInfo to and from JSON. localGroupType has no key here, so it is neither read nor
 * written and stays 0 after parse.
 */
public final class GroupInfo$$JsonObjectMapper extends JsonMapper<GroupInfo> {
    @Override
    public final GroupInfo parse(JsonParser jsonParser) throws IOException {
        GroupInfo instance = new GroupInfo();
        // When c() is null, a() is called once before the START_OBJECT check.
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Anything other than an object start yields null rather than an instance, so callers must
        // handle a null result.
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        // Each pass reads a key name with d(), calls a() and hands the value to parseField; the
        // loop ends when a() returns END_OBJECT.
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    @Override
    public final void parseField(GroupInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("allowed_to_comment".equals(fieldName)) {
            instance.allowedToComment = jsonParser.n();
        } else if ("allowed_to_post".equals(fieldName)) {
            instance.allowedToPost = jsonParser.n();
        } else if ("avatar".equals(fieldName)) {
            instance.avatar = jsonParser.a((String) null);
        } else if ("club_id".equals(fieldName)) {
            instance.clubId = jsonParser.k();
        } else if ("descr".equals(fieldName)) {
            instance.descr = jsonParser.a((String) null);
        } else if ("group_id".equals(fieldName)) {
            instance.groupId = jsonParser.k();
        } else if ("header_image".equals(fieldName)) {
            instance.headerImage = jsonParser.a((String) null);
        } else if ("joinable".equals(fieldName)) {
            instance.joinable = jsonParser.k();
        } else if ("joined".equals(fieldName)) {
            instance.joined = jsonParser.n();
        } else if ("language".equals(fieldName)) {
            instance.language = jsonParser.a((String) null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.a((String) null);
        } else if ("nr_members".equals(fieldName)) {
            instance.nrMembers = jsonParser.k();
        } else if ("pending_invitation".equals(fieldName)) {
            instance.pendingInvitation = jsonParser.n();
        }
    }

    @Override
    public final void serialize(GroupInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // d() and e() are called only when writeStartAndEnd is true, so a caller writing these
        // fields into an enclosing object passes false.
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
        jsonGenerator.a("allowed_to_comment", object.allowedToComment);
        jsonGenerator.a("allowed_to_post", object.allowedToPost);
        // String fields are written only when non-null, while numbers and booleans are always
        // written, even when 0 or false.
        if (object.avatar != null) {
            jsonGenerator.a("avatar", object.avatar);
        }
        jsonGenerator.a("club_id", object.clubId);
        if (object.descr != null) {
            jsonGenerator.a("descr", object.descr);
        }
        jsonGenerator.a("group_id", object.groupId);
        if (object.headerImage != null) {
            jsonGenerator.a("header_image", object.headerImage);
        }
        jsonGenerator.a("joinable", object.joinable);
        jsonGenerator.a("joined", object.joined);
        if (object.language != null) {
            jsonGenerator.a("language", object.language);
        }
        if (object.name != null) {
            jsonGenerator.a("name", object.name);
        }
        jsonGenerator.a("nr_members", object.nrMembers);
        jsonGenerator.a("pending_invitation", object.pendingInvitation);
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
    }
}
