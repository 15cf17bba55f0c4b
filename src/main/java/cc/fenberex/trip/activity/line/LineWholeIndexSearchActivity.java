/*
 * Runs the line keyword search screen. It binds the layout to a LineWholeIndexSearchViewModel and
 * feeds that view model's keyword tag list into a tag flow adapter. The view model is also the tag
 * click listener. The view model reports back through onViewModelNotify with integer codes, and
 * the activity refreshes the tags, fills the keyword box, or opens a line detail or line list
 * screen with the supplied bundle.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.adapter.SearchHotTagAdapter;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityLinewholeindexsearchBinding;
import cc.fenberex.trip.viewmodel.LineWholeIndexSearchViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/*
 * 线路关键词搜索
 */
public class LineWholeIndexSearchActivity extends BaseActivity implements OnViewModelNotifyListener {

    private LineWholeIndexSearchViewModel viewModel;
    private ActivityLinewholeindexsearchBinding binding;
    private SearchHotTagAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linewholeindexsearch);
        viewModel = new LineWholeIndexSearchViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    private void init() {
        // The adapter wraps the view model's own tag list, so after the view model changes that
        // list and reports code 10000, notifyDataChanged alone redraws it; init must run after
        // viewModel is assigned.
        adapter = new SearchHotTagAdapter(viewModel.getSearchKeywordTags());
        binding.tfKeywrds.setAdapter(adapter);
        binding.tfKeywrds.setOnTagClickListener(viewModel);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        // Codes not listed here fall through with no action.
        switch (code) {
            case 10000:
                adapter.notifyDataChanged();
                break;
            case 10002:
                startActivity(LineDetailActivity.class, bundle);
                break;
            case 10008:
                // Code 10008 carries the tapped tag under KEYWORD, which is copied into the search
                // box as text.
                String tag = bundle.getString(KeyIntentConstants.KEYWORD);
                binding.etKeyWord.setText(tag);//设置关键词
                break;
            case 20002:
                startActivity(LineListActivity.class, bundle);
                break;
        }

    }
}
