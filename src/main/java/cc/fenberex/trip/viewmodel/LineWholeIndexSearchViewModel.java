/*
 * Drives the line search screen. A text watcher keeps the trimmed keyword and either clears the
 * result list or refreshes it, and the list request sends that keyword as the "keyword" parameter.
 * Past keywords are read from shared preferences as a JSON string list when the object is built,
 * shown as tags, and written back on each submit with a non-empty keyword. Result clicks, tag
 * clicks, submit and history changes are each reported to the listener as a bundle with a numeric
 * code.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;
import com.quamevo.utils.SharePreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class LineWholeIndexSearchViewModel extends BaseRecyclerViewModel implements TagFlowLayout.OnTagClickListener {


    /**
     * 搜索的关键字
     */
    private String keyWord;

    /**
     * 搜索的历史关键字列表
     */
    private ArrayList<String> searchKeywordTags = new ArrayList<>();

    /**
     * 历史关键字数量最大值
     */
    private final int MAXKEYWORD = 12;

    /**
     * Bound to the search field; only afterTextChanged does any work.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Because of the trim, text of only spaces counts as empty, so typing "  " clears the
            // list instead of searching.
            keyWord = s.toString().trim();
            if (TextUtils.isEmpty(keyWord)) {
                // Clearing the items directly sends no request, so results disappear as soon as
                // the field is emptied.
                items.clear();
            } else {
                // Called on every edit that leaves a non-empty keyword, so results follow the text
                // as it is typed.
                onListRefresh();
            }
        }
    };


    public LineWholeIndexSearchViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_linesearch);
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());
        // History is loaded here, before any view asks for the tags.
        init();
    }


    /**
     * 从本地读取历史搜索列表进行初始化
     */
    private void init() {
        // The same preference key is written by addKeyWordToLocal; the empty default means no
        // saved history, and nothing is parsed.
        String keywordData = SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "line_search_keyword", "");
        if (!TextUtils.isEmpty(keywordData)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            Gson gson = new Gson();
            List<String> keywords = gson.fromJson(keywordData, listType);
            searchKeywordTags.addAll(keywords);
        }
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * 点击搜索提交
     */
    public void onSubmit(View v) {
        // A null or empty keyword does nothing: it is neither saved to history nor reported.
        if (!TextUtils.isEmpty(keyWord)) {
            // History is updated and saved before the listener receives the keyword under code
            // 20002.
            addKeyWordToLocal();
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.KEYWORD, keyWord);
            onViewModelNotify(bundle, 20002);
        }
    }

    @Override
    public Call<HttpResult<ListData<List<Line>>>> onLoadListHttpRequest() {
        // The current page number and page size go with the keyword map into each request.
        return HttpServiceGenerator.createService().lineList(getHttpParams(), getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        // A clicked item that is not a Line is ignored.
        if (item instanceof Line) {
            Line line = (Line) item;
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.ID, line.getId());
            bundle.putString(KeyIntentConstants.URI, line.getUri());
            onViewModelNotify(bundle, 10002);
        }
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        // With no keyword the map stays empty, so the request carries no keyword filter.
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyword", keyWord);
        }
        return params;
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Bundle bundle = new Bundle();
        // The position indexes searchKeywordTags directly, so the tag view must be built from this
        // list in the same order.
        bundle.putString(KeyIntentConstants.KEYWORD, searchKeywordTags.get(position));
        onViewModelNotify(bundle, 10008);
        // Returning true tells TagFlowLayout that the click was handled.
        return true;
    }

    /**
     * 添加当前搜索的keyword 到 本地
     */
    private void addKeyWordToLocal() {
        // A repeated keyword keeps its old place. Submitting "b" with history [a, b] leaves it as
        // [a, b] rather than moving "b" to the front.
        if (!searchKeywordTags.contains(keyWord)) {
            searchKeywordTags.add(0, keyWord);
        }
        // Removes only the oldest entry. Adding one keyword to a list of 12 gives 13, which is
        // trimmed back to 12.
        if (searchKeywordTags.size() > MAXKEYWORD) {
            searchKeywordTags.remove(searchKeywordTags.size() - 1);
        }
        // The tag view is notified with code 10000 before the list is written to preferences.
        onViewModelNotify(null, 10000);
        Gson gson = new Gson();
        String localDatasJson = gson.toJson(searchKeywordTags);
        SharePreferenceUtil.setString(AppInfoManager.getInstance().getContext(), "line_search_keyword", localDatasJson);
    }

    public ArrayList<String> getSearchKeywordTags() {
        return searchKeywordTags;
    }

    public void setSearchKeywordTags(ArrayList<String> searchKeywordTags) {
        // Replaces the list that onTagClick and addKeyWordToLocal read and save from then on.
        this.searchKeywordTags = searchKeywordTags;
    }

    public TextWatcher getWatcher() {
        return watcher;
    }
}
