/*
 * Rx source that resolves an external code to an activity through the mapping API. The request
 * uses the static requester on BaseApplication, so the application must already have set it up.
 * The call returns the response directly, so the work runs on whichever thread subscribes.
 */
package velrato.android.virtuagym;

import org.json.JSONArray;
import org.json.JSONObject;

import velrato.android.common.BaseApplication;
import velrato.android.common.api.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import rx.Observable;
import rx.Subscriber;

public class QrCodeUtils$3 implements Observable.OnSubscribe {

    final String externalId;

    public QrCodeUtils$3(String s) {
        externalId = s;
    }

    @Override
    public final void call(Object subscriber) {
        Subscriber subscriber1 = (Subscriber)subscriber;
        // For code abc the query part is external_id=abc; the code is appended as given.
        String urlString = BaseApplication.helper.buildUrl("mapping", 1, (new StringBuilder()).append("external_id=").append(externalId).toString());
        ApiRequester.Response response = BaseApplication.helper.request(urlString);
        if (response.isSuccess() && (response.data instanceof JSONArray)) {
            try {
                // Only the first mapping is read; an empty array throws here and ends in the
                // catch.
                JSONObject jsonobject = ((JSONArray)response.data).getJSONObject(0);
                String type = jsonobject.getString("type");
                // A non-numeric id throws NumberFormatException, which is logged like any other
                // JSON error.
                Integer id = Integer.valueOf(jsonobject.getString("id"));
                // Mappings of any other type fall through to the null emission.
                if ("activity".equals(type)) {
                    subscriber1.onNext(new QrCodeUtils.QrPayload("activity", id.intValue()));
                    return;
                }
            } catch (Exception exception) {
                CrashReporter.logException(exception);
            }
        }
        // Null is passed on every path where no payload has been passed.
        subscriber1.onNext((Object) null);
    }
}
