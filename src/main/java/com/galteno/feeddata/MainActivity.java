/*
 * Runs the main tabbed screen. onCreate clears result files from the app's files directory and
 * seeds the feed database from the bundled CSV resource when none exists. It then builds a pager
 * with three fragments (data input, feeds, results), binds the tabs to it and gives each tab its
 * icon. The options menu opens the settings, about and feed database screens. Pages change only
 * through the tab strip because the pager consumes touches, and findCachedViewById keeps looked-up
 * views in viewCache.
 */
package com.galteno.feeddata;

import app.feed.CsvFeedReader;
import app.feed.FeedItem;
import app.feed.FeedStorage;
import app.feed.LocaleActivity;
import app.feed.TabPagerAdapter;
import app.feed.dialog.FeedDataFragment;
import app.feed.files.FeedResultFragment;
import app.feed.viewmodel.DataInputFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

public final class MainActivity extends LocaleActivity {
    public HashMap viewCache;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // checkNotNullParameter throws for a null menu, so the throw null after it is never
        // reached in practice. The same pattern guards the menu item below.
        if (menu == null) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            throw null;
        }
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.feed_ration_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(menuItem, "item");
            throw null;
        }
        int itemId = menuItem.getItemId();
        // Each recognised id starts its screen, but every item, recognised or not, still goes to
        // the superclass, whose result is returned.
        if (itemId == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (itemId == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (itemId == R.id.menu_feeds_database) {
            startActivity(new Intent(this, DisplayFeedActivity.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            String filesDir;
            List<FeedItem> itemList;
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            FeedStorage.FeedFileUtils feedFileUtils = FeedStorage.FeedFileUtils;
            filesDir = getFilesDir().toString();
            Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir.toString()");
            // Result files are removed on every run of onCreate, which includes recreation after a
            // configuration change.
            feedFileUtils.deleteResultFiles(filesDir);
            // Seeding runs only when no database is found. The CSV is parsed into a list and
            // written with Java serialization to feed_database.v1.db, so writeObject fails with
            // NotSerializableException if the list or an item can't be serialized.
            if (!feedFileUtils.hasDatabase(filesDir)) {
                InputStream openRawResource = getResources().openRawResource(R.raw.fstfinalversion);
                Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResource(R.raw.fstfinalversion)");
                itemList = CsvFeedReader.Companion.parseFeedList(new InputStreamReader(openRawResource, Charsets.UTF_8));
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(new File(getFilesDir(), "feed_database.v1.db")));
                try {
                    objectOutputStream.writeObject(itemList);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(objectOutputStream, th);
                    }
                }
                CloseableKt.closeFinally(objectOutputStream, null);
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
            DataInputFragment dataInputFragment = new DataInputFragment();
            String title = getString(R.string.my_data_id);
            Intrinsics.checkNotNullExpressionValue(title, "getString(com.galteno.feeddata.R.string.my_data_id)");
            tabPagerAdapter.addFragment(dataInputFragment, title);
            FeedDataFragment myFeedsFragment = new FeedDataFragment();
            title = getString(R.string.my_feeds_id);
            Intrinsics.checkNotNullExpressionValue(title, "getString(com.galteno.feeddata.R.string.my_feeds_id)");
            tabPagerAdapter.addFragment(myFeedsFragment, title);
            FeedResultFragment feedResultFragment = new FeedResultFragment();
            title = getString(R.string.my_results_id);
            Intrinsics.checkNotNullExpressionValue(title, "getString(com.galteno.feedd…a.R.string.my_results_id)");
            tabPagerAdapter.addFragment(feedResultFragment, title);
            ViewPager viewPager = findViewById(R.id.viewPager);
            // Tabs become the only way to change page, since this listener returns true for every
            // touch on the pager.
            viewPager.setOnTouchListener(ConsumingTouchListener.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
            viewPager.setAdapter(tabPagerAdapter);
            TabLayout tabLayout = (TabLayout) findCachedViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            // setupWithViewPager makes one tab per adapter page, so the three added fragments give
            // tabs 0 to 2. A missing tab ends in a NullPointerException from throwJavaNpe instead
            // of a skipped icon.
            TabLayout.Tab dataTab = ((TabLayout) findCachedViewById(R.id.tabs)).getTabAt(0);
            if (dataTab != null) {
                dataTab.setIcon(R.drawable.ic_lightbulb_outline_black_24dp);
                TabLayout.Tab feedsTab = ((TabLayout) findCachedViewById(R.id.tabs)).getTabAt(1);
                if (feedsTab != null) {
                    feedsTab.setIcon(R.drawable.ic_control_point_black_24dp);
                    TabLayout.Tab resultsTab = ((TabLayout) findCachedViewById(R.id.tabs)).getTabAt(2);
                    if (resultsTab != null) {
                        resultsTab.setIcon(R.drawable.ic_done_all_black_24dp);
                        Intent intent = getIntent();
                        // Unless the intent carries COMING_FROM_RESULTS as true, the pager jumps
                        // to the results page (index 2) when listResultFiles returns at least one
                        // file. Otherwise it stays on the first page.
                        if (!intent.getBooleanExtra("COMING_FROM_RESULTS", false)) {
                            if (feedFileUtils.listResultFiles(filesDir).size() > 0) {
                                viewPager.setCurrentItem(2);
                            }
                        }
                        return;
                    }
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                Intrinsics.throwJavaNpe();
                throw null;
            }
            Intrinsics.throwJavaNpe();
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates viewCache on first use and runs findViewById once per id. An id whose lookup
     * returned null is looked up again on each call, because the stored null reads as a miss.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
