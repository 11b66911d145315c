/*
 * Hosts the app's one screen: a toolbar plus a navigation drawer whose items either swap a
 * fragment into a single container or start an outside activity for feedback, sharing or the store
 * page. onCreate wires the drawer toggle, starts ad set-up through initializead and an AdManager,
 * registers the drawer listener, and then picks the first fragment from the integer extra "k" of
 * the launching intent. drawer and fragmentManager are set in onCreate and read later by the
 * drawer listener and onBackPressed. Every fragment swap uses replace on R.id.replaceFragID, so
 * only one content fragment is shown at a time.
 */
package com.movie.ftpserver.movieserver.movieapps;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.material.navigation.NavigationView;
import com.movie.ftpserver.movieserver.movieapps.ui.gallery.ActiveServerFragment;
import com.movie.ftpserver.movieserver.movieapps.ui.home.HomeFragment;
import com.movie.ftpserver.movieserver.movieapps.ui.slideshow.LodedServerFragment;

import app.ads.AdManager;
import app.ui.all.AllServerFragment;

import d.c.b.a.a.x.c_2;
import d.c.b.a.b.k;
import d.c.b.a.e.a.bb;
import d.c.b.a.e.a.bn2;
import d.c.b.a.e.a.dn2;
import d.c.b.a.e.a.en2;
import d.c.b.a.e.a.gn2;
import d.c.b.a.e.a.l0;
import d.c.b.a.e.a.lk;
import d.c.b.a.e.a.nk2;
import d.c.b.a.e.a.ua;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Both are assigned in onCreate before the drawer listener can fire, so the anonymous listener
     * and onBackPressed can use them without null checks.
     */
    public DrawerLayout drawer;
    public FragmentManager fragmentManager;

    /**
     * Registers a listener whose body does nothing, then takes one of three branches while holding
     * the lock on mobileAds.b. If d_4 is set, the listener is only added to a_4. Otherwise, if e
     * is set, the listener is called at once with the result of a(). Otherwise this call sets d_4
     * and runs the whole start-up sequence itself. Because the check and the flag set happen under
     * one lock, two callers cannot both reach the start-up branch.
     */
    private void initializead() {
        c_2 thisListener = new c_2() {
            @Override
            public void onInitializationComplete(d.c.b.a.a.x.b_2 status) {
            }
        };
        bn2 mobileAds = bn2.e();
        synchronized (mobileAds.b) {
            if (mobileAds.d_4) {
                bn2.e().a_4.add(thisListener);

            } else if (mobileAds.e) {
                thisListener.onInitializationComplete(mobileAds.a());

            } else {
                // d_4 is set before the start-up calls and nothing shown clears it, so any later
                // call only queues its listener. This stays true even if the sequence below throws
                // part way through.
                mobileAds.d_4 = true;
                bn2.e().a_4.add(thisListener);

                try {
                    // Creates a ua only while ua.b is still null and stores it there, so later
                    // runs reuse the same object.
                    if (ua.b == null) {
                        ua.b = new ua();
                    }

                    // These steps run in a fixed order: d(this) comes before any call on
                    // mobileAds.c. A RemoteException from any step skips the remaining ones and
                    // goes to the catch below.
                    ua.b.a(this, null);
                    mobileAds.d(this);
                    mobileAds.c.E0(mobileAds.new a(null));
                    mobileAds.c.P4(new bb());
                    mobileAds.c.B0();
                    mobileAds.c.C6(null, new d.c.b.a.c.b_2<>(new en2(mobileAds, this)));
                    l0.a(this);
                    // This extra branch runs only when the lookup for l0.R2 gives false and the
                    // string from mobileAds.b() does not end in "0". It logs the message, sets h,
                    // and posts a dn2 carrying the listener to lk.b.
                    if (!nk2.j.f.a(l0.R2).booleanValue() && !mobileAds.b().endsWith("0")) {
                        k.j2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.h = new gn2(mobileAds);
                        lk.b.post(new dn2(mobileAds, thisListener));
                    }
                } catch (RemoteException e) {
                    k.Z1("MobileAdsSettingManager initialization failed", e);
                }
            }
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This must be set before the first transaction further down and before any drawer tap
        // reaches the listener.
        fragmentManager = getSupportFragmentManager();
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener.
        drawer.addDrawerListener(toggle);
        // Sync the toggle indicator with the current drawer state.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Raises the navigation view above its sibling views in the drawer, so it draws on top and
        // receives touches.
        navigationView.bringToFront();
        initializead();
        // The AdManager is not stored; only its constructor's work with this activity is used.
        new AdManager(this);
        // Fragment items replace the container and then set a matching title. The send, share and
        // more items start other activities and leave the title unchanged. After any item,
        // including one with no case, the drawer closes.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.nav_home: {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.replaceFragID, new com.movie.ftpserver.movieserver.movieapps.ui.home.HomeFragment());
                        transaction.commit();
                        MainActivity.this.setTitle("Home");break;
                    }
                    case R.id.nav_active_server: {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.replaceFragID, new com.movie.ftpserver.movieserver.movieapps.ui.gallery.ActiveServerFragment());
                        transaction.commit();
                        MainActivity.this.setTitle("Active Server");break;
                    }
                    case R.id.nav_all_server: {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.replaceFragID, new AllServerFragment());
                        transaction.commit();
                        MainActivity.this.setTitle("All Server");break;
                    }
                    case R.id.nav_loded_server: {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.replaceFragID, new com.movie.ftpserver.movieserver.movieapps.ui.slideshow.LodedServerFragment());
                        transaction.commit();
                        MainActivity.this.setTitle("Loaded Server");break;
                    }
                    // Pre-fills one recipient, a subject and a body. The chooser then lets the
                    // user pick which app sends the message.
                    case R.id.nav_send:
                        Intent in=new Intent(Intent.ACTION_SEND);
                        in.putExtra(Intent.EXTRA_EMAIL,new String[]{"feedback@mail.example"});
                        in.putExtra(Intent.EXTRA_SUBJECT,"Write Subject");
                        in.putExtra(Intent.EXTRA_TEXT,"Type message here");
                        in.setType("email/rfc822");
                        startActivity(Intent.createChooser(in,"Select Email for message :"));
                        break;
                    case R.id.nav_share:
                        Intent sin=new Intent(Intent.ACTION_SEND);
                        sin.setType("text/plain");
                        sin.putExtra(Intent.EXTRA_SUBJECT,"Install now");
                        // The link is built from the running package name, so it follows whatever
                        // package the app is installed under.
                        sin.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+MainActivity.this.getPackageName());
                        startActivity(Intent.createChooser(sin,"Share via"));
                        break;
                    case R.id.nav_more:
                        // Opens the developer store page with ACTION_VIEW directly, without a
                        // chooser.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                        MainActivity.this.startActivity(intent);
                        break;
                }
                MainActivity.this.drawer.closeDrawer(Gravity.START);
                // Returning false tells NavigationView not to show the tapped item as selected.
                return false;
            }


        });
        // The start screen comes from the int extra "k", and a missing extra defaults to 0. A
        // value of 0 shows Home and leaves the title unchanged, 1 shows Active Server, and 3 shows
        // Loaded Server. Any other value, such as 2, adds no fragment and shows the connection
        // alert instead.
        Intent in=getIntent();
        int pos=in.getIntExtra("k",0);
        if(pos==0){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replaceFragID, new com.movie.ftpserver.movieserver.movieapps.ui.home.HomeFragment());
            transaction.commit();
        }
        else if(pos==1){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replaceFragID, new com.movie.ftpserver.movieserver.movieapps.ui.gallery.ActiveServerFragment());
            transaction.commit();
            this.setTitle("Active Server");
        }
        else if(pos==3){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replaceFragID, new com.movie.ftpserver.movieserver.movieapps.ui.slideshow.LodedServerFragment());
            transaction.commit();
            this.setTitle("Loaded Server");
        }else{
            showAlert();
        }
    }

    /**
     * Builds a light Material dialog with a fixed message and one OK button that only cancels the
     * dialog. Nothing is retried and the screen stays as it was.
     */
    public void showAlert(){
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity.this,android.R.style.Theme_Material_Light_Dialog);

        mBuilder.setMessage("Please Check Internet Connection");
        mBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        mBuilder.create().show();

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is already closed does the
        // default handling run, which may finish the activity.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
