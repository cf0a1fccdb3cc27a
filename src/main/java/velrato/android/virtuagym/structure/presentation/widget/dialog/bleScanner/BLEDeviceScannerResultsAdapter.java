/*
 * Lists scanned devices by name using the list handed in by the scanner dialog. getView inflates a
 * row only when no recycled view is given and keeps a view holder in the row's tag. Each call
 * binds the name and sets a fresh click listener, so a recycled row always reports the device at
 * its current position to the ItemClickListener.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

import java.util.List;

public final class BLEDeviceScannerResultsAdapter extends ArrayAdapter<ScannedDevice> {

    /**
     * Invoked from every row click; the dialog supplies it from its own constructor argument.
     */
    final ItemClickListener listener;

    public BLEDeviceScannerResultsAdapter(Context context, List<ScannedDevice> devices, ItemClickListener listener) {
        super(context, R.layout.dialog_devices_scanner_item, devices);
        this.listener = listener;
    }

    public class DeviceItemViewHolder {

        final View itemView;

        @InjectView(R.id.device_name)
        TextView mName;

        public DeviceItemViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
            this.itemView = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(ScannedDevice scannedDevice);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ScannedDevice scannedDevice = getItem(position);

        // Inflation and holder creation happen only for new rows; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_devices_scanner_item, parent, false);
            convertView.setTag(new DeviceItemViewHolder(convertView));
        }

        DeviceItemViewHolder holder = (DeviceItemViewHolder) convertView.getTag();
        holder.mName.setText(scannedDevice.name);
        // The listener is replaced on each bind, so a recycled row never reports the device it
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(scannedDevice);
            }
        });

        return convertView;
    }
}
