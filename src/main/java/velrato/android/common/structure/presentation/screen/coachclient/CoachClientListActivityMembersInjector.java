/*
 * Fills the three injected fields of CoachClientListActivity. The FragmentActivity supertype
 * injector runs first, then the adapter, club info holder and club info table each take a value
 * from their own provider. Instances are built through create(), which takes the four
 * collaborators.
 */
package velrato.android.common.structure.presentation.screen.coachclient;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoHolder;
import velrato.android.common.structure.domain.clubinfo.writers.ClubInfoTable;
import javax.inject.Provider;

public final class CoachClientListActivityMembersInjector implements MembersInjector<CoachClientListActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<CoachClientAdapter> adapterProvider;
  private final Provider<ClubInfoHolder> interactorProvider;
  private final Provider<ClubInfoTable> dataInteractorProvider;
  
  @Override
  public void injectMembers(CoachClientListActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether that yields a new object or a shared one
    // depends on the provider's binding.
    instance.adapter = adapterProvider.get();
    instance.interactor = interactorProvider.get();
    instance.dataInteractor = dataInteractorProvider.get();
  }
  
  private CoachClientListActivityMembersInjector(MembersInjector<FragmentActivity> supertypeInjector, Provider<CoachClientAdapter> adapterProvider, Provider<ClubInfoHolder> interactorProvider, Provider<ClubInfoTable> dataInteractorProvider) {  
    // These null checks are asserts, active only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert dataInteractorProvider != null;
    this.dataInteractorProvider = dataInteractorProvider;
  }
  
  public static MembersInjector<CoachClientListActivity> create(MembersInjector<FragmentActivity> supertypeInjector, Provider<CoachClientAdapter> adapterProvider, Provider<ClubInfoHolder> interactorProvider, Provider<ClubInfoTable> dataInteractorProvider) {    
    return new CoachClientListActivityMembersInjector(supertypeInjector, adapterProvider, interactorProvider, dataInteractorProvider);
  }
  
}
