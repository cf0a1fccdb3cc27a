/*
 * Hosts the device connection list screen. It inflates a RecyclerView, gives it the injected
 * adapter, and installs a listener that turns row clicks, toggles and shop taps into calls on the
 * presenter's NeoHealth router or its Google Fit presenter. It also implements the view interface
 * those presenters call back into, turning their requests into an action bar title, dialogs, list
 * updates and opened URLs. Presenter and adapter must be injected in onCreate before onCreateView
 * uses them. Bus subscriptions exist only between onResume and onPause, and pausing also stops the
 * subscriptions of the visible rows.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command.DisconnectCommand;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.GoogleFitBus;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.GoogleFitItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.GoogleFitEnableCallback;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.GoogleFitPermissionCallback;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.ConnectionOverviewBus;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.ConnectionSettingsBus;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings.DeviceRouter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings.ScanPermissionCallback;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;
import velrato.android.virtuagym.ui.IntentHelper;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.List;

import rx.Subscription;

public class ConnectionOverviewFragment extends Fragment implements ConnectionOverviewView {
    /**
     * Nothing in this class assigns it, so it must be filled by the component injection in
     * onCreate. Its view field and those of its two sub-presenters are pointed at this fragment in
     * onViewCreated.
     */
    ConnectionOverviewPresenter presenter;
    ConnectionListAdapter adapter;
    /**
     * Only its context field is used, as the context for opening shop URLs in showWarning.
     */
    IntentHelper toastHelper;

    /**
     * Valid only while the view exists: it is bound in onCreateView and set to null in
     * onDestroyView.
     */
    @InjectView(R.id.connection_list) RecyclerView mList;

    /**
     * Returns the hosting activity, which is null while the fragment is not attached.
     */
    @Override
    public final Context getContext2() {
        return super.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so presenter and adapter are ready when onCreateView wires
        // them up.
        ComponentProvider.getActivityComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_connections, container, false);
        ButterKnife.inject(this, root);
        // The default LinearLayoutManager orientation lays the rows out as one vertical list.
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(adapter);

        // Reassigned on every view creation. Each callback dispatches on the state's runtime type.
        // NeoHealth device rows are handled in all four callbacks and Google Fit rows only on
        // toggle and shop taps; any other state does nothing.
        adapter.listener = new ConnectionListItemViewHolder.ConnectionItemListener() {
            @Override
            public void onItemClicked(ConnectionOverviewState state) {
                ConnectionOverviewPresenter presenter = ConnectionOverviewFragment.this.presenter;
                if (state instanceof ConnectionOverviewItem) {
                    DeviceRouter neoHealthPresenter = presenter.neoHealthPresenter;
                    NeoHealthDevice device = ((ConnectionOverviewItem) state).connection;
                    // An Onyx scale opens the measurement screen, a NeoHealth One opens its device
                    // settings, and any other device type does nothing.
                    if (device instanceof OnyxScale) {
                        neoHealthPresenter.navigator.showFragment(new MeasureFragment());
                    } else if (device instanceof NeoHealthOneDevice) {
                        neoHealthPresenter.showDeviceSettings(device);
                    }
                }
            }

            @Override
            public void onItemToggled(ConnectionOverviewState state, boolean enable) {
                ConnectionOverviewPresenter presenter = ConnectionOverviewFragment.this.presenter;
                if (state instanceof ConnectionOverviewItem) {
                    DeviceRouter neoHealthPresenter = presenter.neoHealthPresenter;
                    NeoHealthDevice device = ((ConnectionOverviewItem) state).connection;
                    // Enabling goes through a scan permission request whose callback is given both
                    // the router and the device being enabled.
                    if (enable) {
                        neoHealthPresenter.dialogController.requestPermission(
                                new ScanPermissionCallback(neoHealthPresenter, device));
                    } else {
                        ConnectionOverviewLoader interactor = neoHealthPresenter.overviewPresenter;
                        // Disabling a NeoHealth One sends it a disconnect command, then removes
                        // the three stored preference keys for its name, MAC address and last
                        // sync.
                        if (device instanceof NeoHealthOneDevice) {
                            NeoHealthOneConnector connector = interactor.neohealthOne;
                            connector.startCommand(new DisconnectCommand(connector.context));
                            Virtuagym.prefs.remove("device.neo_health_one.name");
                            Virtuagym.prefs.remove("device.neo_health_one.mac_address");
                            Virtuagym.prefs.remove("device.neo_health_one.last_sync");
                        } else if (device instanceof OnyxScale) {
                            // An Onyx scale is disconnected by clearing the stored GATT device
                            // instead.
                            GattConnection.clearDevice();
                        }
                    }
                    // Enabling reloads the list immediately after the permission request is made;
                    // disabling defers the reload.
                    if (enable) {
                        presenter.loadItems();
                    } else {
                        // give the disconnect a moment before reloading the list
                        new Handler().postDelayed(new ConnectionOverviewPresenter.PresenterRefreshTask(presenter), 200L);
                    }
                } else if (state instanceof GoogleFitItem) {
                    velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenter googleFitPresenter = presenter.googleFitPresenter;
                    if (enable) {
                        // Runtime location permission exists only from API 23, so older devices
                        // connect without the check.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (googleFitPresenter.navigator.isCoarseLocationGranted()) {
                                googleFitPresenter.connectionManager.connect();
                            } else {
                                // Without coarse location, a dialog explains the need, and its OK
                                // listener receives the Google Fit presenter.
                                GoogleFitPermissionCallback callback =
                                        new GoogleFitPermissionCallback(googleFitPresenter);
                                googleFitPresenter.view.showOptionsDialog(R.string.google_fit_permission,
                                        R.string.google_fit_location_permission, callback);
                            }
                        } else {
                            googleFitPresenter.connectionManager.connect();
                        }
                    } else {
                        googleFitPresenter.connectionManager.disconnect();
                    }
                    // Posted for both enable and disable, even when only the permission dialog was
                    // shown. Handler() binds to the current thread's looper, here the main thread
                    // that delivered the switch event, so the reload runs on the UI thread after
                    // 200 ms.
                    new Handler().postDelayed(new ConnectionOverviewPresenter.PresenterReloadTask(presenter), 200L);
                }
            }

            @Override
            public void onShopClicked(ConnectionOverviewState state) {
                ConnectionOverviewPresenter presenter = ConnectionOverviewFragment.this.presenter;
                if (state instanceof ConnectionOverviewItem) {
                    DeviceRouter neoHealthPresenter = presenter.neoHealthPresenter;
                    NeoHealthDevice device = ((ConnectionOverviewItem) state).connection;
                    // With an affiliate shop, the query part after "?" of the stored club link is
                    // appended to the buy URL with "&". For example, buy URL base?p=1 and stored
                    // link shop?ref=9 give base?p=1&ref=9. A missing stored link, or one without
                    // "?", throws here; the catch logs it and nothing is opened.
                    try {
                        String shopUrl = device.getBuyUrl();
                        String url = ClubFeatures.hasNeoHealthAffiliateShop()
                                ? shopUrl + "&" + BaseApplication.prefs.getString("primary_club.neo_health_affiliate_club_shop_link",
                                null).split("\\?")[1] : shopUrl;
                        // This ends in this fragment's showWarning, which passes the URL to
                        // IntentHelper.openUrl.
                        neoHealthPresenter.view.showWarning(url);
                    } catch (Exception e) {
                        CrashReporter.logException(e);
                    }
                } else if (state instanceof GoogleFitItem) {
                    velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenter googleFitPresenter = presenter.googleFitPresenter;
                    // For Google Fit, the shop action shows a description dialog whose OK button
                    // runs GoogleFitEnableCallback.
                    GoogleFitEnableCallback callback =
                            new GoogleFitEnableCallback(googleFitPresenter);
                    googleFitPresenter.view.showOptionsDialog(R.string.google_fit_name,
                            R.string.google_fit_description_v1, callback);
                }
            }

            @Override
            public void onDetailsClicked(ConnectionOverviewState state) {
                ConnectionOverviewPresenter presenter = ConnectionOverviewFragment.this.presenter;
                // Only NeoHealth rows have a details action, and every device type goes to
                // settings here, unlike onItemClicked.
                if (state instanceof ConnectionOverviewItem) {
                    presenter.neoHealthPresenter.showDeviceSettings(((ConnectionOverviewItem) state).connection);
                }
            }
        };
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be set before loadItems and before the next-but-one line, which calls
        // showMessage through presenter.view.
        presenter.view = this;
        // Items load here and again in onResume, which follows on first display.
        presenter.loadItems();
        presenter.view.showMessage(presenter.resourceRetriever.getString2(R.string.my_devices));
        // The sub-presenters get this fragment as their view only after the first loadItems call
        // returns.
        presenter.googleFitPresenter.view = this;
        presenter.neoHealthPresenter.view = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each bus gets its own new ConnectionChangedAction. The subscriptions are collected in
        // the presenter's list so that onPause can cancel all of them.
        List<Subscription> subscriptions = presenter.subscriptions;
        // The getInstance results are discarded; only the return value of the static subscribe is
        // kept.
        ConnectionOverviewBus.getInstance();
        subscriptions.add(ConnectionOverviewBus.subscribe(presenter.new ConnectionChangedAction()));
        GoogleFitBus.getInstance();
        subscriptions.add(GoogleFitBus.subscribe(presenter.new ConnectionChangedAction()));
        ConnectionSettingsBus.getInstance();
        subscriptions.add(ConnectionSettingsBus.subscribe(presenter.new ConnectionChangedAction()));
        // Reloads because the bus subscriptions were cancelled while paused.
        presenter.loadItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Walks every adapter position, but findViewHolderForAdapterPosition returns null for rows
        // not currently laid out. Only those rows' holders stop their subscriptions.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ConnectionListItemViewHolder holder = (ConnectionListItemViewHolder) mList.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.unsubscribe();
            }
        }
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // Clearing after unsubscribing stops dead subscriptions from piling up; otherwise the list
        // would grow by three on each pause and resume cycle.
        presenter.subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mList through the field injector, so the fragment keeps no reference into the
        // destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    /*-------------------------------*/
    /* CONNECTION OVERVIEW VIEW */
    /*-------------------------------*/

    @Override
    public final void showMessage(String message) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(message);
    }

    @Override
    public final void showBleScannerDialog(BLEDeviceScannerDialog dialog) {
        // Shows the dialog as handed over; the presenter builds and configures it.
        dialog.show();
    }

    @Override
    public final void showOptionsDialog(int titleResource, int contentResource, SingleButtonOkDialog.OkListener listener) {
        // Builds a single-button message dialog from the two string resources, with the
        // presenter's listener attached to OK.
        MessageDialog dialog = new MessageDialog(getContext(), titleResource, contentResource);
        dialog.okListener = listener;
        dialog.show();
    }

    @Override
    public final void showDialog(OkCancelDialog.OkCancelListener callback) {
        // Always uses the fixed location permission title and text; only the OK and cancel
        // listener varies.
        ConfirmationDialog dialog = new ConfirmationDialog(getContext(), R.string.enable_location,
                R.string.request_location_permission);
        dialog.listener = callback;
        dialog.show();
    }

    @Override
    public final void setItems(List<ConnectionOverviewState> items) {
        // Assigns the list reference instead of copying it, then redraws every row; an empty list
        // simply shows no rows.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showWarning(String url) {
        // Uses the context held by toastHelper, not this fragment's activity, to open the URL.
        IntentHelper.openUrl(toastHelper.context, url);
    }
}
