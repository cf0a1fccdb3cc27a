package velrato.android.virtuagym;

import org.json.JSONArray;
import org.json.JSONObject;

import velrato.android.common.BaseApplication;
import velrato.android.common.api.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import rx.e_2;
import rx.f_2;

public final class QrCodeUtils$3 implements e_2.a_2 {

    final String externalId;

    public QrCodeUtils$3(String s) {
        externalId = s;
    }

    @Override
    public final void a(Object subscriber) {
        f_2 subscriber1 = (f_2)subscriber;
        // Looks up the external id through the mapping API. The id is appended to the query
        // without encoding.
        String urlString = BaseApplication.helper.buildUrl("mapping", 1, (new StringBuilder()).append("external_id=").append(externalId).toString());
        ApiRequester.Response response = BaseApplication.helper.request(urlString);
        if (response.isSuccess() && (response.data instanceof JSONArray)) {
            try {
                // Only the first array element is used, and only an activity type produces a
                // payload.
                JSONObject jsonobject = ((JSONArray)response.data).getJSONObject(0);
                String type = jsonobject.getString("type");
                // An empty array, a missing key or an id that is not an int throws, and the
                // exception is only logged.
                Integer id = Integer.valueOf(jsonobject.getString("id"));
                if ("activity".equals(type)) {
                    subscriber1.a(new QrCodeUtils.QrPayload("activity", id.intValue()));
                }
            } catch (Exception exception) {
                CrashReporter.logException(exception);
            }
        }
        // Null is passed on every path, including after a payload has already been passed.
        subscriber1.a((Object) null);
    }
}
