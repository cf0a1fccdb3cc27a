/*
 * Ordered activity identifiers with a cursor that starts at 0. SequenceAdvancer moves index
 * forward, and current() reads the item at it, so an empty list makes current() throw.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;

import java.util.List;

final public class ItemQueue {

    List<ActivityIdentifier> items;

    int index = 0;

    public ItemQueue(List<ActivityIdentifier> items) {
        this.items = items;
    }

    public final ActivityIdentifier current(){
        return items.get(index);
    }

}
