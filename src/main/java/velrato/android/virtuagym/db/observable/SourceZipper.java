package velrato.android.virtuagym.db.observable;

import java.util.ArrayList;
import java.util.List;

import rx.e_2;
import rx.f_2;
import rx.b.i;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.model.activity.Activity2;

// Zips the sources into one list of their non-null results, on the io scheduler
public final class SourceZipper implements e_2.a_2 {
    private List<e_2<Activity2>> sources;

    public SourceZipper(List<e_2<Activity2>> sources) {
        this.sources = sources;
    }

    @Override
    public final void a(Object o) {
        f_2 subscriber = (f_2) o;
        e_2.a(sources, new i() {
            @Override
            public final Object a(Object[] os) {
                // Null entries are skipped, so the list can be shorter than the sources. The
                // remaining entries keep their array order.
                List<Activity2> resultingValues = new ArrayList<>();

                for (Object oo : os) {
                    if (oo != null) {
                        resultingValues.add((Activity2) oo);
                    }
                }

                return resultingValues;
            }
        }).b(Schedulers.io()).a(Schedulers.io()).a(subscriber);
    }
}
