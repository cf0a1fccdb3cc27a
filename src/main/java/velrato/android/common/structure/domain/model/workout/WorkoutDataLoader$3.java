package velrato.android.common.structure.domain.model.workout;

import java.util.Arrays;
import java.util.List;

import rx.functions.Func1;

public final class WorkoutDataLoader$3 implements Func1<Object, List<Integer>> {
  final WorkoutDataLoader loader;
  final int[] totalDurations;

  public WorkoutDataLoader$3(WorkoutDataLoader loader, int[] totalDurations) {
    this.loader = loader;
    this.totalDurations = totalDurations;
  }

  @Override
  public List<Integer> call(Object ignored) {
    // The totals are read when this is called, so it must run after every entry has passed through
    // WorkoutDataLoader$2.
    return Arrays.asList(totalDurations[0], totalDurations[1]);
  }
}
