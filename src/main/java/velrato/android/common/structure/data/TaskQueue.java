package velrato.android.common.structure.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A task queue holds a list of tasks.
 */
public abstract class TaskQueue<TaskType> {

    public List<TaskType> tasks = new ArrayList<>();
    /**
     * Set apart from the tasks: an empty queue may still be unfinished.
     */
    public boolean finished;

    /**
     * @return Whether this Task Queue is empty
     */
    public final boolean isEmpty() {
        return tasks.isEmpty();
    }
}
