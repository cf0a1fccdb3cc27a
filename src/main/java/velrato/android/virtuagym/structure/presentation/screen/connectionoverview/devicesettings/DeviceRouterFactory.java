package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

public final class DeviceRouterFactory implements b.a.a_2 {
    private final b.a_2<DeviceRouter> routerProvider;

    /**
     * Each call builds a new router and passes it to the injector given to create before returning
     * it.
     */
    @Override public final Object a() {
        DeviceRouter deviceRouter = new DeviceRouter();
        this.routerProvider.a(deviceRouter);
        return deviceRouter;
    }

    private DeviceRouterFactory(b.a_2<DeviceRouter> membersInjector) {
        // This check only runs with assertions enabled. Otherwise a null injector fails on the
        // first call to a().
        assert membersInjector != null;
        this.routerProvider = membersInjector;
    }

    public static b.a.a_2<DeviceRouter> create(b.a_2<DeviceRouter> membersInjector) {
        return new DeviceRouterFactory(membersInjector);
    }
}
