/*
 * Supplies BarcodeHolder instances to the injection graph. Each get() creates a new holder with
 * its no-argument constructor and then runs the stored members injector on it, so callers never
 * receive a holder whose injected fields are still unset.
 */
package velrato.android.common.structure.domain.db.barcode;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BarcodeHolderFactory
  implements Factory<BarcodeHolder>
{
  private final MembersInjector<BarcodeHolder> barcodeHolderInjector;
  
  private BarcodeHolderFactory(MembersInjector<BarcodeHolder> membersInjector)
  {
    assert (membersInjector != null);
    this.barcodeHolderInjector = membersInjector;
  }
  
  public static Factory<BarcodeHolder> create(MembersInjector<BarcodeHolder> membersInjector)
  {
    return new BarcodeHolderFactory(membersInjector);
  }
  
  @Override
  public BarcodeHolder get()
  {
    BarcodeHolder barcodeHolder = new BarcodeHolder();
    this.barcodeHolderInjector.injectMembers(barcodeHolder);
    return barcodeHolder;
  }
}
