/*
 * Rx source for a QR URI: the URI host picks the payload type, and QrCodeUtils.parseId reads the
 * id from the path, dropping its first character and giving 0 when the rest is not a number.
 */
package velrato.android.virtuagym;

import android.net.Uri;

import rx.Observable;
import rx.Subscriber;

public class QrCodeUtils$1 implements Observable.OnSubscribe {

    final Uri uri;

    public QrCodeUtils$1(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void call(Object subscriber) {
        Subscriber target = (Subscriber) subscriber;
        String type = uri.getHost();
        QrCodeUtils.QrPayload payload = null;
        if ("activity".equals(type)) {
            payload = new QrCodeUtils.QrPayload("activity", QrCodeUtils.parseId(uri.getPath()));
        }
        else if ("plan".equals(type)) {
            payload = new QrCodeUtils.QrPayload("plan", QrCodeUtils.parseId(uri.getPath()));
        }
        // Any host other than activity or plan emits null, so subscribers must handle a null
        // payload.
        target.onNext(payload);
    }
}
