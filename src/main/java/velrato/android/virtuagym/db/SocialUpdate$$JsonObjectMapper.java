/*
 * Converts SocialUpdate objects to and from JSON with Jackson's streaming parser and generator,
 * for use through LoganSquare. parse walks one JSON object key by key and hands each value to
 * parseField, which matches the key against a fixed set of names and assigns the matching field.
 * Keys it does not know are skipped. The activity_previews array is handed element by element to
 * the ActivityPreview mapper, in both directions. serialize writes the same keys in the same
 * alphabetical order, leaving out null strings and a null list but always writing numeric and
 * boolean fields.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SocialUpdate$$JsonObjectMapper extends JsonMapper<SocialUpdate> {
    /**
     * Looked up once in the static initializer and shared by parse and serialize for every nested
     * preview element.
     */
    private static final JsonMapper<ActivityPreview> ACTIVITY_PREVIEW_MAPPER = LoganSquare.mapperFor(ActivityPreview.class);

    @Override
    public final SocialUpdate parse(JsonParser jsonParser) throws IOException {
        SocialUpdate object = new SocialUpdate();
        // A parser that has not been advanced yet has no current token. Stepping once puts it on
        // the opening brace, so the same method works for fresh parsers and for parsers already
        // standing on a nested value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as JSON null or a number, yields null. skipChildren
        // also moves past an array so the caller's stream stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value, which is where parseField expects the parser
            // to stand.
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // If parseField did not consume a nested object or array, for example under an unknown
            // key, this skips to its end so the next loop step reads the following key. After a
            // fully read value it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public final void parseField(SocialUpdate object, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys absent from the JSON leave the field at its Java default, and unknown keys fall
        // through every branch untouched.
        if ("activity_previews".equals(fieldName)) {
            // Each element is parsed by the nested mapper in turn until the closing bracket. Any
            // value other than an array, including JSON null, sets the list to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ActivityPreview> list = new ArrayList<ActivityPreview>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(ACTIVITY_PREVIEW_MAPPER.parse(jsonParser));
                }
                object.activityPreviews = list;
            } else {
                object.activityPreviews = null;
            }
        } else if ("app_link".equals(fieldName)) {
            // getValueAsString with a null default gives null for JSON null, objects and arrays,
            // and the text of other scalar values.
            object.appLink = jsonParser.getValueAsString((String) null);
        } else if ("comment".equals(fieldName)) {
            object.comment = jsonParser.getValueAsString((String) null);
        } else if ("comment_timestamp".equals(fieldName)) {
            // getValueAsInt returns 0 when the value cannot be converted, so an unconvertible
            // value and a real 0 read back the same.
            object.commentTimestamp = jsonParser.getValueAsInt();
        } else if ("comment_user_avatar".equals(fieldName)) {
            object.commentUserAvatar = jsonParser.getValueAsString((String) null);
        } else if ("comment_user_displayname".equals(fieldName)) {
            object.commentUserDisplayName = jsonParser.getValueAsString((String) null);
        } else if ("comment_user_id".equals(fieldName)) {
            object.commentUserId = jsonParser.getValueAsInt();
        } else if ("comments_allowed".equals(fieldName)) {
            object.commentsAllowed = jsonParser.getValueAsBoolean();
        } else if ("detail_image".equals(fieldName)) {
            object.detailImage = jsonParser.getValueAsString((String) null);
        } else if ("detail_subtitle".equals(fieldName)) {
            object.detailSubtitle = jsonParser.getValueAsString((String) null);
        } else if ("detail_text".equals(fieldName)) {
            object.detailText = jsonParser.getValueAsString((String) null);
        } else if ("detail_title".equals(fieldName)) {
            object.detailTitle = jsonParser.getValueAsString((String) null);
        } else if ("highlighted_msg_app_link".equals(fieldName)) {
            object.highlightedMsgAppLink = jsonParser.getValueAsString((String) null);
        } else if ("highlighted_msg_text".equals(fieldName)) {
            object.highlightedMsgText = jsonParser.getValueAsString((String) null);
        } else if ("image".equals(fieldName)) {
            object.image = jsonParser.getValueAsString((String) null);
        } else if ("message".equals(fieldName)) {
            object.message = jsonParser.getValueAsString((String) null);
        } else if ("nr_comments".equals(fieldName)) {
            object.commentCount = jsonParser.getValueAsInt();
        } else if ("nr_likes".equals(fieldName)) {
            object.likeCount = jsonParser.getValueAsInt();
        } else if ("order".equals(fieldName)) {
            // The JSON key order fills updateOrder, which SocialUpdate stores in the update_order
            // column.
            object.updateOrder = jsonParser.getValueAsInt();
        } else if ("timestamp".equals(fieldName)) {
            object.timestamp = jsonParser.getValueAsInt();
        } else if ("update_id".equals(fieldName)) {
            object.updateId = jsonParser.getValueAsInt();
        } else if ("user_avatar".equals(fieldName)) {
            object.userAvatar = jsonParser.getValueAsString((String) null);
        } else if ("user_displayname".equals(fieldName)) {
            object.userDisplayName = jsonParser.getValueAsString((String) null);
        } else if ("user_id".equals(fieldName)) {
            object.userId = jsonParser.getValueAsInt();
        } else if ("user_liked".equals(fieldName)) {
            // user_liked is kept as an int here, while UserInfo reads the same key as a boolean.
            object.userLiked = jsonParser.getValueAsInt();
        }
    }

    @Override
    public final void serialize(SocialUpdate object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
            throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        
        List<ActivityPreview> previews = object.activityPreviews;
        // A null list writes no key at all, and parse then leaves the field null. An empty list
        // writes an empty array.
        if (previews != null) {
            jsonGenerator.writeFieldName("activity_previews");
            jsonGenerator.writeStartArray();
            for (ActivityPreview preview : previews) {
                // Null elements are dropped, so a list of three with one null serializes as two
                // elements.
                if (preview != null) {
                    // Passes true so each preview gets its own braces inside the array.
                    ACTIVITY_PREVIEW_MAPPER.serialize(preview, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Null strings are omitted rather than written as JSON null. parse then leaves them null,
        // so a round trip keeps the value.
        if (object.appLink != null) {
            jsonGenerator.writeStringField("app_link", object.appLink);
        }
        if (object.comment != null) {
            jsonGenerator.writeStringField("comment", object.comment);
        }
        // Primitive fields are written unconditionally, so a field that was never set goes out as
        // 0 or false.
        jsonGenerator.writeNumberField("comment_timestamp", object.commentTimestamp);
        if (object.commentUserAvatar != null) {
            jsonGenerator.writeStringField("comment_user_avatar", object.commentUserAvatar);
        }
        if (object.commentUserDisplayName != null) {
            jsonGenerator.writeStringField("comment_user_displayname", object.commentUserDisplayName);
        }
        jsonGenerator.writeNumberField("comment_user_id", object.commentUserId);
        jsonGenerator.writeBooleanField("comments_allowed", object.commentsAllowed);
        if (object.detailImage != null) {
            jsonGenerator.writeStringField("detail_image", object.detailImage);
        }
        if (object.detailSubtitle != null) {
            jsonGenerator.writeStringField("detail_subtitle", object.detailSubtitle);
        }
        if (object.detailText != null) {
            jsonGenerator.writeStringField("detail_text", object.detailText);
        }
        if (object.detailTitle != null) {
            jsonGenerator.writeStringField("detail_title", object.detailTitle);
        }
        if (object.highlightedMsgAppLink != null) {
            jsonGenerator.writeStringField("highlighted_msg_app_link", object.highlightedMsgAppLink);
        }
        if (object.highlightedMsgText != null) {
            jsonGenerator.writeStringField("highlighted_msg_text", object.highlightedMsgText);
        }
        if (object.image != null) {
            jsonGenerator.writeStringField("image", object.image);
        }
        if (object.message != null) {
            jsonGenerator.writeStringField("message", object.message);
        }
        jsonGenerator.writeNumberField("nr_comments", object.commentCount);
        jsonGenerator.writeNumberField("nr_likes", object.likeCount);
        jsonGenerator.writeNumberField("order", object.updateOrder);
        jsonGenerator.writeNumberField("timestamp", object.timestamp);
        jsonGenerator.writeNumberField("update_id", object.updateId);
        if (object.userAvatar != null) {
            jsonGenerator.writeStringField("user_avatar", object.userAvatar);
        }
        if (object.userDisplayName != null) {
            jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
        }
        jsonGenerator.writeNumberField("user_id", object.userId);
        jsonGenerator.writeNumberField("user_liked", object.userLiked);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
