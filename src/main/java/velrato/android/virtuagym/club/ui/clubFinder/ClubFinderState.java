package velrato.android.virtuagym.club.ui.clubFinder;

import velrato.android.virtuagym.BusProvider;

/**
 * The club finder's screen state, shared by the finder, its controller and the club detail. Each
 * change is posted as a {@link ClubFinderStateChangedEvent}. States: 0 nothing loaded yet, 1 list
 * opened after the first load, 2 list shown, 3 no clubs found, 4 club selected on the map (detail
 * peeking), 5 club detail shown, 6 schedule over the detail, 7 moving to a searched place.
 */
public final class ClubFinderState {

    private static ClubFinderState instance;

    public int state;
    private int previousState;

    private ClubFinderState() {
    }

    public static synchronized ClubFinderState getInstance() {
        if (instance == null) {
            instance = new ClubFinderState();
        }
        return instance;
    }

    public void setState(int state) {
        previousState = this.state;
        this.state = state;
        BusProvider.getBus().post(new ClubFinderStateChangedEvent(state));
    }

    /** The state before the last change. */
    public int getPreviousState() {
        return previousState;
    }

    /** Back to the start state without an event: the controller's reset animates to the next one. */
    public void reset() {
        previousState = 0;
        state = 0;
    }

    public static final class ClubFinderStateChangedEvent {
        public final int state;

        public ClubFinderStateChangedEvent(int state) {
            this.state = state;
        }
    }
}
