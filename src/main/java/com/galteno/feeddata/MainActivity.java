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
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

public final class MainActivity extends LocaleActivity {
    public HashMap _$_findViewCache;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A null menu ends in throw null before anything is inflated.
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
        if (itemId == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (itemId == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (itemId == R.id.menu_feeds_database) {
            startActivity(new Intent(this, DisplayFeedActivity.class));
        }
        // Items handled above still fall through to the super call, and its result is returned.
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
            // Result files are deleted on every creation, recreation included, before anything
            // else here reads them.
            filesDir = getFilesDir().toString();
            Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir.toString()");
            feedFileUtils.deleteResultFiles(filesDir);
            feedFileUtils = FeedStorage.FeedFileUtils;
            filesDir = getFilesDir().toString();
            Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir.toString()");
            // The bundled CSV is parsed and written only when no database exists. An existing file
            // is left as it is.
            if (!feedFileUtils.hasDatabase(filesDir)) {
                InputStream openRawResource = getResources().openRawResource(R.raw.fstfinalversion);
                Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResource(R.raw.fstfinalversion)");
                CsvFeedReader.CsvParserCompanion companion = CsvFeedReader.Companion;
                Charset charset = Charsets.UTF_8;
                itemList = companion.parseFeedList(new InputStreamReader(openRawResource, charset));
                File filesDir2 = getFilesDir();
                // ObjectOutputStream needs the list and every FeedItem to be Serializable.
                // Otherwise writeObject throws NotSerializableException, which reaches the catch
                // at the end.
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(new File(filesDir2, "feed_database.v1.db")));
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
            // Tabs are added in a fixed order: input 0, feeds 1, results 2. The icon calls and
            // setCurrentItem(2) below rely on these indices.
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
            DataInputFragment dataInputFragment = new DataInputFragment();
            String string = getString(R.string.my_data_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(com.galteno.feeddata.R.string.my_data_id)");
            tabPagerAdapter.addFragment(dataInputFragment, string);
            FeedDataFragment myFeedsFragment = new FeedDataFragment();
            string = getString(R.string.my_feeds_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(com.galteno.feeddata.R.string.my_feeds_id)");
            tabPagerAdapter.addFragment(myFeedsFragment, string);
            FeedResultFragment feedResultFragment = new FeedResultFragment();
            string = getString(R.string.my_results_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(com.galteno.feedd…a.R.string.my_results_id)");
            tabPagerAdapter.addFragment(feedResultFragment, string);
            ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
            // Every touch on the pager is consumed, so pages change only through setCurrentItem,
            // such as from the tab strip.
            viewPager.setOnTouchListener(ConsumingTouchListener.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
            viewPager.setAdapter(tabPagerAdapter);
            TabLayout tabLayout = (TabLayout) _$_findCachedViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            // All three tabs must exist. If any getTabAt returns null, the method ends in throw
            // null.
            TabLayout.Tab tabAt = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(0);
            if (tabAt != null) {
                tabAt.setIcon(R.drawable.ic_lightbulb_outline_black_24dp);
                TabLayout.Tab tabAt2 = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(1);
                if (tabAt2 != null) {
                    tabAt2.setIcon(R.drawable.ic_control_point_black_24dp);
                    TabLayout.Tab tabAt3 = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(2);
                    if (tabAt3 != null) {
                        tabAt3.setIcon(R.drawable.ic_done_all_black_24dp);
                        Intent intent = getIntent();
                        String str = "COMING_FROM_RESULTS";
                        // When started with COMING_FROM_RESULTS true, the first tab stays.
                        // Otherwise the results tab opens if at least one result file exists.
                        if (!intent.getBooleanExtra(str, false)) {
                            FeedStorage.FeedFileUtils feedFileUtils2 = FeedStorage.FeedFileUtils;
                            string = getFilesDir().toString();
                            Intrinsics.checkNotNullExpressionValue(string, "filesDir.toString()");
                            if (feedFileUtils2.listResultFiles(string).size() > 0) {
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
     * Same cache as in AboutActivity. Null lookups are stored but never returned as hits.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
