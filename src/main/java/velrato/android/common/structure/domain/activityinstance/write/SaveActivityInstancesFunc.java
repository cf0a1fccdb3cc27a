/*
 * RxJava Func1 that saves a list of activity instances through the injected ActivityInstanceStore
 * and returns what saveAll produces. The argument must be a List, or call() throws
 * ClassCastException.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

import rx.functions.Func1;

public final class SaveActivityInstancesFunc implements Func1 {
    ActivityInstanceStore repository;

    public SaveActivityInstancesFunc() {
        // Injection runs in the constructor, so repository is set before call() can be called.
        ApplicationComponentImpl.builder().appModule(AppModule.instance).build().inject(this);
    }

    @Override
    public final Object call(Object obj) {
        // Every call on this function uses the one repository injected at construction.
        return this.repository.saveAll((List) obj);
    }
}
