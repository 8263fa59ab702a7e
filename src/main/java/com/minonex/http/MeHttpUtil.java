/*
 * Turns request calls into Apache HttpClient requests, runs them on a shared pool of daemon worker
 * threads, and sends every outcome back to the main thread through one Handler. Every request goes
 * through execute: onStart comes first, then the worker sends the request. A 2xx answer is read by
 * the listener's own read method, while other statuses and I/O errors become onFailure, and
 * onFinish follows the outcome. The singleton holds the default client and the timeout, and the
 * timeout is copied into each request when it is queued.
 */
package com.minonex.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Runs HTTP requests on worker threads and answers each listener on the main thread. Parameters go
 * in the query of a GET and in the form body of a POST (multipart when they hold files); the
 * second set of a two-set POST goes in the URL's query.
 */
public class MeHttpUtil {
    /**
     * Created on first use under the class lock in getInstance; only that first call constructs
     * it.
     */
    private static MeHttpUtil instance;

    /**
     * A cached pool starts a thread per concurrent request and reuses idle ones; daemon threads do
     * not keep the process alive.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "MeHttpUtil");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Bound to the main looper, so everything posted here runs on the UI thread in posting order.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final HttpClient defaultClient = newHttpClient();
    private int timeout = 10000;

    protected MeHttpUtil(Context context) {
    }

    public static synchronized MeHttpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new MeHttpUtil(context);
        }
        return instance;
    }

    /**
     * A new client for http and https. Its https sockets come from the platform's own TLS socket
     * factory with host name checking, because android.jar's copies of some org.apache.http.conn.ssl
     * classes stand in front of httpclient's (so its SSLConnectionSocketFactory can't load).
     */
    public static HttpClient newHttpClient() {
        // http gets plain sockets and https gets the layered factory below; the pooling manager
        // picks one by the URL's scheme.
        Registry<ConnectionSocketFactory> schemes = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", new LayeredConnectionSocketFactory() {
                    @Override
                    public Socket createSocket(HttpContext context) {
                        // Returns an unconnected plain socket; TLS is layered on only after
                        // connectSocket has connected it.
                        return new Socket();
                    }

                    @Override
                    public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remote,
                                                InetSocketAddress local, HttpContext context) throws IOException {
                        if (local != null) {
                            socket.bind(local);
                        }
                        socket.connect(remote, connectTimeout);
                        // Passes on the host name from the request, not the resolved address, so
                        // the certificate can be checked against that name.
                        return createLayeredSocket(socket, host.getHostName(), remote.getPort(), context);
                    }

                    @Override
                    public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
                        // Wraps the connected socket using the platform's default TLS settings;
                        // true makes closing the TLS socket close the underlying one too.
                        SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
                        SSLParameters params = ssl.getSSLParameters();
                        // Turns on host name verification during the handshake, which the raw
                        // socket factory does not do on its own.
                        params.setEndpointIdentificationAlgorithm("HTTPS");
                        ssl.setSSLParameters(params);
                        // Handshaking here makes certificate or host name failures surface as an
                        // IOException while connecting, before any request bytes are sent.
                        ssl.startHandshake();
                        return ssl;
                    }
                })
                .build();
        return HttpClients.custom().setConnectionManager(new PoolingHttpClientConnectionManager(schemes)).build();
    }

    /** Connect and read timeout of later requests, in milliseconds. */
    public void setTimeout(int timeout) {
        // Read only when a request is queued, so requests already queued keep the old value.
        this.timeout = timeout;
    }

    public void get(String url, MeHttpResponseListener listener) {
        get(url, null, listener);
    }

    public void get(String url, MeRequestParams params, MeHttpResponseListener listener) {
        execute(null, new HttpGet(withQuery(url, params)), listener);
    }

    public void post(String url, MeHttpResponseListener listener) {
        post(url, null, null, null, listener);
    }

    public void post(String url, MeRequestParams params, MeHttpResponseListener listener) {
        post(url, null, null, params, listener);
    }

    public void post(String url, MeRequestParams params, MeRequestParams pathParams, MeHttpResponseListener listener) {
        post(url, null, pathParams, params, listener);
    }

    public void post(String url, HttpClient client, MeRequestParams params, MeHttpResponseListener listener) {
        post(url, client, null, params, listener);
    }

    /** queryParams (the callers' header or path set) go in the URL, params in the body. */
    public void post(String url, HttpClient client, MeRequestParams queryParams, MeRequestParams params,
                     MeHttpResponseListener listener) {
        HttpPost post = new HttpPost(withQuery(url, queryParams));
        // When params is null, the POST is sent with no body.
        if (params != null) {
            post.setEntity(body(params));
        }
        execute(client, post, listener);
    }

    private static String withQuery(String url, MeRequestParams params) {
        String query = params == null ? "" : params.toString();
        return query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
    }

    private static HttpEntity body(MeRequestParams params) {
        // Without files, the body is the same encoded text that toString gives for a query, sent
        // as application/x-www-form-urlencoded.
        if (params.files.isEmpty()) {
            return new StringEntity(params.toString(), ContentType.APPLICATION_FORM_URLENCODED);
        }
        // Writes text parts as UTF-8 text/plain. Text parts come first and files after, each in
        // the insertion order of their LinkedHashMap; file parts use the builder's default content
        // type.
        MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(StandardCharsets.UTF_8);
        ContentType text = ContentType.create("text/plain", StandardCharsets.UTF_8);
        for (Map.Entry<String, String> e : params.strings.entrySet()) {
            builder.addTextBody(e.getKey(), e.getValue(), text);
        }
        for (Map.Entry<String, File> e : params.files.entrySet()) {
            builder.addBinaryBody(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    private void execute(HttpClient client, final HttpRequestBase request, final MeHttpResponseListener listener) {
        // A client passed in by the caller is used for this request only; null falls back to the
        // shared default.
        final HttpClient http = client == null ? defaultClient : client;
        request.setConfig(RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout).build());
        // Posted before the worker starts, so in the main thread's queue onStart comes ahead of
        // the answer. When called from the main thread, it runs at once.
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                Runnable answer;
                try {
                    HttpResponse response = http.execute(request);
                    final int status = response.getStatusLine().getStatusCode();
                    HttpEntity entity = response.getEntity();
                    // Only a 2xx answer goes to the subclass's read, which consumes the body on
                    // this worker thread and returns the callback to deliver.
                    if (status >= 200 && status < 300) {
                        answer = listener.read(status, entity, main);
                    } else {
                        // The error body is read here, while the connection is still held, before
                        // the finally block releases it.
                        final String content = entity == null ? null : EntityUtils.toString(entity, "UTF-8");
                        final Throwable error = new HttpResponseException(status, response.getStatusLine().getReasonPhrase());
                        answer = new Runnable() {
                            @Override
                            public void run() {
                                listener.onFailure(status, content, error);
                            }
                        };
                    }
                } catch (final IOException e) {
                    // Status 0 and null content mark that no answer was read. This also catches
                    // any IOException thrown by a subclass's read, such as a failed file write.
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(0, null, e);
                        }
                    };
                } finally {
                    // Runs on every path, after any body has been read above.
                    request.releaseConnection();
                }
                final Runnable delivered = answer;
                // The outcome and onFinish travel in one posted task, so nothing else posted to
                // the main thread can run between them.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            delivered.run();
                        } finally {
                            // In a finally block, so onFinish still runs when the outcome callback
                            // throws.
                            listener.onFinish();
                        }
                    }
                });
            }
        });
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
