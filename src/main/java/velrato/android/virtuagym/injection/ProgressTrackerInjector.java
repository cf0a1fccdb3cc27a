/*
 * Declares inject overloads for four progress tracker fragment types: body composition, the
 * tracker itself, its list and its graph.
 */
package velrato.android.virtuagym.injection;

public interface ProgressTrackerInjector {

        void inject(velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment target);
        /**
         * These four types sit in different view sub-packages, and the compiler resolves each call
         * to one of them by the argument's declared type.
         */
        void inject(velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment target);
        void inject(velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment target);
        void inject(velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment target);
}
