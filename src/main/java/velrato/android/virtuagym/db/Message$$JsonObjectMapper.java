package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Message to and from JSON with the same parse loop as the other mappers in this package.
 */
public final class Message$$JsonObjectMapper extends JsonMapper<Message> {
    @Override
    public final Message parse(JsonParser jsonParser) throws IOException {
        Message instance = new Message();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A value that is not an object gives null, not an empty Message.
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
    public final void parseField(Message instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("image".equals(fieldName)) {
            instance.image = jsonParser.a((String) null);
        } else if ("message".equals(fieldName)) {
            instance.message = jsonParser.a((String) null);
        } else if ("message_id".equals(fieldName)) {
            instance.messageId = jsonParser.k();
        } else if ("nr_comments".equals(fieldName)) {
            instance.nrComments = jsonParser.k();
        } else if ("nr_likes".equals(fieldName)) {
            instance.nrLikes = jsonParser.k();
        } else if ("timestamp".equals(fieldName)) {
            // timestamp is read into an int, like the other numeric fields.
            instance.timestamp = jsonParser.k();
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.a((String) null);
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jsonParser.a((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayname = jsonParser.a((String) null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.k();
        } else if ("user_liked".equals(fieldName)) {
            instance.userLiked = jsonParser.k();
        } else if ("video_url".equals(fieldName)) {
            instance.videoUrl = jsonParser.a((String) null);
        }
    }

    @Override
    public final void serialize(Message object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The d()/e() pair around the fields is called only when writeStartAndEnd is true.
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
        // Null strings are left out entirely while int fields are always written, so a Message
        // serialized and parsed back keeps null strings as null and zeros as 0.
        if (object.image != null) {
            jsonGenerator.a("image", object.image);
        }
        if (object.message != null) {
            jsonGenerator.a("message", object.message);
        }
        jsonGenerator.a("message_id", object.messageId);
        jsonGenerator.a("nr_comments", object.nrComments);
        jsonGenerator.a("nr_likes", object.nrLikes);
        jsonGenerator.a("timestamp", object.timestamp);
        if (object.title != null) {
            jsonGenerator.a("title", object.title);
        }
        if (object.userAvatar != null) {
            jsonGenerator.a("user_avatar", object.userAvatar);
        }
        if (object.userDisplayname != null) {
            jsonGenerator.a("user_displayname", object.userDisplayname);
        }
        jsonGenerator.a("user_id", object.userId);
        jsonGenerator.a("user_liked", object.userLiked);
        if (object.videoUrl != null) {
            jsonGenerator.a("video_url", object.videoUrl);
        }
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
    }
}
