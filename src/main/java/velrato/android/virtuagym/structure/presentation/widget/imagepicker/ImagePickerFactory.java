/*
 * Supplies ImagePicker instances for injection: each get builds a new picker and passes it to the
 * members injector, which fills its activity, context and permission handler before it is
 * returned.
 */
package velrato.android.virtuagym.structure.presentation.widget.imagepicker;

public final class ImagePickerFactory implements dagger.internal.Factory<ImagePicker> {
  private final dagger.MembersInjector<ImagePicker> membersInjector;

  @Override
  public ImagePicker get() {
    ImagePicker instance = new ImagePicker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ImagePickerFactory(dagger.MembersInjector<ImagePicker> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ImagePicker> create(dagger.MembersInjector<ImagePicker> membersInjector) {
    return new ImagePickerFactory(membersInjector);
  }
}
