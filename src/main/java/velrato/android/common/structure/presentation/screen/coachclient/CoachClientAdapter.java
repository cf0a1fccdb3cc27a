/*
 * Binds a list of coach clients into RecyclerView rows showing each name and thumbnail, and
 * reports row clicks through OnCoachClientSelectedListener. The owner assigns coachClients and
 * listener directly, while imageLoader is filled by injection before use.
 */
package velrato.android.common.structure.presentation.screen.coachclient;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.model.coachclient.CoachClient;
import velrato.android.common.structure.presentation.d.ImageLoader;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class CoachClientAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty immutable list, so getItemCount returns 0 until the owner replaces it.
     */
    List<CoachClient> coachClients = Collections.emptyList();

    @Inject
    ImageLoader imageLoader;


    public interface OnCoachClientSelectedListener {
        void onCoachClientSelected(CoachClient coachClient);
    }

    OnCoachClientSelectedListener listener;

    public CoachClientAdapter() {
        // With stable ids, RecyclerView keys rows by getItemId, which returns memberId.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return coachClients.get(position).memberId;
    }

    @Override
    public int getItemCount() {
        return coachClients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CoachClientViewHolder viewHolder = (CoachClientViewHolder) holder;
        final CoachClient coachClient = coachClients.get(position);
        viewHolder.nameView.setText(coachClient.firstName + " " + coachClient.lastName);
        // The thumbnail URL joins the static host name, a fixed icon_xl path and the client's
        // picture value.
        String imageUrl = BaseApplication.instance.getStaticHostname() + "/thumb/activitystream/icon_xl/" + coachClient.picture;
        imageLoader.load(imageUrl).centerCrop().into(viewHolder.pictureView);
        // The listener is replaced on every bind so it captures the client now at this position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the listener the holder was given when created, so the adapter's listener
                // must be set before rows are created.
                viewHolder.listener.onCoachClientSelected(coachClient);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.coach_client_list_item, parent, false);
        return new CoachClientViewHolder(itemView, listener);
    }


    final class CoachClientViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView pictureView;
        OnCoachClientSelectedListener listener;

        public CoachClientViewHolder(View itemView, OnCoachClientSelectedListener listener) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(AppResources.Id.coach_client_name);
            pictureView = (ImageView) itemView.findViewById(AppResources.Id.member_picture);
            this.listener = listener;
        }
    }
}
