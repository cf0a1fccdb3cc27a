package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentManager;
import velrato.android.virtuagym.BusProvider;

public final class BackStackWatcher implements FragmentManager.OnBackStackChangedListener {

    private final int initialBackStackCount;

    private int lastBackStackCount;

    /**
     * Holds information about the state of the current backstack. E.g. if
     * fragments have been added to the stack or not.
     */
    public boolean backStackActive;

    /**
     * Used to communicate with fragments.
     */
    private FragmentManager fragmentManager;

    public BackStackWatcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.initialBackStackCount = this.fragmentManager.getBackStackEntryCount();
    }

    @Override
    public void onBackStackChanged() {
        int currentBackStackCount = fragmentManager.getBackStackEntryCount();
        // A drop in entry count means the marker entry was popped from outside, so watching stops
        // and the event is posted. lastBackStackCount starts at 0, so the first callback never
        // triggers this.
        if (currentBackStackCount < lastBackStackCount) {
            backStackActive = false;
            unregisterListener();
            BusProvider.getBus().post(new BackStackChangeEvent());
        }
        lastBackStackCount = currentBackStackCount;
    }

    /**
     * If not already active, adds the current {@link velrato.android.virtuagym.ui.BackStackWatcher} to the fragment back stack.
     *
     * @return true if the backstack change was added, false if the backstack was already active and nothing was done.
     */
    public boolean pushBackStack() {
        if (!backStackActive) {
            // Commits an empty transaction whose only effect is a back stack entry named after
            // this class. The commit runs later, so the listener added below still sees the
            // increase.
            fragmentManager.beginTransaction().addToBackStack(this.getClass().getSimpleName()).commit();
            backStackActive = true;
            fragmentManager.addOnBackStackChangedListener(this);
            return true;
        }
        return false;
    }

    public void popBackStack() {
        // Unregistering before the pop keeps this deliberate pop from posting a
        // BackStackChangeEvent. The pop runs later: onPause calls this while the fragment manager
        // pauses, and a pop then may not run at once.
        unregisterListener();
        backStackActive = false;
        fragmentManager.popBackStack();
    }

    private void unregisterListener() {
        fragmentManager.removeOnBackStackChangedListener(this);
    }

    public final class BackStackChangeEvent {

    }
}
