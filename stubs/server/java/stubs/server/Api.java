/*
 * Answers the app's API calls from state held in memory. handle takes one parsed Call, picks a
 * handler by the first path segment and returns a Reply, or throws an ApiError that carries the
 * HTTP status. Every call except user/register first goes through authenticate, which matches the
 * basic auth header against the accounts and marks the caller as seen. Handlers read and change
 * the users, posts and uploads kept here, and read fixed clubs, groups, challenges and definitions
 * from the Catalogue. List answers go through page and single objects through ok; both drop fields
 * whose names start with "_" (server bookkeeping such as _edited).
 */
package stubs.server;

// Part of the API server stand-in: the endpoints the app calls and the state behind them
// (accounts, their activities, body metrics, plans, posts, comments, likes, follows, group and
// challenge memberships, club moves and uploaded images), kept in memory.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers one API call at a time. Every call but the registration is made as a user, checked
 * against the accounts by the basic auth header; each user sees their own data.
 */
final class Api {
    /** How long logins stay refused after too many failed ones. */
    static final long LOCK_MS = 15 * 60 * 1000L;
    /** How long after their last call a user counts as online. */
    static final long ONLINE_MS = 15 * 60 * 1000L;

    /** One API call: method, path below the version, query and body. */
    static final class Call {
        String method;
        int version;
        /**
         * The call's time in ms. Every timestamp a handler writes is taken from this field and not
         * from the clock, so all records one call touches get the same time.
         */
        long now;
        /**
         * Path segments below the version; seg(0) chooses the handler in handle.
         */
        final List<String> path = new ArrayList<>();
        /**
         * Each key maps to all of its values in order. q reads only the first value; club search
         * reads services[] as the whole list.
         */
        Map<String, List<String>> query = new HashMap<>();
        String authorization;
        String contentType;
        /**
         * Empty by default. json() turns any body that does not parse to a JSON object into a 400,
         * so a call with no body that needs one fails cleanly.
         */
        byte[] body = new byte[0];
        /**
         * Put in front of upload URLs and web navigation links, so they point back at this server.
         */
        String baseUrl;

        String q(String key) {
            List<String> values = query.get(key);
            // Null both when the key is absent and when it has no values; repeats after the first
            // are ignored.
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int qInt(String key, int fallback) {
            try {
                String value = q(key);
                // The value is trimmed before parsing. A missing key, or a value such as "2.5" or
                // "abc", gives the fallback and not an error.
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String seg(int i) {
            // Null past the end, so handlers can write "x".equals(seg(i)) without checking the
            // path length first.
            return i < path.size() ? path.get(i) : null;
        }

        JsonObject json() {
            try {
                JsonElement json = ApiServer.parse(body);
                // An array, a number or a string also counts as not an object, so all of them end
                // in the same 400 as text that does not parse.
                if (json.isJsonObject()) {
                    return json.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // falls through to the error below
            }
            throw new ApiError(400, "The body is not a JSON object");
        }
    }

    /**
     * A handler's answer. page and remaining are set only by page(); remaining counts the items
     * that come after this page.
     */
    static final class Reply {
        final int status;
        final String message;
        final JsonElement result;
        int page = 1;
        int remaining;

        Reply(int status, String message, JsonElement result) {
            this.status = status;
            this.message = message;
            this.result = result;
        }
    }

    /**
     * Thrown from anywhere in a handler to end the call with this status. Nothing in this class
     * catches it, so state changed before the throw stays changed; authenticate and payment depend
     * on that.
     */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        int id;
        String email;
        String password;
        /**
         * Holds the fields the user sent at registration or in profile updates (names, username,
         * gender, units and so on), apart from those the server owns.
         */
        final JsonObject profile = new JsonObject();
        final List<Integer> clubIds = new ArrayList<>();
        long createdMs;
        long updatedMs;
        /**
         * Set at registration and at each club move. The club, banner and settings listings resend
         * every item of the user's clubs when this is at or after sync_from.
         */
        long clubsChangedMs;
        /**
         * Counts wrong passwords in a row. It goes back to 0 on a correct login and again when a
         * lock is set.
         */
        int failedLogins;
        long lockedUntilMs;
        /**
         * Time of the last call that passed authentication; userInfo compares it for is_online.
         */
        long seenMs;
        /**
         * Ids of the users this one follows. Insertion order gives the order of the following
         * list, and a set holds each id once, so following again changes nothing.
         */
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> likedUsers = new LinkedHashSet<>();
        /** group id → when joined (ms) */
        final Map<Integer, Long> groups = new LinkedHashMap<>();
        /** challenge id → when joined (ms) */
        final Map<Integer, Long> challenges = new LinkedHashMap<>();
        /** kind ("activity", "bodymetric", "plan", "iab_payment", "qr_code") → id → record */
        final Map<String, Map<Long, JsonObject>> records = new HashMap<>();
        /** achievement id → when achieved (ms) */
        final Map<String, Long> achieved = new HashMap<>();

        Map<Long, JsonObject> records(String kind) {
            // Creates the kind's map the first time it is used, so reading a kind that was never
            // written gives an empty map and not null. Insertion order is kept for listings.
            return records.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        }

        String displayName() {
            String first = str(profile, "firstname");
            String last = str(profile, "lastname");
            // Joins first and last name and trims the result. With only one of them present, the
            // result is that name alone, with no stray space.
            String name = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
            if (!name.isEmpty()) {
                return name;
            }
            String username = str(profile, "username");
            // A username that is present wins over the e-mail address, even when it is empty.
            // Without one, the part of the e-mail before the @ is used.
            return username != null ? username : email.substring(0, email.indexOf('@'));
        }
    }

    /** A post to a user's stream ("update") or to a group ("message"). */
    static final class Post {
        long id;
        /**
         * "update" for a post to a user's stream, "message" for a post to a group; post() checks
         * the path against it.
         */
        String kind;
        int authorId;
        /**
         * The user whose stream the post went to; 0 for group posts.
         */
        int targetUserId;
        /**
         * 0 for stream posts. post() uses a non-zero value to limit comments to group members.
         */
        int groupId;
        String message;
        /**
         * Null when the post has only text.
         */
        String image;
        long createdMs;
        final Set<Integer> likes = new LinkedHashSet<>();
        /**
         * Kept oldest first. socialUpdate shows the last one, and the comments listing reverses
         * the list.
         */
        final List<JsonObject> comments = new ArrayList<>();
    }

    private final Catalogue catalogue;
    /**
     * Registration order is the order of search results, followers, members and ranking ties.
     */
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * Keyed by the lower-cased address, so two addresses that differ only in case are one account.
     */
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    /**
     * Images uploaded through this API, by their generated file names.
     */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /**
     * User ids are handed out from 100 upward, one per registration.
     */
    private int nextUserId = 100;
    /**
     * One counter for activities, body metrics, plans and their activities, kept records, posts,
     * comments and upload names, so no two of these ever get the same id.
     */
    private long nextId = 1000;

    Api(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    synchronized byte[] upload(String filename) {
        // Uploads are looked up first; any other name is passed on to the catalogue's images.
        byte[] image = uploads.get(filename);
        return image != null ? image : catalogue.image(filename);
    }

    synchronized Reply handle(Call c) {
        String first = c.seg(0);
        // An empty path has nothing to route, so it is a 404 before any login check.
        if (first == null) {
            throw new ApiError(404, "No endpoint");
        }
        // The only route checked before authenticate, and only as exactly user/register; a longer
        // path such as user/register/x still needs a login.
        if ("user".equals(first) && "register".equals(c.seg(1)) && c.path.size() == 2) {
            require(c, "POST", "PUT");
            return register(c);
        }
        // Throws on an unknown user, a wrong password or a lock, so no handler below runs for such
        // a call.
        User me = authenticate(c);
        switch (first) {
            case "user":
                return user(c, me);
            case "activity":
                return "definition".equals(c.seg(1)) ? activityDefinitions(c, me) : activities(c, me);
            case "bodymetric":
                return "definition".equals(c.seg(1)) ? bodyMetricDefinitions(c) : bodyMetrics(c, me);
            case "plan":
                if ("definition".equals(c.seg(1))) {
                    return plans(c, me);
                }
                // plan only serves plan/definition/...; any other plan path falls through to the
                // 404 at the end.
                break;
            case "achievement":
                return achievements(c, me);
            case "club":
                return clubs(c, me);
            case "content_banners":
                return banners(c, me);
            case "update":
            case "message":
                return post(c, me);
            case "group":
                return groups(c, me);
            case "challenge":
                return challenges(c, me);
            case "upload":
                if ("image".equals(c.seg(1))) {
                    require(c, "POST", "PUT");
                    return uploadImage(c);
                }
                // Only upload/image exists; other upload paths fall through to the 404.
                break;
            case "mapping":
                return mapping(c);
            case "qr_code":
                require(c, "PUT", "POST");
                // A QR scan report is stored as sent under the qr_code kind and returned with its
                // new id and timestamp.
                return ok(keep(me, "qr_code", c.json(), c));
            case "google_iab_payment":
                require(c, "PUT", "POST");
                return payment(c, me);
            default:
                break;
        }
        throw new ApiError(404, "Unknown endpoint " + String.join("/", c.path));
    }

    // ---- accounts --------------------------------------------------------------------------

    private Reply register(Call c) {
        // Every check comes before any state changes, so a rejected registration creates no
        // account and uses up no id.
        JsonObject body = c.json();
        String email = str(body, "email");
        String password = str(body, "password");
        // Only a rough shape test: some text, one @, and a domain with a dot, with no whitespace
        // anywhere.
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "Invalid e-mail address");
        }
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, "No password");
        }
        // Compared lower-cased, as stored, so a second registration with the same address in other
        // letter case is refused with 406.
        if (usersByEmail.containsKey(email.toLowerCase(Locale.ROOT))) {
            throw new ApiError(406, "E-mail address already in use");
        }
        User user = new User();
        user.id = nextUserId++;
        user.email = email;
        user.password = password;
        // All four times start at the registration call. A sync with sync_from at or before that
        // moment therefore sees the default clubs.
        user.createdMs = user.updatedMs = user.clubsChangedMs = user.seenMs = c.now;
        user.clubIds.addAll(catalogue.defaultClubIds());
        // Every other body field, such as firstname or username, goes into the profile as sent.
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!"email".equals(field.getKey()) && !"password".equals(field.getKey())) {
                user.profile.add(field.getKey(), field.getValue());
            }
        }
        users.put(user.id, user);
        usersByEmail.put(email.toLowerCase(Locale.ROOT), user);
        return ok(currentUser(user));
    }

    private User authenticate(Call c) {
        // A Facebook login is refused with 401 before the header is read.
        if ("facebook".equals(c.q("auth_type"))) {
            // The sign-in service can't be asked whether a token is real.
            throw new ApiError(401, "Facebook sign-in is not available");
        }
        String header = c.authorization;
        if (header == null || !header.startsWith("Basic ")) {
            throw new ApiError(401, "Authentication required");
        }
        String credentials;
        try {
            // substring(6) drops "Basic ". Text that is not Base64 becomes a 401 rather than an
            // uncaught exception.
            credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(401, "Invalid authorization header");
        }
        // Split at the first colon only, so the password part may itself contain colons.
        int colon = credentials.indexOf(':');
        User user = colon < 0 ? null : login(credentials.substring(0, colon));
        if (user == null) {
            throw new ApiError(401, "Invalid e-mail address or password");
        }
        // A locked account is refused before the password is compared, so even the right password
        // gets 450 until lockedUntilMs has passed.
        if (user.lockedUntilMs > c.now) {
            throw new ApiError(450, "Too many failed logins, try again later");
        }
        if (!user.password.equals(credentials.substring(colon + 1))) {
            // Example with maxFailedLogins of 3: the first two wrong passwords give 401, the third
            // gives 450 and locks for LOCK_MS, and the count starts again at 0 for the next
            // attempts.
            if (++user.failedLogins >= catalogue.maxFailedLogins()) {
                user.failedLogins = 0;
                user.lockedUntilMs = c.now + LOCK_MS;
                throw new ApiError(450, "Too many failed logins, try again later");
            }
            throw new ApiError(401, "Invalid e-mail address or password");
        }
        // A correct password clears earlier failures and marks the user online as of this call.
        user.failedLogins = 0;
        user.seenMs = c.now;
        return user;
    }

    /** The account whose e-mail address or username is the login name, or null. */
    private User login(String name) {
        // The e-mail address wins. The username scan only fills in when no address matched, and it
        // takes the first user, in registration order, whose username matches ignoring case.
        User user = usersByEmail.get(name.toLowerCase(Locale.ROOT));
        for (User other : users.values()) {
            if (user == null && name.equalsIgnoreCase(str(other.profile, "username"))) {
                user = other;
            }
        }
        return user;
    }

    private Reply user(Call c, User me) {
        String second = c.seg(1);
        if ("current".equals(second)) {
            if (c.path.size() == 2) {
                // PUT or POST updates profile fields; any other method reads the current user.
                if (isWrite(c)) {
                    updateProfile(me, c.json(), c.now);
                    return ok(currentUser(me));
                }
                String branded = c.q("branded_app_club_id");
                // With branded_app_club_id, the user must be in that club or in a club whose
                // superclub it is, or the call is a 403. A value that is not a number is read as
                // -1.
                if (branded != null && !memberOf(me, intOr(branded, -1))) {
                    throw new ApiError(403, "Not a member of this club");
                }
                return ok(currentUser(me));
            }
            if ("clubs".equals(c.seg(2))) {
                require(c, "PUT", "POST");
                return moveClub(c, me);
            }
        }
        if ("search".equals(second)) {
            // With no query, the empty string matches every name, so all users are listed, the
            // caller included. Matching is case-insensitive, on display name and username
            // together.
            String query = c.q("query") == null ? "" : c.q("query").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (User user : users.values()) {
                String name = (user.displayName() + " " + nz(str(user.profile, "username"))).toLowerCase(Locale.ROOT);
                if (name.contains(query)) {
                    found.add(userInfo(user, me));
                }
            }
            return page(c, found);
        }
        // Any other second segment is a user id. A value that is not a number becomes -1 and ends
        // in 404.
        User user = users.get(intOr(second, -1));
        if (user == null) {
            throw new ApiError(404, "No such user");
        }
        String action = c.seg(2);
        if (action == null) {
            return ok(userInfo(user, me));
        }
        switch (action) {
            case "follow":
                require(c, "PUT", "POST");
                // Follows unless the body sends follow as 0. An empty body therefore follows, and
                // following twice leaves one entry.
                toggle(me.following, user.id, c.json(), "follow");
                return ok(userInfo(user, me));
            case "like":
                require(c, "PUT", "POST");
                toggle(me.likedUsers, user.id, c.json(), "like");
                return ok(userInfo(user, me));
            case "followers":
            case "likes": {
                List<JsonObject> list = new ArrayList<>();
                for (User other : users.values()) {
                    // Checks every user for one who follows, or likes, this one; the list comes
                    // out in registration order.
                    if (("followers".equals(action) ? other.following : other.likedUsers).contains(user.id)) {
                        list.add(userInfo(other, me));
                    }
                }
                return page(c, list);
            }
            case "following": {
                List<JsonObject> list = new ArrayList<>();
                // The order in which the user followed them.
                for (int id : user.following) {
                    list.add(userInfo(users.get(id), me));
                }
                return page(c, list);
            }
            case "updates": {
                List<JsonObject> list = new ArrayList<>();
                for (Post post : newestFirst()) {
                    // My stream also holds the posts of whom I follow; a profile ("self") holds only its own.
                    boolean own = user == me && !"self".equals(c.q("content"))
                            ? post.authorId == me.id || post.targetUserId == me.id || me.following.contains(post.authorId)
                            : post.authorId == user.id || post.targetUserId == user.id;
                    // Group posts have kind "message", so they never show in a user's updates.
                    if ("update".equals(post.kind) && own) {
                        list.add(socialUpdate(post, me, c));
                    }
                }
                return page(c, list);
            }
            case "message":
                require(c, "POST", "PUT");
                // Posts an update to the stream of the user in the path, with me as author; that
                // user may be me.
                return ok(postInfo(newPost(c, me, "update", user.id, 0), me, c));
            default:
                throw new ApiError(404, "Unknown endpoint " + String.join("/", c.path));
        }
    }

    private void updateProfile(User me, JsonObject body, long now) {
        // Fields are applied one at a time as they are met. A username clash on a later field
        // throws after earlier fields of the same body are already written, and before updatedMs
        // is set.
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            String key = field.getKey();
            // The username is looked up the way logins are, so taking another account's username,
            // or its e-mail address, is a 406. Setting one's own username again is allowed.
            User owner = key.equals("username") ? login(field.getValue().getAsString()) : null;
            if (owner != null && owner != me) {
                throw new ApiError(406, "Username already in use");
            }
            // Fields the server owns are skipped without an error, so sending premium or email in
            // an update changes nothing.
            if (!key.equals("user_id") && !key.equals("email") && !key.equals("premium") && !key.equals("club_ids")
                    && !key.equals("password")) {
                me.profile.add(key, field.getValue());
            }
        }
        me.updatedMs = now;
    }

    private Reply moveClub(Call c, User me) {
        JsonObject body = c.json();
        // A missing club_id is -1, which finds no club and gives 404.
        int clubId = body.has("club_id") ? body.get("club_id").getAsInt() : -1;
        if (catalogue.find("clubs", "id", clubId) == null) {
            throw new ApiError(404, "No such club");
        }
        if (body.has("from_club_id")) {
            // Integer.valueOf makes this remove(Object), which drops the club id itself and not
            // the entry at that index. A from club the user is not in is ignored.
            me.clubIds.remove(Integer.valueOf(body.get("from_club_id").getAsInt()));
        }
        // Adding is skipped when the user already has the club. Moving from a club to the same
        // club therefore removes it and adds it back at the end.
        if (!me.clubIds.contains(clubId)) {
            me.clubIds.add(clubId);
        }
        // Setting clubsChangedMs makes the next club, banner and settings syncs resend everything
        // for the user's clubs.
        me.clubsChangedMs = me.updatedMs = c.now;
        return ok(currentUser(me));
    }

    /** The current user as UserJsonModel reads it; times in seconds. */
    private JsonObject currentUser(User user) {
        // Starts from a copy of the profile. The server fields set below replace any profile
        // fields with the same names, and the stored profile is not changed.
        JsonObject json = user.profile.deepCopy();
        json.addProperty("user_id", user.id);
        json.addProperty("email", user.email);
        // payment never confirms a purchase, so premium is always 0 here.
        json.addProperty("premium", 0);
        json.addProperty("active", 1);
        JsonArray clubs = new JsonArray();
        for (int id : user.clubIds) {
            clubs.add(id);
        }
        json.add("club_ids", clubs);
        // The times are stored in ms and sent in seconds, e.g. 1500000000123 becomes 1500000000.
        json.addProperty("created_at", user.createdMs / 1000);
        json.addProperty("updated_at", user.updatedMs / 1000);
        json.addProperty("last_updated", user.updatedMs / 1000);
        // The weight is the member's latest weight body metric (kept in kg), in the member's own unit.
        JsonObject weight = null;
        for (JsonObject metric : user.records("bodymetric").values()) {
            // Picks the undeleted weight with the latest timestamp. With equal timestamps, >= lets
            // the one met later win.
            if ("weight".equals(str(metric, "type")) && num(metric, "deleted") == 0
                    && (weight == null || metric.get("timestamp").getAsLong() >= weight.get("timestamp").getAsLong())) {
                weight = metric;
            }
        }
        if (weight != null) {
            double kg = weight.get("value").getAsDouble();
            // Converted at 2.2046225 lb per kg when the profile's weight_unit is "lbs", e.g. 80 kg
            // is sent as about 176.37.
            json.addProperty("weight", "lbs".equals(str(user.profile, "weight_unit")) ? kg * 2.2046225 : kg);
        }
        // The like count and totals of the profile, as others see them, and the follow counts.
        JsonObject info = userInfo(user, user);
        // userInfo with the user as viewer supplies the like count and the totals that others see.
        for (String key : new String[] {"nr_likes", "total_kcal", "total_min", "total_km"}) {
            json.add(key, info.get(key));
        }
        int followers = 0;
        // Followers are counted across all users, since each user only stores whom they follow.
        for (User other : users.values()) {
            followers += other.following.contains(user.id) ? 1 : 0;
        }
        json.addProperty("nr_followers", followers);
        json.addProperty("nr_following", user.following.size());
        return json;
    }

    /** A user's picture; one who set none has the default picture of their gender. */
    private static String avatar(User user) {
        String avatar = str(user.profile, "avatar_url");
        if (avatar != null && !avatar.isEmpty()) {
            return avatar;
        }
        // An empty avatar_url counts as none. Any gender other than "f", none included, gets the
        // male default.
        return "f".equals(str(user.profile, "gender")) ? "/images/default-profile-picture-female.jpg"
                : "/images/default-profile-picture-male.jpg";
    }

    /** Another user as UserInfo reads it, seen by me. */
    private JsonObject userInfo(User user, User me) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("user_displayname", user.displayName());
        json.addProperty("user_avatar", avatar(user));
        // A user counts as online when their last call was less than ONLINE_MS before my own: 14
        // minutes before is online, 15 is not.
        json.addProperty("user_following", me.following.contains(user.id));
        // me was seen just now, by this call.
        json.addProperty("is_online", me.seenMs - user.seenMs < ONLINE_MS);
        json.addProperty("user_liked", me.likedUsers.contains(user.id));
        int likes = 0;
        // Counted across all users, since likes are stored on the user who gives them.
        for (User other : users.values()) {
            likes += other.likedUsers.contains(user.id) ? 1 : 0;
        }
        json.addProperty("nr_likes", likes);
        json.addProperty("gender", str(user.profile, "gender"));
        json.addProperty("city", str(user.profile, "city"));
        json.addProperty("country", str(user.profile, "country"));
        json.addProperty("pro", 0);
        long kcal = 0;
        long seconds = 0;
        double km = 0;
        for (JsonObject activity : user.records("activity").values()) {
            // Only activities that are done and not deleted count. duration is in seconds and is
            // sent as whole minutes (5400 s gives 90); km is cut to a whole number (9.9 gives 9).
            if (num(activity, "deleted") == 0 && num(activity, "done") != 0) {
                kcal += (long) num(activity, "kcal");
                seconds += (long) num(activity, "duration");
                km += num(activity, "distance");
            }
        }
        json.addProperty("total_kcal", kcal);
        json.addProperty("total_min", seconds / 60);
        json.addProperty("total_km", (long) km);
        return json;
    }

    // ---- the user's own records ------------------------------------------------------------

    private Reply activities(Call c, User me) {
        Map<Long, JsonObject> mine = me.records("activity");
        // A plain GET lists the activities edited at or after sync_from. Deleted ones are
        // included, so the app learns about deletions.
        if ("GET".equals(c.method) && c.path.size() == 1) {
            return page(c, changedSince(mine.values(), syncFromMs(c)));
        }
        if ("DELETE".equals(c.method)) {
            return ok(markDeleted(mine, c, "act_inst_id"));
        }
        require(c, "PUT", "POST");
        JsonObject body = c.json();
        // The id comes from the path when there is a second segment (a value that is not a number
        // becomes -1 and ends in 404), else from act_inst_id in the body; with neither, a new
        // activity is made.
        Long id = c.seg(1) != null ? Long.valueOf(longOr(c.seg(1), -1)) : body.has("act_inst_id") ? body.get("act_inst_id").getAsLong() : null;
        if (id != null && !mine.containsKey(id)) {
            throw new ApiError(404, "No such activity");
        }
        // A new activity needs act_id; an update of an existing one does not.
        if (id == null && !body.has("act_id")) {
            throw new ApiError(400, "An activity needs act_id");
        }
        JsonObject activity = id == null ? new JsonObject() : mine.get(id);
        // Body fields are merged onto the stored object, so an update only needs the fields that
        // changed.
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            activity.add(field.getKey(), field.getValue());
        }
        if (id == null) {
            id = nextId++;
            activity.addProperty("act_inst_id", id);
            activity.addProperty("deleted", 0);
            mine.put(id, activity);
        }
        withKcal(activity);
        // timestamp_edit keeps any value the app sent and is only filled, in seconds, when it is
        // missing. _edited, in ms, is what sync filtering reads, and it is always refreshed.
        if (!activity.has("timestamp_edit")) {
            activity.addProperty("timestamp_edit", c.now / 1000);
        }
        activity.addProperty("_edited", c.now);
        JsonObject result = new JsonObject();
        result.addProperty("act_inst_id", id);
        return ok(result);
    }

    private Reply bodyMetrics(Call c, User me) {
        Map<Long, JsonObject> mine = me.records("bodymetric");
        if ("GET".equals(c.method) && c.path.size() == 1) {
            return page(c, changedSince(mine.values(), syncFromMs(c)));
        }
        if ("DELETE".equals(c.method)) {
            return ok(markDeleted(mine, c, "id"));
        }
        require(c, "PUT", "POST");
        JsonObject body = c.json();
        String type = str(body, "type");
        // The three fields are checked before the type, so a body missing any of them is a 400
        // whatever its type.
        if (type == null || !body.has("value") || !body.has("timestamp")) {
            throw new ApiError(400, "A body metric needs type, value and timestamp");
        }
        if (findDefinition(type) == null) {
            throw new ApiError(400, "Unknown body metric " + type);
        }
        // One value per metric and moment: a second one replaces the first.
        JsonObject metric = null;
        // Deleted values are searched too, so sending a deleted type and timestamp again brings
        // that entry back under its old id.
        for (JsonObject existing : mine.values()) {
            if (type.equals(str(existing, "type")) && existing.get("timestamp").getAsLong() == body.get("timestamp").getAsLong()) {
                metric = existing;
            }
        }
        if (metric == null) {
            metric = new JsonObject();
            long id = nextId++;
            metric.addProperty("id", id);
            metric.addProperty("type", type);
            metric.addProperty("timestamp", body.get("timestamp").getAsLong());
            mine.put(id, metric);
        }
        // The value is parsed from its string form, so both 72.5 and "72.5" are accepted.
        metric.addProperty("value", Double.parseDouble(body.get("value").getAsString()));
        // Without a unit in the body, the definition's unit_metric is used.
        metric.addProperty("unit", str(body, "unit") != null ? str(body, "unit") : str(findDefinition(type), "unit_metric"));
        metric.addProperty("deleted", 0);
        metric.addProperty("timestamp_edit", c.now / 1000);
        metric.addProperty("_edited", c.now);
        JsonObject result = new JsonObject();
        result.addProperty("id", metric.get("id").getAsLong());
        return ok(result);
    }

    private JsonObject findDefinition(String type) {
        // The first definition whose type matches, or null.
        for (JsonObject definition : catalogue.list("bodymetric_definitions")) {
            if (type.equals(str(definition, "type"))) {
                return definition;
            }
        }
        return null;
    }

    private Reply plans(Call c, User me) {
        Map<Long, JsonObject> mine = me.records("plan");
        String third = c.seg(2);
        if ("GET".equals(c.method)) {
            // plan/definition/mine lists the user's own plans, including deleted ones. Any other
            // GET lists plans from the catalogue.
            if ("mine".equals(third)) {
                return page(c, changedSince(mine.values(), syncFromMs(c)));
            }
            List<JsonObject> plans = new ArrayList<>();
            // club_id=mine picks the plans of the user's clubs; without it, only plans that have
            // no club.
            boolean clubPlans = "mine".equals(c.q("club_id"));
            for (JsonObject plan : catalogue.list("plan_definitions")) {
                boolean ofClub = plan.has("club_id") && !plan.get("club_id").isJsonNull();
                if (clubPlans ? ofClub && me.clubIds.contains(plan.get("club_id").getAsInt()) : !ofClub) {
                    plans.add(plan);
                }
            }
            return page(c, catalogueSince(plans, syncFromMs(c)));
        }
        if ("DELETE".equals(c.method)) {
            return ok(markDeleted(mine, c, "id"));
        }
        require(c, "PUT", "POST");
        JsonObject body = c.json();
        // act_days must be an array of days, and each day an array of exercise objects.
        if (str(body, "name") == null || !body.has("act_days") || !body.get("act_days").isJsonArray()) {
            throw new ApiError(400, "A plan needs a name and act_days");
        }
        long planId = nextId++;
        // The plan is stored as a copy of the body. The exercise objects changed below live inside
        // that copy, so the parsed body is left as it was.
        JsonObject plan = body.deepCopy();
        plan.addProperty("id", planId);
        plan.addProperty("is_custom", 1);
        plan.addProperty("is_public", 0);
        plan.addProperty("deleted", 0);
        // One day for each entry of act_days, e.g. three day arrays give 3.
        plan.addProperty("days_per_week", body.get("act_days").getAsJsonArray().size());
        plan.addProperty("timestamp_edit", c.now / 1000);
        plan.addProperty("_edited", c.now);
        // Each exercise of each day becomes an activity of the plan with its own id, and its place
        // in the day (the app sends a day's exercises in their order) as its order.
        JsonArray actIds = new JsonArray();
        for (JsonElement day : plan.get("act_days").getAsJsonArray()) {
            JsonArray dayIds = new JsonArray();
            for (JsonElement act : day.getAsJsonArray()) {
                long actInstId = nextId++;
                withKcal(act.getAsJsonObject());
                act.getAsJsonObject().addProperty("act_inst_id", actInstId);
                act.getAsJsonObject().addProperty("plan_id", planId);
                // order counts from 1 within each day: two days of two exercises give the orders
                // 1, 2 and 1, 2.
                act.getAsJsonObject().addProperty("order", dayIds.size() + 1);
                dayIds.add(actInstId);
            }
            actIds.add(dayIds);
        }
        mine.put(planId, plan);
        JsonObject result = new JsonObject();
        result.addProperty("plan_id", planId);
        // The ids come back nested day by day like act_days, e.g. plan 1002 with days of two
        // exercises and of one gives [[1003,1004],[1005]].
        result.add("act_ids", actIds);
        return ok(result);
    }

    /** Every activity has its kcal; the app leaves a 0 out of what it sends. */
    private static void withKcal(JsonObject activity) {
        if (!activity.has("kcal")) {
            activity.addProperty("kcal", 0);
        }
    }

    private JsonObject keep(User me, String kind, JsonObject body, Call c) {
        // Stores a copy of the body under a new id, with the call time in seconds as timestamp;
        // both replace any id or timestamp the body sent.
        JsonObject record = body.deepCopy();
        long id = nextId++;
        record.addProperty("id", id);
        record.addProperty("timestamp", c.now / 1000);
        me.records(kind).put(id, record);
        return record;
    }

    /**
     * A purchase report is checked with the store before the account turns pro. The store can't
     * be reached from here, so no report is ever confirmed: it is kept, and the user stays as is.
     */
    private Reply payment(Call c, User me) {
        JsonObject body = c.json();
        if (!body.has("inapp_purchase_data")) {
            throw new ApiError(400, "No purchase data");
        }
        // Stored before the throw, so the report stays on record even though the reply is 402.
        keep(me, "iab_payment", body, c);
        throw new ApiError(402, "The purchase could not be verified with the store");
    }

    // ---- catalogue ---------------------------------------------------------------------------

    private Reply activityDefinitions(Call c, User me) {
        if ("mine".equals(c.seg(2))) {
            // activity/definition/mine lists the user's own definitions changed since sync_from,
            // from the activity_definition records.
            return page(c, changedSince(me.records("activity_definition").values(), syncFromMs(c)));
        }
        // Filtered the same way as plans: club_id=mine gives the definitions of the user's clubs,
        // otherwise only those that have no club.
        boolean clubDefinitions = "mine".equals(c.q("club_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject definition : catalogue.list("activity_definitions")) {
            boolean ofClub = definition.has("club_id") && !definition.get("club_id").isJsonNull();
            if (clubDefinitions ? ofClub && me.clubIds.contains(definition.get("club_id").getAsInt()) : !ofClub) {
                list.add(definition);
            }
        }
        return page(c, catalogueSince(list, syncFromMs(c)));
    }

    private Reply bodyMetricDefinitions(Call c) {
        // These definitions are the same for every user, so only sync_from filters them.
        return page(c, catalogueSince(catalogue.list("bodymetric_definitions"), syncFromMs(c)));
    }

    private Reply achievements(Call c, User me) {
        List<JsonObject> definitions = catalogue.list("achievements");
        if ("instance".equals(c.seg(1))) {
            // An achievement with "goal_activities" is reached by that many exercises done.
            long done = 0;
            for (JsonObject activity : me.records("activity").values()) {
                // Counts the activities done and not deleted, of any kind and at any time.
                done += num(activity, "deleted") == 0 && num(activity, "done") != 0 ? 1 : 0;
            }
            List<JsonObject> instances = new ArrayList<>();
            for (JsonObject definition : definitions) {
                // Achievements without goal_activities are never reported as instances.
                if (!definition.has("goal_activities")) {
                    continue;
                }
                String id = str(definition, "id");
                // A goal below 1 is raised to 1, which also keeps the percentage below from
                // dividing by zero.
                long goal = Math.max(1, definition.get("goal_activities").getAsLong());
                // An achievement is stamped the first time this listing finds its goal met. It
                // keeps that time even if activities are deleted later.
                if (done >= goal && !me.achieved.containsKey(id)) {
                    me.achieved.put(id, c.now);
                }
                JsonObject instance = new JsonObject();
                instance.addProperty("ach_id", Long.parseLong(id));
                // A whole percentage capped at 100: 3 done of a goal of 4 gives 75, and 9 of 4
                // gives 100.
                instance.addProperty("progress", (int) Math.min(100, done * 100 / goal));
                instance.addProperty("deleted", 0);
                Long achieved = me.achieved.get(id);
                instance.addProperty("timestamp_achieved", achieved == null ? 0 : achieved / 1000);
                instances.add(instance);
            }
            return page(c, instances);
        }
        return page(c, catalogueSince(definitions, syncFromMs(c)));
    }

    private Reply clubs(Call c, User me) {
        String second = c.seg(1);
        if (second == null) {
            // The user's clubs, changed since sync_from or newly joined.
            long since = syncFromMs(c);
            List<JsonObject> list = new ArrayList<>();
            for (int id : me.clubIds) {
                JsonObject club = catalogue.find("clubs", "id", id);
                // A club is listed when the club itself changed since sync_from or when the user's
                // club list did; a club move therefore resends all of the user's clubs.
                if (club != null && (catalogue.editedMs(club) >= since || me.clubsChangedMs >= since)) {
                    list.add(club(club));
                }
            }
            return page(c, list);
        }
        if ("search".equals(second)) {
            // Missing bounds default to the whole world.
            double north = dbl(c.q("north_latitude"), 90);
            double south = dbl(c.q("south_latitude"), -90);
            double east = dbl(c.q("east_longitude"), 180);
            double west = dbl(c.q("west_longitude"), -180);
            List<String> services = c.query.containsKey("services[]") ? c.query.get("services[]") : Collections.<String>emptyList();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject club : catalogue.list("clubs")) {
                JsonObject location = club.has("gps_location") ? club.getAsJsonObject("gps_location") : null;
                if (location == null) {
                    continue;
                }
                // Coordinates are read through their string form, so both numbers and numeric
                // strings work.
                double lat = Double.parseDouble(location.get("lat").getAsString());
                double lng = Double.parseDouble(location.get("lng").getAsString());
                // When west is greater than east, the box crosses the 180th meridian and a
                // longitude matches on either side: west 170 and east -170 take 175 and -175, but
                // not 0.
                boolean inside = lat <= north && lat >= south && (west <= east ? lng >= west && lng <= east : lng >= west || lng <= east);
                // A club must offer every requested service id; with none requested, every club
                // inside the box matches.
                if (inside && serviceIds(club).containsAll(services)) {
                    list.add(club(club));
                }
            }
            return page(c, list);
        }
        if ("services".equals(second)) {
            // A missing or non-numeric club_id becomes -1 and ends in 404.
            JsonObject club = catalogue.find("clubs", "id", c.qInt("club_id", -1));
            if (club == null) {
                throw new ApiError(404, "No such club");
            }
            // With from_superclub, the services of every club of the same superclub.
            Map<String, JsonObject> services = new LinkedHashMap<>();
            // A club without superclub_id counts as its own superclub, under its own id.
            long superclub = club.has("superclub_id") && !club.get("superclub_id").isJsonNull() ? club.get("superclub_id").getAsLong() : club.get("id").getAsLong();
            for (JsonObject other : catalogue.list("clubs")) {
                long otherSuper = other.has("superclub_id") && !other.get("superclub_id").isJsonNull() ? other.get("superclub_id").getAsLong() : other.get("id").getAsLong();
                // Without from_superclub=1, only the club itself contributes services.
                if (other == club || ("1".equals(c.q("from_superclub")) && otherSuper == superclub)) {
                    for (JsonElement service : array(other, "services")) {
                        // A service_id already collected is skipped, so each service appears once,
                        // from the first club in catalogue order that lists it.
                        services.putIfAbsent(str(service.getAsJsonObject(), "service_id"), service.getAsJsonObject());
                    }
                }
            }
            return page(c, new ArrayList<>(services.values()));
        }
        if ("mine".equals(second) && "mobile_app".equals(c.seg(2)) && "settings".equals(c.seg(3))) {
            long since = syncFromMs(c);
            List<JsonObject> list = new ArrayList<>();
            for (int id : me.clubIds) {
                JsonObject club = catalogue.find("clubs", "id", id);
                // Only clubs that have settings, filtered by sync_from the same way as the club
                // list.
                if (club != null && club.has("settings") && (catalogue.editedMs(club) >= since || me.clubsChangedMs >= since)) {
                    // Adding club_id and rewriting links happen on a copy, so the catalogue's
                    // settings stay unchanged.
                    JsonObject settings = club.getAsJsonObject("settings").deepCopy();
                    settings.addProperty("club_id", id);
                    // A web item (one with an authentication method) links a page of this server by its path.
                    for (JsonElement item : array(settings, "navigation_items")) {
                        JsonObject link = item.getAsJsonObject();
                        if (!nz(str(link, "web_link_authentication_method")).isEmpty()) {
                            // The stored link is a path that is appended to this server's base
                            // URL.
                            link.addProperty("android_link", c.baseUrl + str(link, "android_link"));
                        }
                    }
                    list.add(settings);
                }
            }
            return page(c, list);
        }
        JsonObject club = catalogue.find("clubs", "id", longOr(second, -1));
        // Any other second segment is a club id; any path longer than club/<id> is 404.
        if (club == null || c.path.size() > 2) {
            throw new ApiError(404, "No such club");
        }
        return ok(club(club));
    }

    /** A club as ClubV0JsonModel (id) and ClubV1JsonModel (club_id) read it. */
    private static JsonObject club(JsonObject club) {
        // A copy without settings and banners, which have their own endpoints, with the id sent
        // again as club_id for the two readers.
        JsonObject json = club.deepCopy();
        json.remove("settings");
        json.remove("banners");
        json.add("club_id", club.get("id"));
        return json;
    }

    private static List<String> serviceIds(JsonObject club) {
        // The service_id of each service, in order; a club without a services array gives an empty
        // list.
        List<String> ids = new ArrayList<>();
        for (JsonElement service : array(club, "services")) {
            ids.add(str(service.getAsJsonObject(), "service_id"));
        }
        return ids;
    }

    private Reply banners(Call c, User me) {
        // Banners of the user's clubs. Each banner is filtered by its own edit time, not the
        // club's, or resent in full after a club move.
        long since = syncFromMs(c);
        List<JsonObject> list = new ArrayList<>();
        for (int id : me.clubIds) {
            JsonObject club = catalogue.find("clubs", "id", id);
            if (club != null) {
                for (JsonElement banner : array(club, "banners")) {
                    // Copied so that adding club_id does not change the catalogue.
                    JsonObject item = banner.getAsJsonObject().deepCopy();
                    if (catalogue.editedMs(item) >= since || me.clubsChangedMs >= since) {
                        // The app files each banner under its club.
                        item.addProperty("club_id", id);
                        list.add(item);
                    }
                }
            }
        }
        return page(c, list);
    }

    private Reply mapping(Call c) {
        String externalId = c.q("external_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject mapping : catalogue.list("mappings")) {
            // Only mappings whose external_id equals the one asked for exactly; without
            // external_id the list is empty.
            if (externalId != null && externalId.equals(str(mapping, "external_id"))) {
                list.add(mapping);
            }
        }
        return page(c, list);
    }

    // ---- social ------------------------------------------------------------------------------

    private Post newPost(Call c, User me, String kind, int targetUserId, int groupId) {
        JsonObject body = c.json();
        String text = str(body, "message");
        // A post needs non-blank text or an image. Blank text with an image is stored as sent, and
        // missing text becomes "".
        if ((text == null || text.trim().isEmpty()) && str(body, "image") == null) {
            throw new ApiError(400, "An empty post");
        }
        Post post = new Post();
        post.id = nextId++;
        post.kind = kind;
        post.authorId = me.id;
        post.targetUserId = targetUserId;
        post.groupId = groupId;
        post.message = text == null ? "" : text;
        post.image = str(body, "image");
        post.createdMs = c.now;
        posts.put(post.id, post);
        return post;
    }

    private List<Post> newestFirst() {
        List<Post> list = new ArrayList<>(posts.values());
        // Newest first by creation time; posts made in the same ms are ordered by id, the higher
        // one first.
        list.sort(Comparator.comparingLong((Post p) -> p.createdMs).thenComparingLong(p -> p.id).reversed());
        return list;
    }

    private Reply post(Call c, User me) {
        Post post = posts.get(longOr(c.seg(1), -1));
        // The first path segment must equal the post's kind, so a group message can't be reached
        // through update/<id>, nor an update through message/<id>.
        if (post == null || !post.kind.equals(c.seg(0))) {
            throw new ApiError(404, "No such " + c.seg(0));
        }
        String action = c.seg(2);
        if (action == null) {
            return ok(postInfo(post, me, c));
        }
        switch (action) {
            case "like":
                require(c, "PUT", "POST");
                // Likes unless the body sends like as 0; a repeated like is kept once.
                toggle(post.likes, me.id, c.json(), "like");
                return ok(postInfo(post, me, c));
            case "likes": {
                List<JsonObject> list = new ArrayList<>();
                for (int id : post.likes) {
                    list.add(userInfo(users.get(id), me));
                }
                return page(c, list);
            }
            case "comments": {
                // Stored oldest first and listed newest first; the copy keeps the stored order
                // unchanged.
                List<JsonObject> list = new ArrayList<>(post.comments);
                Collections.reverse(list);
                return page(c, list);
            }
            case "comment": {
                require(c, "POST", "PUT");
                String text = str(c.json(), "comment");
                if (text == null || text.trim().isEmpty()) {
                    throw new ApiError(400, "An empty comment");
                }
                // A group post takes comments only from group members; stream posts take them from
                // anyone.
                if (post.groupId != 0 && !me.groups.containsKey(post.groupId)) {
                    throw new ApiError(403, "Only members may comment");
                }
                JsonObject comment = new JsonObject();
                // The comment id comes from the shared counter, so it never matches a post or
                // record id.
                comment.addProperty("comment_id", nextId++);
                comment.addProperty("comment", text);
                comment.addProperty("timestamp", c.now / 1000);
                comment.addProperty("user_id", me.id);
                comment.addProperty("user_avatar", avatar(me));
                comment.addProperty("user_displayname", me.displayName());
                post.comments.add(comment);
                return ok(comment);
            }
            default:
                throw new ApiError(404, "Unknown endpoint " + String.join("/", c.path));
        }
    }

    private JsonObject postInfo(Post post, User me, Call c) {
        // The reply's shape follows the post's kind: group messages as Message, stream updates as
        // SocialUpdate.
        return "message".equals(post.kind) ? message(post, me, c) : socialUpdate(post, me, c);
    }

    /** A stream post as SocialUpdate reads it. */
    private JsonObject socialUpdate(Post post, User me, Call c) {
        User author = users.get(post.authorId);
        JsonObject json = new JsonObject();
        json.addProperty("update_id", post.id);
        json.addProperty("user_id", author.id);
        json.addProperty("user_displayname", author.displayName());
        json.addProperty("user_avatar", avatar(author));
        json.addProperty("timestamp", post.createdMs / 1000);
        json.addProperty("message", post.message);
        json.addProperty("image", post.image);
        json.addProperty("nr_likes", post.likes.size());
        json.addProperty("nr_comments", post.comments.size());
        // user_liked is sent as 1 or 0 here, not as a boolean as in userInfo.
        json.addProperty("user_liked", post.likes.contains(me.id) ? 1 : 0);
        json.addProperty("comments_allowed", true);
        // Only the newest comment is included, under the comment_* keys; a post without comments
        // has none of them.
        if (!post.comments.isEmpty()) {
            JsonObject last = post.comments.get(post.comments.size() - 1);
            json.add("comment", last.get("comment"));
            json.add("comment_user_id", last.get("user_id"));
            json.add("comment_user_displayname", last.get("user_displayname"));
            json.add("comment_user_avatar", last.get("user_avatar"));
            json.add("comment_timestamp", last.get("timestamp"));
        }
        return json;
    }

    /** A group post as Message reads it. */
    private JsonObject message(Post post, User me, Call c) {
        User author = users.get(post.authorId);
        JsonObject json = new JsonObject();
        json.addProperty("message_id", post.id);
        json.addProperty("user_id", author.id);
        json.addProperty("user_displayname", author.displayName());
        json.addProperty("user_avatar", avatar(author));
        json.addProperty("timestamp", post.createdMs / 1000);
        json.addProperty("message", post.message);
        json.addProperty("image", post.image);
        json.addProperty("nr_likes", post.likes.size());
        json.addProperty("nr_comments", post.comments.size());
        json.addProperty("user_liked", post.likes.contains(me.id) ? 1 : 0);
        return json;
    }

    private Reply uploadImage(Call c) {
        // Takes the multipart part named image; a missing or empty part is a 400.
        byte[] image = Multipart.part(c.contentType, c.body, "image");
        if (image == null || image.length == 0) {
            throw new ApiError(400, "No image");
        }
        // The name is the next shared id plus ".jpg", whatever format was uploaded; upload()
        // serves it by that name.
        String filename = (nextId++) + ".jpg";
        uploads.put(filename, image);
        JsonObject result = new JsonObject();
        result.addProperty("filename", filename);
        result.addProperty("url", c.baseUrl + "/static/uploads/" + filename);
        return ok(result);
    }

    private Reply groups(Call c, User me) {
        String second = c.seg(1);
        if ("search".equals(second) || "joined".equals(second)) {
            boolean joined = "joined".equals(second);
            long since = syncFromMs(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject group : catalogue.list("groups")) {
                int id = group.get("group_id").getAsInt();
                // joined lists the user's groups that changed since sync_from or were joined since
                // then. search ignores sync_from and uses found().
                boolean match = joined ? me.groups.containsKey(id) && (catalogue.editedMs(group) >= since || me.groups.get(id) >= since)
                        : found(c, group);
                if (match) {
                    list.add(groupInfo(group, me));
                }
            }
            return page(c, list);
        }
        JsonObject group = item("groups", "group_id", second, "group");
        int groupId = group.get("group_id").getAsInt();
        String action = c.seg(2);
        if (action == null) {
            return ok(groupInfo(group, me));
        }
        switch (action) {
            case "join": {
                // Leaving is always allowed. Joining a group whose joinable is 0 or missing is a
                // 403.
                boolean join = joining(c);
                if (join && num(group, "joinable") == 0) {
                    throw new ApiError(403, "This group can't be joined");
                }
                if (join) {
                    // Joining again resets the join time, which makes the group show in the next
                    // joined sync.
                    me.groups.put(groupId, c.now);
                } else {
                    me.groups.remove(groupId);
                }
                return ok(groupInfo(group, me));
            }
            case "members": {
                List<JsonObject> list = new ArrayList<>();
                for (User user : users.values()) {
                    if (user.groups.containsKey(groupId)) {
                        list.add(userInfo(user, me));
                    }
                }
                return page(c, list);
            }
            case "messages": {
                List<JsonObject> list = new ArrayList<>();
                for (Post post : newestFirst()) {
                    // Lists all of the group's messages, whether or not the caller is a member.
                    if (post.groupId == groupId) {
                        list.add(message(post, me, c));
                    }
                }
                return page(c, list);
            }
            case "message":
                require(c, "POST", "PUT");
                // Only members may post. A non-member gets 403 before the body is checked.
                if (!me.groups.containsKey(groupId)) {
                    throw new ApiError(403, "Only members may post");
                }
                return ok(message(newPost(c, me, "message", 0, groupId), me, c));
            default:
                throw new ApiError(404, "Unknown endpoint " + String.join("/", c.path));
        }
    }

    /** A group as GroupInfo reads it, seen by me. */
    private JsonObject groupInfo(JsonObject group, User me) {
        JsonObject json = group.deepCopy();
        int id = group.get("group_id").getAsInt();
        int members = 0;
        for (User user : users.values()) {
            members += user.groups.containsKey(id) ? 1 : 0;
        }
        boolean joined = me.groups.containsKey(id);
        json.addProperty("nr_members", members);
        json.addProperty("joined", joined);
        // Posting and commenting are allowed exactly when the user has joined; invitations are
        // never pending.
        json.addProperty("allowed_to_post", joined);
        json.addProperty("allowed_to_comment", joined);
        json.addProperty("pending_invitation", false);
        return json;
    }

    private Reply challenges(Call c, User me) {
        String second = c.seg(1);
        if ("search".equals(second) || "joined".equals(second)) {
            boolean joined = "joined".equals(second);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject challenge : catalogue.list("challenges")) {
                int id = challenge.get("challenge_id").getAsInt();
                // search leaves out challenges with is_private set and uses found(); joined lists
                // the user's challenges whether private or not.
                boolean match = joined ? me.challenges.containsKey(id) : num(challenge, "is_private") == 0 && found(c, challenge);
                if (match) {
                    list.add(challengeInfo(challenge, me));
                }
            }
            return page(c, list);
        }
        JsonObject challenge = item("challenges", "challenge_id", second, "challenge");
        int challengeId = challenge.get("challenge_id").getAsInt();
        String action = c.seg(2);
        if (action == null) {
            return ok(challengeInfo(challenge, me));
        }
        switch (action) {
            case "join": {
                if (joining(c)) {
                    // Joining after end_timestamp (in seconds) is refused. An end of 0 or none
                    // means no end. Leaving is always allowed.
                    if (c.now / 1000 > num(challenge, "end_timestamp") && num(challenge, "end_timestamp") > 0) {
                        throw new ApiError(403, "This challenge has ended");
                    }
                    me.challenges.put(challengeId, c.now);
                } else {
                    me.challenges.remove(challengeId);
                }
                return ok(challengeInfo(challenge, me));
            }
            case "ranking": {
                List<User> participants = new ArrayList<>();
                for (User user : users.values()) {
                    if (user.challenges.containsKey(challengeId)) {
                        participants.add(user);
                    }
                }
                // Ordered by falling progress. List.sort is stable, so on a tie the user who
                // registered first ranks higher.
                participants.sort(Comparator.comparingDouble((User u) -> -progress(challenge, u)));
                List<JsonObject> list = new ArrayList<>();
                for (User user : participants) {
                    JsonObject ranked = new JsonObject();
                    // The rank is the position in the sorted list, so equal progress still gets
                    // different ranks.
                    ranked.addProperty("ranking", list.size() + 1);
                    ranked.addProperty("user_id", user.id);
                    ranked.addProperty("user_displayname", user.displayName());
                    ranked.addProperty("user_avatar", avatar(user));
                    ranked.addProperty("unit", str(challenge, "unit"));
                    // The rounded progress as a string, e.g. 12.6 km gives "13".
                    ranked.addProperty("dif_since_start", String.valueOf(Math.round(progress(challenge, user))));
                    // True up to and including end_timestamp in seconds; a missing end reads as 0.
                    ranked.addProperty("in_progress", c.now / 1000 <= num(challenge, "end_timestamp"));
                    list.add(ranked);
                }
                return page(c, list);
            }
            case "updates": {
                List<JsonObject> list = new ArrayList<>();
                for (Post post : newestFirst()) {
                    User author = users.get(post.authorId);
                    // An update counts when its author is in the challenge and it was posted at or
                    // after start_timestamp; there is no end limit.
                    if ("update".equals(post.kind) && author.challenges.containsKey(challengeId)
                            && post.createdMs / 1000 >= num(challenge, "start_timestamp")) {
                        list.add(socialUpdate(post, me, c));
                    }
                }
                return page(c, list);
            }
            default:
                throw new ApiError(404, "Unknown endpoint " + String.join("/", c.path));
        }
    }

    /** A challenge as ChallengeInfo reads it, with my progress. */
    private JsonObject challengeInfo(JsonObject challenge, User me) {
        JsonObject json = challenge.deepCopy();
        int id = challenge.get("challenge_id").getAsInt();
        boolean joined = me.challenges.containsKey(id);
        // Progress counts for the caller only after joining. combined adds up the progress of all
        // participants.
        double progress = joined ? progress(challenge, me) : 0;
        double goal = num(challenge, "goal_value");
        double combined = 0;
        for (User user : users.values()) {
            combined += user.challenges.containsKey(id) ? progress(challenge, user) : 0;
        }
        json.addProperty("joined", joined);
        json.addProperty("progress_value", progress);
        // Example: progress 30 of a goal of 120 gives 25, capped at 100; with no goal it is 0.
        json.addProperty("progress_perc", goal > 0 ? (int) Math.min(100, progress * 100 / goal) : 0);
        json.addProperty("combined_progress", (int) combined);
        return json;
    }

    /**
     * What a participant did within the challenge's time: "kcal", "minutes", "distance" or the
     * number of "activities" done, summed over the exercises done in that time.
     */
    private static double progress(JsonObject challenge, User user) {
        long start = (long) num(challenge, "start_timestamp");
        // A missing start counts as 0 and a missing end as no end; both ends are inclusive.
        long end = challenge.has("end_timestamp") ? (long) num(challenge, "end_timestamp") : Long.MAX_VALUE;
        String type = nz(str(challenge, "type"));
        double sum = 0;
        for (JsonObject activity : user.records("activity").values()) {
            // The activity's timestamp is compared with the challenge's times as it is stored,
            // with no conversion.
            long when = (long) num(activity, "timestamp");
            if (num(activity, "deleted") != 0 || num(activity, "done") == 0 || when < start || when > end) {
                continue;
            }
            switch (type) {
                case "kcal":
                    sum += num(activity, "kcal");
                    break;
                case "minutes":
                    // duration is in seconds, so 90 s adds 1.5 minutes; nothing is rounded here.
                    sum += num(activity, "duration") / 60;
                    break;
                case "distance":
                    sum += num(activity, "distance");
                    break;
                // Any other type, "activities" or none included, adds 1 for each activity.
                default:
                    sum += 1;
                    break;
            }
        }
        return sum;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static void require(Call c, String... methods) {
        for (String method : methods) {
            if (method.equals(c.method)) {
                return;
            }
        }
        // Reached only when no listed method matches, including a null method.
        throw new ApiError(405, c.method + " is not allowed here");
    }

    /** The catalogue item of a list with the given id, or a 404. */
    private JsonObject item(String list, String idKey, String id, String what) {
        // A missing or non-numeric id becomes -1, which finds nothing and gives the 404.
        JsonObject item = catalogue.find(list, idKey, longOr(id, -1));
        if (item == null) {
            throw new ApiError(404, "No such " + what);
        }
        return item;
    }

    /** Whether an item matches a search: its name holds the query, and it is of the club asked for. */
    private static boolean found(Call c, JsonObject item) {
        String query = c.q("query") == null ? "" : c.q("query").toLowerCase(Locale.ROOT);
        // A club_id of 0 or none means any club, and an item without club_id matches whatever club
        // is asked for.
        int clubId = c.qInt("club_id", 0);
        return nz(str(item, "name")).toLowerCase(Locale.ROOT).contains(query)
                && (clubId == 0 || !item.has("club_id") || item.get("club_id").getAsInt() == clubId);
    }

    /** The "join" flag of a join call (1 joins, 0 leaves). */
    private static boolean joining(Call c) {
        // Also enforces POST or PUT. A body without join counts as joining.
        require(c, "POST", "PUT");
        JsonObject body = c.json();
        return !body.has("join") || num(body, "join") != 0;
    }

    private static boolean isWrite(Call c) {
        return "PUT".equals(c.method) || "POST".equals(c.method);
    }

    private boolean memberOf(User me, int clubId) {
        for (int id : me.clubIds) {
            JsonObject club = catalogue.find("clubs", "id", id);
            // True for one of the user's clubs by id, or for a superclub that one of the user's
            // clubs names in superclub_id.
            if (id == clubId || (club != null && club.has("superclub_id") && !club.get("superclub_id").isJsonNull()
                    && club.get("superclub_id").getAsInt() == clubId)) {
                return true;
            }
        }
        return false;
    }

    private static void toggle(Set<Integer> set, int id, JsonObject body, String key) {
        // Adds unless the body holds the key with a value num reads as 0 (0, "0" or false). The
        // set keeps one entry however often the id is added.
        if (!body.has(key) || num(body, key) != 0) {
            set.add(id);
        } else {
            set.remove(id);
        }
    }

    /** Marks the record whose id is the last path segment deleted, so later syncs see it go. */
    private JsonObject markDeleted(Map<Long, JsonObject> records, Call c, String idKey) {
        // A soft delete: the record stays, and with deleted 1 and a fresh _edited, changedSince
        // sends it again.
        JsonObject record = records.get(longOr(c.seg(c.path.size() - 1), -1));
        if (record == null || c.path.size() < 2) {
            throw new ApiError(404, "No such item");
        }
        record.addProperty("deleted", 1);
        record.addProperty("timestamp_edit", c.now / 1000);
        record.addProperty("_edited", c.now);
        JsonObject result = new JsonObject();
        // Echoes the id under idKey, or under "id" when the record has no such field, e.g. DELETE
        // activity/1005 answers {"act_inst_id":1005}.
        result.add(idKey, record.get(idKey) != null ? record.get(idKey) : record.get("id"));
        return result;
    }

    /**
     * sync_from as the app sends it: seconds on some paths, ms on others. A value that can only
     * be ms (after the year 5138 in seconds) is taken as ms.
     */
    private static long syncFromMs(Call c) {
        String value = c.q("sync_from");
        long syncFrom = value == null ? 0 : longOr(value, 0);
        // For example, 1500000000 is taken as seconds and becomes 1500000000000 ms, while
        // 1500000000000 stays as it is. A missing or bad value is 0, which lists everything.
        return syncFrom >= 100_000_000_000L ? syncFrom : syncFrom * 1000L;
    }

    private static List<JsonObject> changedSince(Iterable<JsonObject> records, long sinceMs) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records) {
            // Reads _edited, which each activity, body metric and plan write sets. >= resends a
            // record edited in the very ms of sync_from.
            if (record.get("_edited").getAsLong() >= sinceMs) {
                list.add(record);
            }
        }
        return list;
    }

    private List<JsonObject> catalogueSince(List<JsonObject> items, long sinceMs) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) {
            // Catalogue items carry their own edit time, which the Catalogue reports in ms.
            if (catalogue.editedMs(item) >= sinceMs) {
                list.add(item);
            }
        }
        return list;
    }

    /** One page of a list (page from 1, max_results); without max_results, all of it. */
    private static Reply page(Call c, List<JsonObject> items) {
        int max = c.qInt("max_results", Integer.MAX_VALUE);
        // Pages count from 1; 0 or a negative page becomes 1.
        int page = Math.max(1, c.qInt("page", 1));
        // max_results below 1 becomes 1. Without it, max is Integer.MAX_VALUE, so everything fits
        // on page 1.
        max = Math.max(1, max);
        // Worked in long so that (page - 1) * max can't overflow when max is Integer.MAX_VALUE.
        // For example, 25 items with max 10 give 10 to 20 on page 2 (remaining 5), 20 to 25 on
        // page 3, and an empty page 5.
        long from = Math.min((long) (page - 1) * max, items.size());
        int to = (int) Math.min(from + max, items.size());
        JsonArray result = new JsonArray();
        for (JsonObject item : items.subList((int) from, to)) {
            result.add(stripped(item));
        }
        Reply reply = new Reply(200, "OK", result);
        reply.page = page;
        reply.remaining = items.size() - to;
        return reply;
    }

    private static Reply ok(JsonObject result) {
        // Stripped like page items, so a single reply never shows _edited or other server fields.
        return new Reply(200, "OK", stripped(result));
    }

    /** A copy without the server's own fields (names starting with "_"). */
    private static JsonObject stripped(JsonObject item) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : item.entrySet()) {
            if (!field.getKey().startsWith("_")) {
                // Each kept field is deep-copied, so changes made to a reply never reach the
                // stored records.
                copy.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        return copy;
    }

    private static JsonArray array(JsonObject item, String key) {
        JsonElement value = item.get(key);
        // A missing key or a value that is not an array gives a new empty array, so callers can
        // loop without checks.
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        // Primitives come back as their string form (5 gives "5"), objects and arrays as their
        // JSON text, and a missing key or JSON null as null.
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * Lenient: missing, null, object or array values give 0, booleans give 1 or 0, and strings are
     * parsed, so "2.5" gives 2.5 and "abc" gives 0.
     */
    private static double num(JsonObject item, String key) {
        JsonElement value = item.get(key);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return 0;
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean() ? 1 : 0;
        }
        try {
            return Double.parseDouble(primitive.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String nz(String value) {
        return value == null ? "" : value;
    }

    private static int intOr(String value, int fallback) {
        // Parsed as a long and then narrowed to an int.
        return (int) longOr(value, fallback);
    }

    private static long longOr(String value, long fallback) {
        try {
            // Trims before parsing. Null, or text that is not a whole number, gives the fallback.
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double dbl(String value, double fallback) {
        try {
            // Null or a value that does not parse gives the fallback, e.g. a missing
            // north_latitude gives 90.
            return value == null ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
