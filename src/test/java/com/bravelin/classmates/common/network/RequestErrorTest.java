/*
 * Checks that the HTTP helper calls its listener in the order start, failure, finish, both for a
 * request the stub server refuses and for one sent where nothing listens. The Recorder writes each
 * callback into a list; the tests poll that list through TestSupport.waitFor, which idles the main
 * looper between checks, until "finish" appears. They then compare the whole list, so an extra or
 * out-of-order callback fails them. Only the first test needs the stub server running and reset.
 */
package com.bravelin.classmates.common.network;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.http.MeStringHttpResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** A request the server refuses, or that reaches no server, ends in the listener's error branch. */
@RunWith(RobolectricTestRunner.class)
public class RequestErrorTest {

    /** Records the callbacks in order, with the failure's status and server message. */
    static class Recorder extends MeStringHttpResponseListener {
        /**
         * Appended to in the order the callbacks arrive. An entry of "finish" tells the waiting
         * test that the request is over.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onSuccess(int statusCode, String content) {
            calls.add("success");
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
            // The failure content goes through ResponseError.toJsonString before it is parsed, so
            // the entry is the status code plus the server's RETURN_MSG, for example "400:"
            // followed by the missing-parameter message.
            ResponseError e = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
            calls.add(statusCode + ":" + e.getRETURN_MSG());
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }

    @Test
    public void refusedRequestReachesOnFailureWithReturnMsg() throws Exception {
        // Starts the stub server and puts it back to its seed data, so the refusal comes from a
        // known state.
        TestSupport.server();
        Recorder listener = new Recorder();
        // The version check without its VERSION parameter is refused by the server.
        MeRequestParams params = new MeRequestParams();
        params.put("CLIENTTYPE", "1");
        // Uses the overload that takes an explicit client from HttpsUtil and the address from the
        // app's own config, so the request reaches the same server the app uses.
        MeHttpUtil.getInstance(RuntimeEnvironment.getApplication())
                .post(serverUrl() + "/system/version", HttpsUtil.getNewHttpClient(), params, listener);
        // Waits for finish rather than for the failure, so the assertion below sees all three
        // entries.
        TestSupport.waitFor(() -> listener.calls.contains("finish"));
        assertEquals(List.of("start", "400:缺少参数VERSION", "finish"), listener.calls);
    }

    /** The server's address, from res/raw/config as the app reads it. */
    private static String serverUrl() throws Exception {
        Properties config = new Properties();
        config.load(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.config));
        // If the key is absent, getProperty returns null and the request address would begin with
        // "null".
        return config.getProperty("appserver.url");
    }

    @Test
    public void unreachableServerGivesNoNetworkMessage() {
        Recorder listener = new Recorder();
        // Nothing listens on port 1 of the loopback address, so the connection is refused before
        // any HTTP answer.
        MeHttpUtil.getInstance(RuntimeEnvironment.getApplication()).post("http://127.0.0.1:1/system/version", listener);
        TestSupport.waitFor(() -> listener.calls.contains("finish"));
        // The status is 0 because no response ever came back.
        assertEquals(List.of("start", "0:无法连接到网络", "finish"), listener.calls);
    }
}
