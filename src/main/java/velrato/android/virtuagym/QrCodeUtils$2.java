package velrato.android.virtuagym;

import rx.e_2;
import rx.f_2;

public final class QrCodeUtils$2 implements e_2.a_2 {

    final String value;

    public QrCodeUtils$2(String value) {
        this.value = value;
    }

    @Override
    public final void a(Object subscriber) {
        ((f_2) subscriber).a(new QrCodeUtils.QrPayload("lfconnect", value));
    }
}
