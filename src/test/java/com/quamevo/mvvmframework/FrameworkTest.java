/*
 * Tests the framework's list paging and HTTP callback against the local server started by
 * Host.server. searchList builds a BaseRecyclerViewModel that requests the keyword search one page
 * at a time. The first test drives refresh and load-more through a short last page. Recorder logs,
 * in order, which HttpServiceCallBack methods a call reaches for a good login, a wrong password
 * and an unreachable port.
 */
package com.quamevo.mvvmframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.network.HttpService;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** The products that match "海", 13 in the seed data, paged by 10 through the search endpoint. */
    private static BaseRecyclerViewModel searchList() {
        return new BaseRecyclerViewModel(R.layout.item_search) {
            @Override
            public Call onLoadListHttpRequest() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("keyword", "海");
                // The page number and size are read at each request, so the model's current page
                // decides which slice the server returns.
                return HttpServiceGenerator.createService().search(params, getPageCurr(), getPageSize());
            }

            @Override
            public void onItemClick(View view, int position, View itemView, Object item) {
            }
        };
    }

    @Test
    public void pagesAppendUntilAShortPageAndRefreshStartsOver() {
        Host.run(1000);
        BaseRecyclerViewModel list = searchList();
        list.onListRefresh();
        Host.run(800);
        assertEquals(10, list.getItems().size());
        // A full page of 10 out of 13 leaves hasMore true.
        assertTrue(list.getHasMore().get());

        list.onListLoadMore();
        Host.run(800);
        // The second page brings only 3, making 10 + 3 = 13, and a page shorter than 10 turns
        // hasMore off.
        assertEquals(13, list.getItems().size());
        assertFalse(list.getHasMore().get());
        // A load-more after hasMore is off leaves the page number at 2.
        list.onListLoadMore();
        Host.run(500);
        assertEquals(2, list.getPageCurr());

        // Refresh starts over from the first page, so the 13 items are replaced by the first 10.
        list.onListRefresh();
        Host.run(800);
        assertEquals(10, list.getItems().size());
        assertTrue(list.isFirstPage());
    }

    /** Records which of the callback's methods ran, in order. */
    private static class Recorder<T> extends HttpServiceCallBack<T> {
        /**
         * The assertions compare this list's order, so each method appends one entry as it runs.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onHttpSuccess(T resultData, String msg) {
            calls.add("success");
        }

        @Override
        public void onHttpFail(int status, String msg) {
            calls.add("fail " + status + " " + msg);
        }

        @Override
        public void onNetWorkError() {
            calls.add("network");
        }

        @Override
        public void onHttpComplete() {
            calls.add("complete");
        }
    }

    @Test
    public void callbackMapsStatusFailureAndNetworkErrorAndAlwaysCompletes() throws Exception {
        Host.run(1000);
        Recorder<UserInfo> ok = new Recorder<>();
        // The same phone number is sent with the right and the wrong password, both hashed with
        // MD5Util.toMd5.
        HttpServiceGenerator.createService().login("13800138000", com.quamevo.utils.MD5Util.toMd5("trip1234")).enqueue(ok);
        Recorder<UserInfo> wrong = new Recorder<>();
        HttpServiceGenerator.createService().login("13800138000", com.quamevo.utils.MD5Util.toMd5("wrong")).enqueue(wrong);
        int closedPort;
        // Binding port 0 gets a free port from the system. Closing the socket when the try ends
        // leaves nothing listening there, so the request below cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Recorder<Object> offline = new Recorder<>();
        // A separate Retrofit for that port is built here instead of HttpServiceGenerator, so only
        // this one call is offline.
        new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closedPort + "/").addConverterFactory(GsonConverterFactory.create())
                .build().create(HttpService.class).startupFirst().enqueue(offline);
        Host.run(1500);

        // The good login reaches success and then complete, and nothing else.
        assertEquals("[success, complete]", ok.calls.toString());
        assertEquals(2, wrong.calls.size());
        // The wrong password gives exactly two calls, the first a fail whose status is not 0.
        assertTrue(wrong.calls.get(0), wrong.calls.get(0).startsWith("fail ") && !wrong.calls.get(0).startsWith("fail 0"));
        // A refused connection reaches onNetWorkError instead of onHttpFail and still completes.
        assertEquals("[network, complete]", offline.calls.toString());
    }
}
