package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

public final class DeviceRouterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<DeviceRouter> routerProvider;

    /**
     * Each call builds a new router and passes it to the injector given to create before returning
     * it.
     */
    @Override public final Object get() {
        DeviceRouter deviceRouter = new DeviceRouter();
        this.routerProvider.injectMembers(deviceRouter);
        return deviceRouter;
    }

    private DeviceRouterFactory(dagger.MembersInjector<DeviceRouter> membersInjector) {
        // This check only runs with assertions enabled. Otherwise a null injector fails on the
        // first call to get().
        assert membersInjector != null;
        this.routerProvider = membersInjector;
    }

    public static dagger.internal.Factory<DeviceRouter> create(dagger.MembersInjector<DeviceRouter> membersInjector) {
        return new DeviceRouterFactory(membersInjector);
    }
}
