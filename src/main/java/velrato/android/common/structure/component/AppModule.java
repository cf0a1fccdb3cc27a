package velrato.android.common.structure.component;

/**
 * The top-level component for the services' own components; filled by
 * {@link velrato.android.common.structure.injection.Injector}.
 */
public final class AppModule {
    public static AppComponent applicationComponent;

    private AppModule() {
    }
}
