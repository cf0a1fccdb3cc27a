package velrato.android.virtuagym.structure.presentation.palette;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import rx.e_2;
import rx.f_2;

public final class PaletteHelper {
    /**
     * The bitmap is analysed synchronously on the calling thread inside a(). The resulting Palette
     * is passed to the received object's a method.
     */
    public final class PaletteCallback implements e_2.a_2 {
        private Bitmap bitmap;

        public PaletteCallback(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final void a(Object object) {
            f_2 subscriber = (f_2) object;
            Palette palette = Palette.from(bitmap).generate();
            subscriber.a(palette);
        }
    }
}
