/*
 * Converts UserInfo profile data to and from JSON through Jackson's streaming API for LoganSquare.
 * parse steps onto the opening brace if needed. Then, for each key, it moves to the value and lets
 * parseField assign the matching field by key name. skipChildren afterwards passes over nested
 * values under keys it does not handle. serialize writes the same keys alphabetically, omitting
 * null strings while always writing numbers and booleans.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {
	@Override
	public final UserInfo parse(JsonParser jsonParser) throws IOException {
		UserInfo object = new UserInfo();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any non-object value, JSON null included, produces null instead of an empty UserInfo.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			// Skips an object or array left unread under an unknown key, so the loop stays on
			// field names.
			jsonParser.skipChildren();
		}
		return object;
	}
	
	@Override
	public final void parseField(UserInfo object, String fieldName, JsonParser jsonParser) throws IOException {
		// Keys not present leave field defaults in place, so the four totals stay -1 unless the
		// JSON supplies them.
		if ("city".equals(fieldName)) {
			object.city = jsonParser.getValueAsString((String) null);
		} else if ("country".equals(fieldName)) {
			object.country = jsonParser.getValueAsString((String) null);
		} else if ("cover_photo".equals(fieldName)) {
			object.coverPhoto = jsonParser.getValueAsString((String) null);
		} else if ("fitness_points".equals(fieldName)) {
			// Counters are read as long; getValueAsLong gives 0 when the value cannot be
			// converted.
			object.fitnessPoints = jsonParser.getValueAsLong();
		} else if ("gender".equals(fieldName)) {
			object.gender = jsonParser.getValueAsString((String) null);
		} else if ("is_online".equals(fieldName)) {
			// getValueAsBoolean accepts true and false, and Jackson also treats a nonzero integer
			// as true.
			object.isOnline = jsonParser.getValueAsBoolean();
		} else if ("nr_likes".equals(fieldName)) {
			object.likeCount = jsonParser.getValueAsInt();
		} else if ("privacy_contact".equals(fieldName)) {
			object.privacyContact = jsonParser.getValueAsInt();
		} else if ("pro".equals(fieldName)) {
			object.pro = jsonParser.getValueAsInt();
		} else if ("total_kcal".equals(fieldName)) {
			object.totalKcal = jsonParser.getValueAsLong();
		} else if ("total_km".equals(fieldName)) {
			object.totalKm = jsonParser.getValueAsLong();
		} else if ("total_min".equals(fieldName)) {
			object.totalMinutes = jsonParser.getValueAsLong();
		} else if ("user_avatar".equals(fieldName)) {
			object.userAvatar = jsonParser.getValueAsString((String) null);
		} else if ("user_displayname".equals(fieldName)) {
			object.userDisplayName = jsonParser.getValueAsString((String) null);
		} else if ("user_following".equals(fieldName)) {
			object.userFollowing = jsonParser.getValueAsBoolean();
		} else if ("user_id".equals(fieldName)) {
			object.userId = jsonParser.getValueAsInt();
		} else if ("user_liked".equals(fieldName)) {
			object.userLiked = jsonParser.getValueAsBoolean();
		}
	}
	
	@Override
	public final void serialize(UserInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// With false, the caller has already opened the enclosing object and only the fields are
		// written.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.city != null) {
			jsonGenerator.writeStringField("city", object.city);
		}
		if (object.country != null) {
			jsonGenerator.writeStringField("country", object.country);
		}
		if (object.coverPhoto != null) {
			jsonGenerator.writeStringField("cover_photo", object.coverPhoto);
		}
		// Totals are written even when still -1, so an unfilled total goes out as -1.
		jsonGenerator.writeNumberField("fitness_points", object.fitnessPoints);
		if (object.gender != null) {
			jsonGenerator.writeStringField("gender", object.gender);
		}
		jsonGenerator.writeBooleanField("is_online", object.isOnline);
		jsonGenerator.writeNumberField("nr_likes", object.likeCount);
		jsonGenerator.writeNumberField("privacy_contact", object.privacyContact);
		jsonGenerator.writeNumberField("pro", object.pro);
		jsonGenerator.writeNumberField("total_kcal", object.totalKcal);
		jsonGenerator.writeNumberField("total_km", object.totalKm);
		jsonGenerator.writeNumberField("total_min", object.totalMinutes);
		if (object.userAvatar != null) {
			jsonGenerator.writeStringField("user_avatar", object.userAvatar);
		}
		if (object.userDisplayName != null) {
			jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
		}
		jsonGenerator.writeBooleanField("user_following", object.userFollowing);
		jsonGenerator.writeNumberField("user_id", object.userId);
		jsonGenerator.writeBooleanField("user_liked", object.userLiked);
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
