/*
 * Shows the server list that HomeDataListener gathers in the static HomeFragment.allServers, with
 * a native-ad wrapper around the list adapter. onViewCreated first builds an AdManager, which
 * stores the activity as the shared context and registers the interval listeners. It then either
 * attaches the wrapped adapter or, when the list is null or empty, shows the empty text.
 */
package app.ui.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.server.adapter.ServerListAdapter;

import c.o.w;

import com.google.android.gms.ads.AdView;
import com.movie.ftpserver.movieserver.movieapps.R;
import com.movie.ftpserver.movieserver.movieapps.ui.home.HomeFragment;

import d.c.b.a.a.e_2;

public class AllServerFragment extends Fragment {

    public TextView emptyView;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.all_server_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AdView adView = (AdView) view.findViewById(R.id.adView);
        e_2 adRequest = new e_2(new e_2.a());
        adView.a(adRequest);

        // Each view creation constructs a new AdManager, which replaces AdManager.context with the
        // current activity.
        new AdManager(getActivity());

        recyclerView = view.findViewById(R.id.recycleID);
        emptyView = view.findViewById(R.id.emptyTxtID);

        if (HomeFragment.allServers != null && !HomeFragment.allServers.isEmpty()) {
            ServerListAdapter serverListAdapter = new ServerListAdapter(getActivity() ,HomeFragment.allServers,recyclerView );
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // wrap the list adapter so native ads are shown every nativeInterval items
            d.b.a.c_2.b_2 builder = d.b.a.c_2.b_2.b(getString(R.string.admob_native_id), serverListAdapter, "medium");
            // The interval is copied as an int when the adapter is built, so a later change to
            // AdManager.nativeInterval does not reach this adapter; if no "nc" value has been
            // parsed yet, the default of 15 is used.
            builder.a.c = AdManager.nativeInterval;
            d.b.a.c_2 nativeAdAdapter = builder.a();
            recyclerView.setAdapter(nativeAdAdapter);

        } else {
            // No adapter is set on this path, so the list stays blank and only the empty text
            // becomes visible.
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AllServerViewModel mViewModel = new w(this).a(AllServerViewModel.class);
    }

}
