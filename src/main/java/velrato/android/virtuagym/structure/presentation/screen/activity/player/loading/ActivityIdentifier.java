package velrato.android.virtuagym.structure.presentation.screen.activity.player.loading;

/**
 * Identifies an activity by its local and remote id.
 */
public final class ActivityIdentifier {

    public final long localId;
    public final long remoteId;

    /**
     * Neither id is checked, so any long, including a negative one, is stored unchanged.
     */
    public ActivityIdentifier(long localId, long remoteId) {
        this.localId = localId;
        this.remoteId = remoteId;
    }

}
