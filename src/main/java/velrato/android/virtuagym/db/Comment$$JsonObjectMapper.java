/*
 * Converts Comment objects to and from JSON using the same pattern as the other mappers. parse
 * steps through one object's keys and routes each one to parseField, and non-object input returns
 * null. The keys map directly to fields, with "user_displayname" filling userDisplayName.
 * serialize writes the ids and timestamp always, and writes the text fields only when they are
 * non-null.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {

  @Override
  public final Comment parse(JsonParser jsonParser) throws IOException {
    Comment instance = new Comment();
    // Advances onto the first token when parsing starts from a fresh parser.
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
      // Skips any nested value left unread so the next token is the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(Comment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
      instance.comment = jsonParser.getValueAsString((String) null);
    } else if ("comment_id".equals(fieldName)) {
      instance.commentId = jsonParser.getValueAsInt();
    } else if ("timestamp".equals(fieldName)) {
      // A missing or non-numeric timestamp becomes 0.
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString((String) null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = jsonParser.getValueAsString((String) null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public final void serialize(Comment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // comment_id, timestamp and user_id are primitives and are always written, 0 when unset. Null
    // strings are left out.
    if (object.comment != null) {
      jsonGenerator.writeStringField("comment", object.comment);
    }
    jsonGenerator.writeNumberField("comment_id", object.commentId);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }
    if (object.userDisplayName != null) {
      jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
