package velrato.android.virtuagym.structure.presentation.palette;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import rx.Observable;
import rx.Subscriber;

public final class PaletteHelper {
    /**
     * The bitmap is analysed synchronously on the calling thread inside call(). The resulting Palette
     * is passed to the subscriber's onNext method.
     */
    public final class PaletteCallback implements Observable.OnSubscribe {
        private Bitmap bitmap;

        public PaletteCallback(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final void call(Object object) {
            Subscriber subscriber = (Subscriber) object;
            Palette palette = Palette.from(bitmap).generate();
            subscriber.onNext(palette);
        }
    }
}
