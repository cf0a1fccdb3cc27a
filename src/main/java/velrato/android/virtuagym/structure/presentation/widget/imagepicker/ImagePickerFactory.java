package velrato.android.virtuagym.structure.presentation.widget.imagepicker;

public final class ImagePickerFactory implements b.a.a_2<ImagePicker> {
  private final b.a_2<ImagePicker> membersInjector;

  @Override
  public ImagePicker a() {
    // Every call builds a new ImagePicker and passes it to membersInjector before returning it.
    ImagePicker instance = new ImagePicker();
    membersInjector.a(instance);
    return instance;
  }

  private ImagePickerFactory(b.a_2<ImagePicker> membersInjector) {
    // The assert runs only with -ea enabled, so a null argument is otherwise accepted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ImagePicker> create(b.a_2<ImagePicker> membersInjector) {
    return new ImagePickerFactory(membersInjector);
  }
}
