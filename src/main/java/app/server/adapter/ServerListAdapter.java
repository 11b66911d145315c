/*
 * Feeds server_item rows to a RecyclerView from the servers list, which it holds by reference.
 * onCreateViewHolder inflates a row whose ViewHolder keeps its two TextViews. onBindViewHolder
 * fills them for a position and sets a click listener that calls AdManager.showInterstitial before
 * starting an ACTION_VIEW intent for that server's link. The row count is always servers.size().
 */
package app.server.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.server.model.ServerModel;

import com.movie.ftpserver.movieserver.movieapps.R;

import java.util.List;

/**
 * One row per server, with its name and link. Tapping a row counts toward an interstitial and
 * opens the link.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ViewHolder> {

    public final Context context;
    public final List<ServerModel> servers;

    public ServerListAdapter(Context context, List<ServerModel> servers, RecyclerView recyclerView) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds rows itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.server_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServerModel server = servers.get(position);
        holder.name.setText(server.getName());
        holder.link.setText(server.getLink());
        // The lambda captures this position's server, so a recycled holder gets a fresh listener
        // for its new row each time it is bound.
        holder.itemView.setOnClickListener(v -> {
            AdManager.showInterstitial();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(server.getLink())));
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView link;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.serverNameID);
            link = itemView.findViewById(R.id.serverLinkID);
        }
    }
}
