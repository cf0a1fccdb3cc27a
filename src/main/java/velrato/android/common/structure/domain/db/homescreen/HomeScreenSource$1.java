package velrato.android.common.structure.domain.db.homescreen;

import java.util.List;

import rx.functions.Func1;

import velrato.android.common.structure.domain.model.club.style.ClubStyle;

/**
 * Returns the first item of the list, or null when the list is empty.
 */
public final class HomeScreenSource$1
implements Func1<List<ClubStyle>, ClubStyle>
{
  public HomeScreenSource$1(HomeScreenSource source) {}
  
  @Override
  public ClubStyle call(List<ClubStyle> list)
  {
    // Only an empty list maps to null. A null list throws NullPointerException here.
    if (list.isEmpty()) {
      return null;
    }
    return list.get(0);
  }
}
