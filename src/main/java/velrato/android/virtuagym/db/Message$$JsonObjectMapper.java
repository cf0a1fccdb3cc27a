/*
 * Maps Message objects to and from JSON for LoganSquare on top of Jackson's streaming API. parse
 * checks that the stream is at an object, then hands each key and its value to parseField, which
 * stores recognised keys in the matching field and ignores the rest. serialize emits the same
 * keys, writing every int field and only the non-null string fields.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Message$$JsonObjectMapper extends JsonMapper<Message> {
    @Override
    public final Message parse(JsonParser jsonParser) throws IOException {
        Message instance = new Message();
        // A fresh parser has no current token yet, so one is read first; a parser already sitting
        // on START_OBJECT, as when this object is nested inside a larger document, is used as it
        // is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object gives null rather than an empty Message.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the rest of any object or array value, such as one under an unknown key, so
            // the loop's next nextToken is a field name or the closing END_OBJECT.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public final void parseField(Message instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("image".equals(fieldName)) {
            instance.image = jsonParser.getValueAsString((String) null);
        } else if ("message".equals(fieldName)) {
            instance.message = jsonParser.getValueAsString((String) null);
        } else if ("message_id".equals(fieldName)) {
            instance.messageId = jsonParser.getValueAsInt();
        } else if ("nr_comments".equals(fieldName)) {
            instance.nrComments = jsonParser.getValueAsInt();
        } else if ("nr_likes".equals(fieldName)) {
            instance.nrLikes = jsonParser.getValueAsInt();
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jsonParser.getValueAsInt();
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString((String) null);
        } else if ("user_avatar".equals(fieldName)) {
            instance.userAvatar = jsonParser.getValueAsString((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            instance.userDisplayname = jsonParser.getValueAsString((String) null);
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsInt();
        } else if ("user_liked".equals(fieldName)) {
            // userLiked is an int, not a boolean, so getValueAsInt reads a JSON true as 1 and
            // false as 0.
            instance.userLiked = jsonParser.getValueAsInt();
        } else if ("video_url".equals(fieldName)) {
            instance.videoUrl = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public final void serialize(Message object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // The writeStartObject()/writeEndObject() pair around the fields is called only when writeStartAndEnd is true.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null strings are left out of the output, while ints are written even when 0, so a
        // default Message still yields message_id, nr_comments, nr_likes, timestamp, user_id and
        // user_liked.
        if (object.image != null) {
            jsonGenerator.writeStringField("image", object.image);
        }
        if (object.message != null) {
            jsonGenerator.writeStringField("message", object.message);
        }
        jsonGenerator.writeNumberField("message_id", object.messageId);
        jsonGenerator.writeNumberField("nr_comments", object.nrComments);
        jsonGenerator.writeNumberField("nr_likes", object.nrLikes);
        jsonGenerator.writeNumberField("timestamp", object.timestamp);
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (object.userAvatar != null) {
            jsonGenerator.writeStringField("user_avatar", object.userAvatar);
        }
        if (object.userDisplayname != null) {
            jsonGenerator.writeStringField("user_displayname", object.userDisplayname);
        }
        jsonGenerator.writeNumberField("user_id", object.userId);
        jsonGenerator.writeNumberField("user_liked", object.userLiked);
        if (object.videoUrl != null) {
            jsonGenerator.writeStringField("video_url", object.videoUrl);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
