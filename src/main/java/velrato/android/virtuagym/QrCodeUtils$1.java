package velrato.android.virtuagym;

import android.net.Uri;

import rx.e_2;
import rx.f_2;

public final class QrCodeUtils$1 implements e_2.a_2 {

    final Uri uri;

    public QrCodeUtils$1(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void a(Object subscriber) {
        f_2 target = (f_2) subscriber;
        // The host picks the type. Host activity with path /42 gives type activity and id 42. Any
        // other host passes a null payload.
        String type = uri.getHost();
        QrCodeUtils.QrPayload payload = null;
        if ("activity".equals(type)) {
            payload = new QrCodeUtils.QrPayload("activity", QrCodeUtils.parseId(uri.getPath()));
        }
        else if ("plan".equals(type)) {
            payload = new QrCodeUtils.QrPayload("plan", QrCodeUtils.parseId(uri.getPath()));
        }
        target.a(payload);
    }
}
