/*
 * Lists the servers saved in the local database, the same store ActiveServerFragment writes to.
 * When the view is created, it loads a banner ad and reads all stored servers through
 * ServerDaoImpl. If there are any, a ServerListAdapter is wrapped in the c_2 built from the native
 * ad id and AdManager.nativeInterval, and shown in a vertical RecyclerView. Otherwise the
 * empty-state text is shown.
 */
package com.movie.ftpserver.movieserver.movieapps.ui.slideshow;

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

import d.b.a.c_2;
import d.c.b.a.a.e_2;
import app.server.adapter.ServerListAdapter;

import java.util.List;

import app.ads.AdManager;
import app.server.dao.ServerDao;
import app.server.dao.ServerDaoImpl;
import app.server.model.ServerModel;
import app.ui.slideshow.SlideshowViewModel;

public class LodedServerFragment extends Fragment {

    public ServerDao serverDao;
    public UserDatabase database;
    public RecyclerView recyclerView;
    public TextView emptyText;

    public LodedServerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SlideshowViewModel slideshowViewModel =
                new w(this).a(SlideshowViewModel.class);
        View inflater_1 = inflater.inflate(R.layout.fragment_lodel_server, container, false);


        return inflater_1;

    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        AdView mAdView = root.findViewById(R.id.adView);
        e_2.a adRequestBuilder = new e_2.a();
        mAdView.a(new e_2(adRequestBuilder));
        AdManager adManager = new AdManager(getActivity());

        recyclerView = (RecyclerView) root.findViewById(R.id.recycleID);
        database = UserDatabase.getDatabase(getActivity());
        serverDao = database.getServerDao();
        recyclerView = (RecyclerView) root.findViewById(R.id.recycleID);
        emptyText=root.findViewById(R.id.emptyTxtID);

        // Requires serverDao to be a ServerDaoImpl. This list only picks the branch; the adapter
        // receives the result of a second getAll call.
        List<ServerModel>   storedServers = ((ServerDaoImpl) serverDao).getAll();
        if (!storedServers.isEmpty()){

            ServerListAdapter serverListAdapter = new ServerListAdapter(getActivity(),((ServerDaoImpl) serverDao).getAll(),recyclerView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            // Built with the same id, "medium" and AdManager.nativeInterval as in
            // ActiveServerFragment, so both lists are set up alike.
            c_2.b_2 adLoader  = c_2.b_2.b(getString(R.string.admob_native_id),
                    serverListAdapter,"medium");
            adLoader.a.c = AdManager.nativeInterval;
            c_2 istarehg = adLoader.a();
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(istarehg);




        }
        else {
            // Shown when the database holds no servers, such as before ActiveServerFragment has
            // stored any.
            emptyText.setVisibility(View.VISIBLE);
        }


    }




}
