/*
 * Shows the servers that HomeFragment's last check found reachable, and saves them in the local
 * database. When the view is created, it loads a banner ad and opens the database. It then reads
 * HomeFragment.reachableServers. If that list has entries, a ServerListAdapter is wrapped in the
 * c_2 built from the native ad id string and AdManager.nativeInterval, and shown in a vertical
 * RecyclerView. Each entry is then inserted through ServerDaoImpl. Otherwise only the empty-state
 * text appears.
 */
package com.movie.ftpserver.movieserver.movieapps.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.o.w;

import com.google.android.gms.ads.AdView;
import com.movie.ftpserver.movieserver.movieapps.R;
import com.movie.ftpserver.movieserver.movieapps.database.UserDatabase;
import com.movie.ftpserver.movieserver.movieapps.ui.home.HomeFragment;

import d.b.a.c_2;
import d.c.b.a.a.e_2;
import app.server.adapter.ServerListAdapter;
import app.ads.AdManager;
import app.server.dao.ServerDao;
import app.server.dao.ServerDaoImpl;
import app.server.model.ServerModel;
import app.ui.gallery.GalleryViewModel;

public class ActiveServerFragment extends Fragment {

    /**
     * Taken from the database in onViewCreated. The insert loop casts it to ServerDaoImpl, so any
     * other implementation would throw ClassCastException.
     */
    public ServerDao serverDao;
    public UserDatabase database;
    public RecyclerView recyclerView;
    public TextView emptyText;

    public ActiveServerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GalleryViewModel galleryViewModel =
                new w(this).a(GalleryViewModel.class);
        View inflater_1 = inflater.inflate(R.layout.fragment_active_server, container, false);

        return inflater_1;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {

        AdView mAdView = root.findViewById(R.id.adView);
        e_2.a adRequestBuilder = new e_2.a();
        mAdView.a(new e_2(adRequestBuilder));

        AdManager adManager = new AdManager(getActivity());
        database = UserDatabase.getDatabase(getActivity());
        serverDao = database.getServerDao();

        recyclerView = root.findViewById(R.id.recycleID);
        emptyText=root.findViewById(R.id.emptyTxtID);



        // Reads HomeFragment's static list. That list is only assigned in
        // HomeFragment.onViewCreated and filled by its check task.
        // Until then it is null.
        if (HomeFragment.reachableServers != null && !HomeFragment.reachableServers.isEmpty()) {

            // The adapter is handed HomeFragment's static list itself, the same list object the
            // check task adds to.
            ServerListAdapter serverListAdapter = new ServerListAdapter(getActivity(),HomeFragment.reachableServers,recyclerView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            // Only the c_2 made by a() is set on the RecyclerView; serverListAdapter reaches the
            // view only through it.
            c_2.b_2 adLoader  = c_2.b_2.b(getString(R.string.admob_native_id), serverListAdapter,"medium");
            adLoader.a.c = AdManager.nativeInterval;
            c_2 istarehg = adLoader.a();
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(istarehg);
            // Each server gets its own transaction. If one insert throws, the exception leaves the
            // loop while the servers before it stay committed.
            for (ServerModel serverModel : HomeFragment.reachableServers) {
                // insert each reachable server inside a transaction
                ServerDaoImpl serverDaoImpl = (ServerDaoImpl) serverDao;
                serverDaoImpl.__db.beginTransaction();
                try {
                    serverDaoImpl.__insertionAdapterOfServerModel.insert(serverModel);
                    // Marking success before endTransaction is what commits the insert. If insert
                    // throws, this line is skipped and endTransaction rolls back that one server.
                    serverDaoImpl.__db.setTransactionSuccessful();
                } finally {
                    serverDaoImpl.__db.endTransaction();
                }
            }

        }else {
            // Reached both before HomeFragment has built its list and when its check found no
            // reachable server.
            emptyText.setVisibility(View.VISIBLE);
            // No reachable servers found
        }
    }
}
