/*
 * setUp clears static state kept between tests (the UserDatabase singleton, and AdManager's
 * counters and ad). It starts a local HttpServer that answers 200 only on /ok, a socket that never
 * replies and a freed port, and publishes a database file with five servers aimed at them. Each
 * test calls start(k), which sets the optional extra k and gives the main looper a second of
 * virtual time. The test then checks the fragment in replaceFragID, the views, the started
 * activities and HomeFragment's static lists. Tests that need other data call database() before
 * start().
 */
package com.movie.ftpserver.movieserver.movieapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.server.dao.ServerDaoImpl;
import app.server.model.ServerModel;
import app.ui.all.AllServerFragment;

import com.google.android.material.navigation.NavigationView;
import com.movie.ftpserver.movieserver.movieapps.database.UserDatabase;
import com.movie.ftpserver.movieserver.movieapps.ui.gallery.ActiveServerFragment;
import com.movie.ftpserver.movieserver.movieapps.ui.home.HomeFragment;
import com.movie.ftpserver.movieserver.movieapps.ui.slideshow.LodedServerFragment;
import com.sun.net.httpserver.HttpServer;

import d.c.b.a.e.a.bn2;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's jobs, driven from MainActivity with the stand-ins in stubs/ and a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Ad settings put into each database. remoteAdSettingsSetTheIntervals shows that div sets
     * AdManager.interstitialInterval and nc sets nativeInterval, so the 3 and 15 here agree with
     * the values setUp assigns.
     */
    private static final String ADS = "\"adid\": {\"div\": \"3\", \"fc\": \"1\", \"admobon\": \"1\", \"nc\": \"15\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private String okLink;
    /** Takes connections and never answers. */
    private ServerSocket silent;
    private String silentLink;

    @Before
    public void setUp() throws IOException {
        // The database is a static singleton; closing and clearing it keeps the previous test's
        // database from being handed back in this one.
        if (UserDatabase.instance != null) {
            UserDatabase.instance.close();
            UserDatabase.instance = null;
        }
        // AdManager's fields are static too: zero clicks and no ad let the tap test see exactly
        // the third tap create an interstitial.
        AdManager.clickCount = 0;
        AdManager.interstitialInterval = 3;
        AdManager.nativeInterval = 15;
        AdManager.interstitialAd = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only /ok gets 200 and every other path gets 404; -1 means no body is sent.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        okLink = base + "/ok";
        // This socket is never accept()ed, but the system still completes connections into its
        // 50-long backlog, so a request connects and then waits with no reply.
        silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        silentLink = "http://127.0.0.1:" + silent.getLocalPort() + "/";
        // A free port is found and released at once, so nothing listens there and connecting is
        // refused, unless another process takes the port first.
        int refusedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            refusedPort = socket.getLocalPort();
        }
        // Five servers, of which only Up (/ok) answers 200. Missing gets 404, Refused gets no
        // connection, Malformed is no URL and Silent never replies, so a check should find exactly
        // one.
        database("{" + ADS + ", \"server\": {"
                + "\"1\": {\"id\": 1, \"name\": \"Up\", \"link\": \"" + okLink + "\"},"
                + "\"2\": {\"id\": 2, \"name\": \"Missing\", \"link\": \"" + base + "/missing\"},"
                + "\"3\": {\"id\": 3, \"name\": \"Refused\", \"link\": \"http://127.0.0.1:" + refusedPort + "/\"},"
                + "\"4\": {\"id\": 4, \"name\": \"Malformed\", \"link\": \"not a link\"},"
                + "\"5\": {\"id\": 5, \"name\": \"Silent\", \"link\": \"" + silentLink + "\"}}}");
    }

    @After
    public void tearDown() throws IOException {
        server.stop(0);
        silent.close();
    }

    /**
     * Each call writes a new file and repoints firebase.database.file to it, so the last call made
     * wins.
     */
    private void database(String json) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    /**
     * A null k leaves the extra out. The tests show that null opens Home, 1 opens Active Server, 3
     * opens Loaded Server and any other value shows the connection alert.
     */
    private static MainActivity start(Integer k) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (k != null) {
            intent.putExtra("k", k);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the paused main looper's clock by one second and runs everything due by then,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the drawer's slide to its end, as frames would, then tells whether it is open. */
    private static boolean drawerOpen(MainActivity activity) {
        for (int frame = 0; frame < 3; frame++) {
            idle();
            // computeScroll is what a drawn frame calls to advance the slide; calling it after
            // each second of looper time moves the slide to where it should be by then.
            activity.drawer.computeScroll();
        }
        return activity.drawer.isDrawerOpen(Gravity.START);
    }

    private static Fragment screen(MainActivity activity) {
        return activity.fragmentManager.findFragmentById(R.id.replaceFragID);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycleID);
        // Measured and laid out by hand at 480 by 1600 pixels, enough for five rows, because
        // without a layout pass the RecyclerView has no child views to count.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static String row(RecyclerView list, int position) {
        // The child index equals the adapter position only while the list is unscrolled, as list()
        // leaves it.
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(R.id.serverNameID)).getText() + " "
                + ((TextView) row.findViewById(R.id.serverLinkID)).getText();
    }

    private static void navigate(MainActivity activity, int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Acts as a tap on the drawer item, reaching its selection listener; idle() then lets the
        // resulting fragment change complete.
        navigation.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private static List<ServerModel> saved() {
        // Reads through the same UserDatabase singleton the app uses; the cast to ServerDaoImpl
        // reaches getAll.
        return ((ServerDaoImpl) UserDatabase.getDatabase(RuntimeEnvironment.getApplication()).getServerDao()).getAll();
    }

    private static Intent waitForStart(MainActivity activity) throws InterruptedException {
        Intent started = null;
        // Polls up to 1000 times with 10 ms of real sleep each (about 10 s), letting background
        // work run and then delivering its posts. A null result means nothing was started in that
        // time.
        for (int i = 0; i < 1000 && started == null; i++) {
            Thread.sleep(10);
            idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void startOpensHomeWithToolbarDrawerToggleAndAds() {
        MainActivity activity = start(null);
        assertTrue(screen(activity) instanceof HomeFragment);
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertTrue(bn2.e().d_4);
        assertSame(activity, AdManager.context);
    }

    @Test
    public void homeLoadsTheServersAndDismissesTheDialog() {
        MainActivity activity = start(null);
        HomeFragment home = (HomeFragment) screen(activity);
        assertFalse(home.progressDialog.isShowing());
        // /5 shows the count of the five servers in the database; Up has key 1 and comes first.
        assertEquals("/5", text(activity, R.id.ServerSizeID));
        assertEquals("Up", HomeFragment.allServers.get(0).getName());
    }

    @Test
    public void anUnreadableDatabaseStillDismissesTheDialog() throws IOException {
        // Not JSON at all: loading fails, yet the dialog still closes, and allServers ends empty
        // rather than null.
        database("{ not json");
        MainActivity activity = start(null);
        assertFalse(((HomeFragment) screen(activity)).progressDialog.isShowing());
        assertTrue(HomeFragment.allServers.isEmpty());
    }

    @Test
    public void offlineButtonShowsOnlyWithSavedServersAndOpensLoadedServer() {
        // Nothing is saved yet, so the offline button is GONE.
        assertEquals(View.GONE, start(null).findViewById(R.id.offling_nBtn_id).getVisibility());
        ((ServerDaoImpl) UserDatabase.getDatabase(RuntimeEnvironment.getApplication()).getServerDao())
                .__insertionAdapterOfServerModel.insert(new ServerModel(7, "Saved", okLink));
        // The insert goes straight through the DAO's insertion adapter; the singleton stays open,
        // so this second start sees the row.
        MainActivity activity = start(null);
        View offline = activity.findViewById(R.id.offling_nBtn_id);
        assertEquals(View.VISIBLE, offline.getVisibility());
        offline.performClick();
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("k", 0));
    }

    @Test
    public void serverCheckCountsOnlyLinksAnsweringOkThenOpensActiveServer() throws InterruptedException {
        MainActivity activity = start(null);
        activity.findViewById(R.id.starBtn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stopBtn).getVisibility());

        // The check ends by starting an activity with k 1, the Active Server screen; Silent must
        // not hold it past waitForStart's roughly 10 s.
        Intent done = waitForStart(activity);
        assertEquals(1, done.getIntExtra("k", 0));
        assertEquals("5%", text(activity, R.id.text_view_progress));
        // Only Up answered 200, so one server was found and kept in reachableServers.
        assertEquals("1", text(activity, R.id.findServerID));
        assertEquals(1, HomeFragment.reachableServers.size());
        assertEquals(okLink, HomeFragment.reachableServers.get(0).getLink());
    }

    @Test
    public void stopOrLeavingHomeCancelsTheCheck() throws IOException, InterruptedException {
        // Silent comes before Up, so a check that goes in order is still waiting on Silent when it
        // is stopped.
        database("{" + ADS + ", \"server\": {\"1\": {\"id\": 1, \"name\": \"Silent\", \"link\": \"" + silentLink
                + "\"}, \"2\": {\"id\": 2, \"name\": \"Up\", \"link\": \"" + okLink + "\"}}}");
        MainActivity stopped = start(null);
        stopped.findViewById(R.id.starBtn).performClick();
        stopped.findViewById(R.id.stopBtn).performClick();
        // Stop leads straight to the Active Server start, without waiting for the check.
        assertEquals(1, shadowOf(stopped).getNextStartedActivity().getIntExtra("k", 0));
        MainActivity left = start(null);
        left.findViewById(R.id.starBtn).performClick();
        navigate(left, R.id.nav_all_server);

        // After about 10 s neither run has started anything more and Up was never recorded, so
        // both cancellations held even though Up answers.
        assertNull(waitForStart(left));
        assertNull(shadowOf(stopped).getNextStartedActivity());
        assertTrue(HomeFragment.reachableServers.isEmpty());
    }

    @Test
    public void serverCheckWithoutNetworkFindsNothing() throws InterruptedException {
        MainActivity activity = start(null);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.starBtn).performClick();
        assertEquals(1, waitForStart(activity).getIntExtra("k", 0));
        assertEquals("5%", text(activity, R.id.text_view_progress));
        assertTrue(HomeFragment.reachableServers.isEmpty());
    }

    @Test
    public void activeServerListsAndSavesReachableServersAndLoadedServerListsThemHighestIdFirst() {
        // Home is opened first; the two servers are then put into the static list directly, in
        // place of a check.
        start(null);
        HomeFragment.reachableServers.add(new ServerModel(1, "Up", okLink));
        HomeFragment.reachableServers.add(new ServerModel(5, "Also up", okLink + "?5"));
        MainActivity active = start(1);
        assertTrue(screen(active) instanceof ActiveServerFragment);
        assertEquals("Active Server", active.getTitle().toString());
        assertEquals(2, list(active).getChildCount());
        assertEquals(2, saved().size());

        MainActivity loaded = start(3);
        assertTrue(screen(loaded) instanceof LodedServerFragment);
        assertEquals("Loaded Server", loaded.getTitle().toString());
        RecyclerView rows = list(loaded);
        assertEquals(2, rows.getChildCount());
        // Loaded Server lists saved servers by falling id, so id 5 comes before id 1.
        assertEquals("Also up " + okLink + "?5", row(rows, 0));
        assertEquals(View.GONE, loaded.findViewById(R.id.emptyTxtID).getVisibility());
    }

    @Test
    public void emptyListsShowTheEmptyText() throws IOException {
        // Only ad settings, with no servers, and both static lists null, so each screen must cope
        // with null as well as empty lists.
        database("{" + ADS + "}");
        HomeFragment.allServers = null;
        HomeFragment.reachableServers = null;
        MainActivity restored = start(1);
        assertEquals(View.VISIBLE, restored.findViewById(R.id.emptyTxtID).getVisibility());
        navigate(restored, R.id.nav_all_server);
        assertEquals(View.VISIBLE, restored.findViewById(R.id.emptyTxtID).getVisibility());
        // Home loads the server-less database before All Server, and then the Active and Loaded
        // screens are checked again.
        MainActivity activity = start(null);
        navigate(activity, R.id.nav_all_server);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyTxtID).getVisibility());
        assertEquals(View.VISIBLE, start(1).findViewById(R.id.emptyTxtID).getVisibility());
        assertEquals(View.VISIBLE, start(3).findViewById(R.id.emptyTxtID).getVisibility());
    }

    @Test
    public void allServerListsEveryLoadedServer() {
        MainActivity activity = start(null);
        navigate(activity, R.id.nav_all_server);
        RecyclerView rows = list(activity);
        assertEquals(5, rows.getChildCount());
        assertEquals("Up " + okLink, row(rows, 0));
    }

    @Test
    public void tappingAServerOpensItsLinkAndEveryThirdTapShowsAnInterstitial() {
        MainActivity activity = start(null);
        navigate(activity, R.id.nav_all_server);
        View row = list(activity).getChildAt(0);
        // interstitialInterval is 3 from setUp: taps 1 and 2 make no ad and tap 3 creates one,
        // while every tap still opens the link.
        for (int tap = 1; tap <= 3; tap++) {
            assertNull(AdManager.interstitialAd);
            row.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(okLink, opened.getDataString());
        }
        // The interstitial's load is posted to the main looper (see k.a), so shown turns true only
        // after idle() runs it.
        assertFalse(AdManager.interstitialAd.shown);
        idle();
        assertTrue(AdManager.interstitialAd.shown);
    }

    @Test
    public void remoteAdSettingsSetTheIntervals() throws IOException {
        // This database has no server key; div 2 and nc 7 replace the 3 and 15 set in setUp.
        database("{\"adid\": {\"div\": \"2\", \"fc\": \"0\", \"admobon\": \"0\", \"nc\": \"7\"}}");
        start(null);
        assertEquals(2, AdManager.interstitialInterval);
        assertEquals(7, AdManager.nativeInterval);
    }

    @Test
    public void drawerItemsReplaceTheScreenOrSendIntentsAndCloseTheDrawer() {
        MainActivity activity = start(null);
        int[] items = {R.id.nav_active_server, R.id.nav_all_server, R.id.nav_loded_server, R.id.nav_home};
        Class<?>[] screens = {ActiveServerFragment.class, AllServerFragment.class, LodedServerFragment.class, HomeFragment.class};
        String[] titles = {"Active Server", "All Server", "Loaded Server", "Home"};
        for (int i = 0; i < items.length; i++) {
            activity.drawer.openDrawer(Gravity.START, false);
            navigate(activity, items[i]);
            assertSame(screens[i], screen(activity).getClass());
            assertEquals(titles[i], activity.getTitle().toString());
            // Each pick must close the drawer as well as swap the screen and the title.
            assertFalse(drawerOpen(activity));
        }

        navigate(activity, R.id.nav_send);
        // The started intent is a chooser, and the send intent sits inside it under EXTRA_INTENT,
        // where Intent.createChooser stores it.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        navigate(activity, R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the store page built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        navigate(activity, R.id.nav_more);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void anyOtherKShowsTheConnectionAlert() {
        // 2 is neither null, 1 nor 3, so no fragment is placed and only the alert shows.
        MainActivity activity = start(2);
        assertNull(screen(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Check Internet Connection",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesAnOpenDrawerElseLeavesAndTheMenuInflates() {
        MainActivity activity = start(null);
        assertTrue(activity.onCreateOptionsMenu(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()));
        // Not the task root, so back finishes the activity rather than possibly moving the task to
        // the background, as newer Android does for a launcher's root activity.
        shadowOf(activity).setIsTaskRoot(false);
        activity.drawer.openDrawer(Gravity.START, false);
        idle();
        assertTrue(drawerOpen(activity));
        // The first back only closes the open drawer; the second, with the drawer closed, finishes
        // the activity.
        activity.onBackPressed();
        assertFalse(drawerOpen(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
