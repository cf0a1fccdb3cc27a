/*
 * Creates HomeScreenHolder instances; the single enum constant is the shared stateless factory,
 * and each get() returns a new holder.
 */
package velrato.android.common.structure.domain.db.homescreen;

import dagger.internal.Factory;

public enum HomeScreenHolderFactory
  implements Factory<HomeScreenHolder>
{
  INSTANCE;
  
  private HomeScreenHolderFactory() {}
  
  public static Factory<HomeScreenHolder> create()
  {
    return INSTANCE;
  }
  
  @Override
  public HomeScreenHolder get()
  {
    return new HomeScreenHolder();
  }
}
