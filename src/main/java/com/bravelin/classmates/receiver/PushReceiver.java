/*
 * Handles JPush notification broadcasts. A received notification only has its extra JSON logged
 * and parsed; an opened notification has its extra parsed and checked key by key, and the first
 * key with a non-empty value chooses the screen to start. Every start goes from the receiver's
 * context, so each intent carries FLAG_ACTIVITY_NEW_TASK. A parse failure is printed and nothing
 * is opened.
 */
package com.bravelin.classmates.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.job.SimpleJobListActivity_;
import com.bravelin.classmates.ui.mywork.invitation.InvitationDetailsActivity;
import com.bravelin.classmates.ui.webview.EveryPushWebActivity_;
import com.bravelin.classmates.ui.webview.GrabActivitiesWebActivity;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理 JPush 通知的广播接收器
 * 收到通知时记录附加数据，点击通知时根据附加数据打开对应页面
 *
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = PushReceiver.class.getSimpleName();

    NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Only the notification-received and notification-opened actions are handled; any other
        // action falls through both branches and does nothing further.
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);

            LogUtil.debug(TAG, extra);

            try {
                 JSONObject obj = new JSONObject(extra);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // 用户点击了通知
            String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);

            // Keys are tried in a fixed order: jobId, BID, LID, url, NewActivity, then every and
            // offer. For example, an extra of {"BID":"7","url":"x"} opens the simple job list with
            // type business and ID 7, and url is never read.
            try {
                JSONObject jPushMsg = new JSONObject(extra);

                if (jPushMsg != null) {
                    String jobid = Tools.getJsonString(jPushMsg,
                            "jobId");

                    // TextUtils.isEmpty treats both null and "" as absent, so an empty jobId falls
                    // through to the BID check.
                    if (!TextUtils.isEmpty(jobid)) {
                        Intent i = new Intent(context, JobDetailActivity_.class);
                        // Starting an activity from a receiver's context, which is not an
                        // Activity, needs FLAG_ACTIVITY_NEW_TASK.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("jobid", jobid);

                        context.startActivity(i);
                    } else {
                        String bid = Tools.getJsonString(jPushMsg, "BID");
                        if (!TextUtils.isEmpty(bid)) {
                            // BID and LID open the same list screen; only the type extra, business
                            // or recommend, tells them apart, with the id passed as ID.
                            Intent i = new Intent(context, SimpleJobListActivity_.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("type", "business");
                            i.putExtra("ID", bid);

                            context.startActivity(i);
                        } else {

                            String lid = Tools.getJsonString(jPushMsg, "LID");
                            if (!TextUtils.isEmpty(lid)) {
                                Intent i = new Intent(context, SimpleJobListActivity_.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.putExtra("type", "recommend");
                                i.putExtra("ID", lid);

                                context.startActivity(i);
                            } else {

                                String url = Tools.getJsonString(jPushMsg, "url");
                                if (!TextUtils.isEmpty(url)) {
                                    // The url value is passed unchanged to the plain web screen.
                                    Intent i = new Intent(context, SimpleWebActivity_.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.putExtra("url", url);

                                    context.startActivity(i);
                                } else {
                                    String ACTIVITYID = Tools.getJsonString(jPushMsg, "NewActivity");
                                    if (!TextUtils.isEmpty(ACTIVITYID)) {
                                        // The NewActivity value is forwarded under the extra name
                                        // ACTIVITYID.
                                        Intent i = new Intent(context, GrabActivitiesWebActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra("ACTIVITYID", ACTIVITYID);

                                        context.startActivity(i);
                                    } else {

                                        // The every and offer checks are not chained with else, so
                                        // a message carrying both keys starts the every page first
                                        // and then the invitation screen.
                                        String every = Tools.getJsonString(jPushMsg, "every");
                                        if (!TextUtils.isEmpty(every)) {
                                            Intent i = new Intent(context, EveryPushWebActivity_.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // A coordinate missing from the global cache is still
                                            // appended with an empty value, e.g.
                                            // "p?a=1&coordinatesL=&coordinatesD=".
                                            GlobalCache cache = CacheManager.getGlobalCache();
                                            // every is kept as is and only the coordinates are
                                            // formatted. For example, every "p?a=1" becomes
                                            // "p?a=1&coordinatesL=116.4&coordinatesD=39.9".
                                            url = every + String.format("&coordinatesL=%s&coordinatesD=%s",
                                                    (cache.getCache("longitude") == null ? "" : cache.getCache("longitude")),
                                                    (cache.getCache("latitude") == null ? "" : cache.getCache("latitude")));
                                            i.putExtra("url", url);

                                            context.startActivity(i);
                                        }

                                        String offer = Tools.getJsonString(jPushMsg, "offer");
                                        // The comma test up front keeps a bare id from reaching
                                        // split.
                                        if (!TextUtils.isEmpty(offer) && offer.contains(",")) {
                                            Intent i = new Intent(context, InvitationDetailsActivity.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // split drops trailing empty strings, so "12,34" gives
                                            // JOID 12 and UID 34, while "12," yields one element
                                            // and ",34" an empty first id; neither of those starts
                                            // anything.
                                            String[] ids = offer.split(",");
                                            if (ids.length > 1 && !TextUtils.isEmpty(ids[0]) && !TextUtils.isEmpty(ids[1])) {
                                                i.putExtra("JOID", ids[0]);
                                                i.putExtra("UID", ids[1]);

                                                context.startActivity(i);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed extra JSON is only printed; no activity is started for it.
                e.printStackTrace();
            }
        }
    }

}
