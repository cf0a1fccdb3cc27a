package velrato.android.common.structure.data;

import java.util.List;

import rx.b.i;
import rx.schedulers.Schedulers;

/**
 * Zips the list's observables and emits the list's size; emits zero right away for an empty list.
 */
public final class ListSizeEmitter<Type extends rx.e_2<Number>> implements rx.e_2.a_2 {

    List<Type> items;

    @Override
    public final void a(Object o) {
        // The argument must be an rx.f_2, or this cast throws ClassCastException.
        final rx.f_2 subscriber = (rx.f_2) o;

        // Emit zero if the list is empty
        if (items.isEmpty()) {
            // Zero goes out on the calling thread; the zip and its io scheduling are skipped.
            subscriber.a(0);
            return;
        }

        // Zip all observables and emit the list's size.
        rx.e_2.a(items, new i() {
            @Override
            public Object a(Object[] objects) {
                // The zipped values are ignored; the size is read when zip fires, so three sources
                // give 3.
                return items.size();
            }
        })
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(subscriber);
    }

    public ListSizeEmitter(List<Type> items) {
        this.items = items;
    }
}
