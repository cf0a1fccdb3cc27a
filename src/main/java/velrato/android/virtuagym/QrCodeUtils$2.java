/*
 * Rx source that emits one payload of type lfconnect, carrying the raw code as its value with id
 * 1.
 */
package velrato.android.virtuagym;

import rx.Observable;
import rx.Subscriber;

public class QrCodeUtils$2 implements Observable.OnSubscribe {

    final String value;

    public QrCodeUtils$2(String value) {
        this.value = value;
    }

    @Override
    public final void call(Object subscriber) {
        ((Subscriber) subscriber).onNext(new QrCodeUtils.QrPayload("lfconnect", value));
    }
}
