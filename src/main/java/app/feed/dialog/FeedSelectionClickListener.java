package app.feed.dialog;

import app.feed.FeedItem;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.galteno.feeddata.R;

import kotlin.jvm.internal.Intrinsics;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.List;

/**
 * Dialog click handler. It takes the feed name selected in the spinner and the group of the feed
 * at the checked radio id, then hands both to FeedDataFragment.addFeed.
 */
public final class FeedSelectionClickListener implements DialogInterface.OnClickListener {
    public final FeedDataFragment owner;
    public final View view;
    public final List feeds;
    public final List feedGroups;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MaterialSpinner feedDataSpinner = this.view.findViewById(R.id.add_feed_data_spinner_id);
        Intrinsics.checkNotNullExpressionValue(feedDataSpinner, "feedDataSpinner");
        // getSelectedItem returns null when no feed is picked, and then there is nothing to add.
        if (feedDataSpinner.getSelectedItem() == null) {
            return;
        }
        String data = feedDataSpinner.getSelectedItem().toString();
        Log.e("Selected Feed", data);
        RadioGroup selectedRadio = this.view.findViewById(R.id.feed_group_radio_id);
        // The spinner is filled only when a radio button is checked, so the id is not -1 here.
        List feeds = this.feeds;
        Intrinsics.checkNotNullExpressionValue(selectedRadio, "radioGroup");
        // the checked radio button's id is used as the index into the feed list
        String group = ((FeedItem)feeds.get(selectedRadio.getCheckedRadioButtonId())).feedGroup;
        Log.e("Selected Feed group", group);
        owner.addFeed(group, data, feedGroups);
    }

    public FeedSelectionClickListener(FeedDataFragment owner, View view, List feeds, List feedGroups) {
        this.owner = owner;
        this.view = view;
        this.feeds = feeds;
        this.feedGroups = feedGroups;
    }
}
