/*
 * Rebuilds the shared HomeFragment.allServers list from each received snapshot and updates the
 * owning fragment's progress dialog and count text. b clears the list first, so the list holds
 * only the latest children instead of accumulating them. a leaves the list untouched and only
 * dismisses the dialog. AllServerFragment later reads the same static list.
 */
package app.ui.home;

import com.movie.ftpserver.movieserver.movieapps.ui.home.HomeFragment;

import app.server.model.ServerModel;

import d.c.d.i.a$a;
import d.c.d.i.b_2;
import d.c.d.i.c_2;
import d.c.d.i.p;
import d.c.d.i.v.m;

import java.util.Iterator;

public class HomeDataListener implements p {


    public final HomeFragment fragment;

    public HomeDataListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b_2 snapshot) {
        HomeFragment.allServers.clear();
        // walk the snapshot's children and map each one to a ServerModel
        Iterator<m> nodes = snapshot.a_4.iterator();
        d.c.d.i.a children = new d.c.d.i.a(snapshot, nodes);
        a$a childIterator = new a$a(children);
        while (childIterator.hasNext()) {
            ServerModel value = d.c.d.i.t.w0.l.a.b(((b_2) childIterator.next()).a_4.e.getValue(), ServerModel.class);
            HomeFragment.allServers.add(value);
        }
        fragment.progressDialog.dismiss();
        // Shows the count after a slash, so 12 entries display as "/12".
        fragment.serverSizeText.setText("/"+String.valueOf(HomeFragment.allServers.size()));
    }

    @Override
    public void a(c_2 databaseError) {
        fragment.progressDialog.dismiss();
    }
}
