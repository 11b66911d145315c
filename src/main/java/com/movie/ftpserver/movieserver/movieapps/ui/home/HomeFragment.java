/*
 * Checks which servers in a shared list answer over HTTP and shows the progress on screen.
 * onViewCreated resets the static server lists and shows a loading dialog the user cannot dismiss.
 * It also registers a HomeDataListener on the config object and reads the saved servers to decide
 * whether the offline button appears. The start button runs ServerCheckTask, which walks
 * allServers on a background thread and puts each server into reachableServers or
 * unreachableServers. MainActivity is opened with extra "k" set to 1 when the check finishes or
 * when stop is pressed. ActiveServerFragment reads reachableServers afterwards.
 */
package com.movie.ftpserver.movieserver.movieapps.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import c.o.w;

import com.google.android.gms.ads.AdView;
import com.movie.ftpserver.movieserver.movieapps.MainActivity;
import com.movie.ftpserver.movieserver.movieapps.R;
import com.movie.ftpserver.movieserver.movieapps.database.UserDatabase;

import d.c.d.i.e_2;
import d.c.d.i.h;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.server.dao.ServerDao;
import app.server.dao.ServerDaoImpl;
import app.server.model.ServerModel;
import app.ui.home.HomeDataListener;
import app.ui.home.HomeViewModel;

public class HomeFragment extends Fragment {


    public Button startbtn;
    public Button stopBtn;
    public Button offlineButton;
    /**
     * Grows by progressStep for every server checked and is shown as the percentage. It therefore
     * ends at 100 only when progressStep times the server count is 100, for example step 2 with 50
     * servers.
     */
    public int progressCount = 0;
    /**
     * Counts only the servers that answered; shown in serverFoundText.
     */
    public int reachableCount = 0;
    public TextView progressText;
    public TextView serverFoundText;
    public String progressPercent = "1";
    public String reachableCountText = "1";
    public ProgressBar progressBar;  public ProgressBar secondProgressBar;
    public ProgressDialog progressDialog;
    /**
     * These lists are static so other fragments can read them. Each is replaced every time this
     * view is created, so they reflect only the latest view.
     */
    public static List<ServerModel> allServers; // main server list
    public static List<ServerModel> reachableServers;
    public  static List<ServerModel> storedServers;
    public e_2 serverConfig;

    public static List<ServerModel> unreachableServers;
    public ServerDao serverDao;
    public UserDatabase userDatabase;
    public TextView serverSizeText;
    /**
     * Added to progressCount for every checked server, whether or not it answered.
     */
    public int progressStep = 1;
    /** The check task last started, so that stop and onDestroyView can cancel it. */
    public ServerCheckTask serverCheckTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        HomeViewModel homeViewModel = new w(this).a(HomeViewModel.class);
        View inflater_1 = inflater.inflate(R.layout.fragment_home, container, false);
        return inflater_1;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        AdView mAdView = root.findViewById(R.id.adView);
        d.c.b.a.a.e_2.a adRequestBuilder = new d.c.b.a.a.e_2.a();
        mAdView.a(new d.c.b.a.a.e_2(adRequestBuilder));
        AdManager adManager = new AdManager(getActivity());
        userDatabase = UserDatabase.getDatabase(getActivity());
        serverDao = userDatabase.getServerDao();

        serverConfig = h.a().b("server");
        offlineButton = root.findViewById(R.id.offling_nBtn_id);
        startbtn = root.findViewById(R.id.starBtn);
        stopBtn = root.findViewById(R.id.stopBtn);
        serverFoundText = root.findViewById(R.id.findServerID);
        progressBar = root.findViewById(R.id.progress_bar);
        secondProgressBar = root.findViewById(R.id.progress_bar3);
        progressText = root.findViewById(R.id.text_view_progress);
        serverSizeText = root.findViewById(R.id.ServerSizeID);
        // Fresh empty lists here mean results from an earlier view's check are dropped before a
        // new check can add to them.
        allServers = new ArrayList<>();
        reachableServers = new ArrayList<>();
        unreachableServers = new ArrayList<>();
        storedServers = new ArrayList<>();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading Server. Please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        serverConfig.a(new HomeDataListener(this));


        // The cast requires a ServerDaoImpl; any other DAO type would throw ClassCastException.
        storedServers = ((ServerDaoImpl) serverDao).getAll();

        if (!storedServers.isEmpty()) {
            offlineButton.setVisibility(View.VISIBLE);
        }



        // Passes extra "k" = 3 to MainActivity, while stop and a finished check pass 1.
        offlineButton.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MainActivity.class)
                    .putExtra("k", 3));
        });


        // execute calls onPreExecute on the main thread before returning, so serverCheckTask is
        // already set when the buttons swap.
        startbtn.setOnClickListener(v -> {
            // Start the server check on button click to look new servers
            new ServerCheckTask(getActivity()).execute();
            progressBar.setVisibility(View.VISIBLE);
            secondProgressBar.setVisibility(View.GONE);
            stopBtn.setVisibility(View.VISIBLE);
            startbtn.setVisibility(View.GONE);

        });


        // cancel(true) interrupts the worker thread. A cancelled AsyncTask never reaches
        // onPostExecute, so MainActivity is opened here instead.
        stopBtn.setOnClickListener(v -> {
            serverCheckTask.cancel(true);
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("k", 1);
            startActivity(intent);
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if start was never pressed. Cancelling makes the loop stop once its current check
        // returns, so no further servers are checked after the view is gone.
        if (serverCheckTask != null) {
            serverCheckTask.cancel(true);
        }
    }


    public class ServerCheckTask extends AsyncTask<String, String, String> {
        public Context context;

        public ServerCheckTask(Context context) {
            this.context = context;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            serverCheckTask = this;
        }

        @Override


        public String doInBackground(String... strings) {
            // Each server ends up in exactly one of reachableServers or unreachableServers, as a
            // new ServerModel built from its id, name and link.
            // Once the task is cancelled, no further server is added or checked.
            for (ServerModel serverModel : allServers) {
                String server = serverModel.getLink();
                boolean isReachable = isServerReachable(context, server);
                // The check happens after the network call, so a server whose check is running
                // when cancel arrives is dropped rather than recorded.
                if (isCancelled()) {
                    break;
                }

                if (isReachable) {
                    Log.d("SERVER", " OK");
                    ServerModel reachableServer = new ServerModel(serverModel.getId(), serverModel.getName(), serverModel.getLink());
                    reachableServers.add(reachableServer);
                    // Both branches add progressStep, while only this one raises reachableCount.
                    // With step 1 and three servers of which two answer, progressCount ends at 3
                    // and reachableCount at 2.
                    progressCount += progressStep;
                    reachableCount++;
                    progressBar.setProgress(progressCount);
                    publishProgress(progressCount + "");
                } else {
                    Log.d("SERVER", "not recable ");
                    ServerModel unreachableServer = new ServerModel(serverModel.getId(), serverModel.getName(), serverModel.getLink());
                    unreachableServers.add(unreachableServer);
                    progressCount += progressStep;
                    publishProgress(progressCount + "");
                    progressBar.setProgress(progressCount);
                }
            }

            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            // Reads the shared counters rather than the published value, so the screen shows the
            // totals current when this runs on the main thread, for example "3%" and "2".
            progressPercent = ((progressCount) + "");
            reachableCountText = (reachableCount + "");
            progressBar.setProgress(progressCount);
            progressText.setText(progressPercent + "%");

            serverFoundText.setText(reachableCountText);
        }

        /**
         * Runs only when the loop ends without cancellation.
         */
        @Override
        public void onPostExecute(String aVoid) {
            // Open the MainActivity once all servers are checked
            startActivity(new Intent(getActivity(), MainActivity.class)
                    .putExtra("k", 1));

        }


        /**
         * Returns true only when an active network is connected and the URL answers with status
         * 200. Any other status, a malformed URL or a timeout gives false.
         */
        private boolean isServerReachable(Context context, String urlString) {
            boolean isReachable = false;

            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            // With no connected network no request is made, so every server counts as unreachable
            // while offline.
            if (networkInfo != null && networkInfo.isConnected()) {
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setConnectTimeout(3000); // Set the connect timeout to 3 seconds
                    urlConnection.setReadTimeout(3000); // and the read timeout to 3 seconds
                    urlConnection.connect();

                    // Reading the status waits for the reply, so one server can take about 3 s to
                    // connect plus 3 s to answer before false is returned.
                    int responseCode = urlConnection.getResponseCode();
                    urlConnection.disconnect();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        isReachable = true;
                    }
                } catch (IOException e) {
                    isReachable = false;
                }
            }

            return isReachable;
        }


    }


}
