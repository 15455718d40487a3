/*
 * Maps inflated layouts to their generated data-binding classes. The static table turns a layout
 * resource id into a small case number. The single-view getDataBinder then checks the root view's
 * tag and constructs the binding for activity_display_feed or data_input_fragment.
 */
package app.feed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.databinding.AnimalDataFormBinding;
import app.feed.databinding.FeedDataBindingImpl;

import com.galteno.feeddata.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so any layout not put here falls through to
     * null rather than throwing.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_display_feed, 1);
        layoutIds.put(R.layout.data_input_fragment, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Bindings are matched by the tag on the root view. For a known layout, a root with no
            // tag or with a different tag throws instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_display_feed_0".equals(tag)) {
                        return new FeedDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_display_feed is invalid. Received: " + tag);
                case 2:
                    if ("layout/data_input_fragment_0".equals(tag)) {
                        return new AnimalDataFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for data_input_fragment is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
