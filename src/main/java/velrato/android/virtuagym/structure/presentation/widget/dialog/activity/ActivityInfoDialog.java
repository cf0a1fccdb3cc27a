/*
 * Shows a titled OK dialog that lists instruction labels as numbered rows. The base class takes
 * the layout from getBodyLayoutId and calls initContent, which binds the views and then populates
 * them. Subclasses change the layout, the binding and the population through the three protected
 * hooks. Rows come from an inner ArrayAdapter whose getView inflates each row once, keeps a holder
 * in the row's tag and numbers rows from one.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.label.Label;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityInfoDialog extends SingleButtonOkDialog {


    @InjectView(R.id.header)
    TextView mHeader;
    @InjectView(R.id.instructions_list)
    ListView mInstructionsList;
    /**
     * Kept by reference and read in populateViews; it must not be null, since the adapter's
     * getCount calls size on it.
     */
    private List<Label> instructions;

    public ActivityInfoDialog(Context context, List<Label> instructions) {
        super(context);
        this.instructions = instructions;
        this.setTitle(R.string.dialog_activity_info_title);

        // Pressing OK only closes the dialog.
        this.okListener = new OkListener() {
            @Override
            public final void onOk(Dialog dialog) {
                dialog.dismiss();
            }
        };
    }

    @Override
    protected final int getBodyLayoutId() {
        return getLayoutId();
    }

    @Override
    protected final void initContent() {
        // Views must be bound before populateViews dereferences them, so this order is required.
        injectViews();
        populateViews();
    }

    protected int getLayoutId() {
        return R.layout.dialog_activity_instructions;
    }

    protected void injectViews() {
        ButterKnife.inject(this);
    }

    protected void populateViews() {
        mHeader.setTextColor(Virtuagym.getActionBarColor(getContext()));
        WorkoutInstructionAdapter adapter = new WorkoutInstructionAdapter(getContext());
        List<Label> instructions = this.instructions;
        // The adapter starts with an empty list. Assigning items after setAdapter and then calling
        // notifyDataSetChanged makes the list redraw with the instructions.
        mInstructionsList.setAdapter(adapter);
        adapter.items = instructions;
        adapter.notifyDataSetChanged();
    }

    /**
     * Used only as a cache of a row's two views, stored in the row's tag; RecyclerView's machinery
     * is not involved.
     */
    class WorkoutInstructionViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.index)
        TextView index;
        @InjectView(android.support.design.R.id.text)
        TextView text;

        public WorkoutInstructionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    final class WorkoutInstructionAdapter extends ArrayAdapter<String> {

        List<Label> items = new ArrayList<>();

        public WorkoutInstructionAdapter(Context context) {
            // The -1 resource is never inflated, because getView below builds every row itself.
            super(context, -1);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            WorkoutInstructionViewHolder holder;
            // A recycled row already carries its holder in the tag, so only new rows are inflated
            // and bound.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_instruction_item, parent, false);
                holder = new WorkoutInstructionViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (WorkoutInstructionViewHolder) convertView.getTag();
            }

            // Position 0 shows "1." and position 4 shows "5."; Locale.ENGLISH keeps ASCII digits
            // whatever the device locale.
            holder.index.setText(String.format(Locale.ENGLISH, "%d.", position + 1));
            holder.text.setText(items.get(position).text);
            return convertView;
        }

        @Override
        public final int getCount() {
            return items.size();
        }
    }

}
