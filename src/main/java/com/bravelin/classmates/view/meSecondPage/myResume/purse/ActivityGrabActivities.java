/*
 * Shows an activity page in a WebView and reacts when the phone is shaken. onCreate reads the
 * activity id and texts from the intent, builds the page URL from the activity id and the user id,
 * and sends message 10 to the handler. It then configures the WebView and loads the URL. While the
 * screen is in the foreground, the accelerometer feeds onSensorChanged, which sends message 30 to
 * the same handler on a strong reading if the activity id is non-null and not "0". onDestroy nulls
 * the handler, and every send checks for that first.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.view.myActivity.MyActivity;

/**
 * 抢活动
 */
public class ActivityGrabActivities extends MyActivity implements SensorEventListener, View.OnClickListener {
    private String url;
    public UserManager userSession;
    String activityId;
    private SensorManager sensorManager;
    private Vibrator vibrator;
    private String logTag = "TestSensorActivity";
    String meIntent;
    String activityTitle;
    String activityMessage;

    WebView webView;
    /**
     * Host used for the page URL. The scheme is fixed to https when the URL is built.
     */
    String host = "www.service.example";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_gob_activitys);

        userSession = UserManager.getInstance(this);
        activityId = getIntent().getStringExtra("ACTIVITYID");
        meIntent = getIntent().getStringExtra("MEINTENT");

        activityTitle = getIntent().getStringExtra("ACTIVITYTITLE");
        activityMessage = getIntent().getStringExtra("ACTIVITYMESSAGE");

        sensorManager = (SensorManager)this.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator)this.getSystemService(VIBRATOR_SERVICE);

        webView = (WebView) findViewById(R.id.acGobActivitysWebView);

        LinearLayout back = (LinearLayout) findViewById(R.id.backLinear);
        Button threeClick = (Button) findViewById(R.id.acGobActivitysBtn);
        back.setOnClickListener(this);
        threeClick.setOnClickListener(this);
        // Both query values pass through Uri.encode, so spaces or & in the id cannot break the
        // query; for example, "a b" becomes "a%20b". The UID is turned into text with
        // String.valueOf.
        url = "https://" + host + "/activity/activity_open_tel?activityId="+Uri.encode(activityId)+"&userId=" + Uri.encode(String.valueOf(userSession.getUser().getUID()));
        // The handler is assigned when the object is constructed, so it is non-null here. The check
        // only matters after onDestroy has cleared it.
        if (handler != null) {
            handler.sendEmptyMessage(10);
        }

        // JavaScript and DOM storage are switched on for the page. The database and the app cache
        // both point at the same webcache folder under the app's files directory.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/webcache";
        webView.getSettings().setDatabasePath(cacheDirPath);
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl(url);
        System.out.println(url);
        webView.setWebChromeClient(new GrabChromeClient(this));
        webView.setWebViewClient(new GrabWebClient(this));
        webView.setWebViewClient(new GrabWebViewClient(this));
    }

    /**
     * Initialized when the object is constructed, which is why onCreate can already send messages
     * to it.
     */
    Handler handler = new GrabHandler(this);

    /**
     * Back closes the screen, and the button opens the exchange-code screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acGobActivitysBtn:
                startActivity(new Intent(this, ActivityExchangeCode.class));
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        System.out.println("------onAccuracyChanged-----------");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 得到传感器的类型
        int sensorType = event.sensor.getType();
        //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        Log.i(logTag, "x:"+x+"y:"+y+"z:"+z);
        Log.i(logTag, "Math.abs(x):"+Math.abs(x)+"Math.abs(y):"+Math.abs(y)+"Math.abs(z):"+Math.abs(z));
        // Fires when any axis reads at least 15 in magnitude, in m/s². At rest, gravity gives
        // about 9.8 on the vertical axis, so holding still never triggers it, while x = -16 does.
        // Every sample past the mark sends its own message, so one shake can send several.
        if(sensorType == Sensor.TYPE_ACCELEROMETER){
            if((x >= 15 || x<=-15) || (y >= 15 || y<=-15) || (z >= 15 || z<=-15)){
                Log.i(logTag, "检测到摇动");
                // An id of "0", or no id at all, skips the shake message.
                if (null != activityId && !activityId.equals("0")) {
                    if (handler != null) {
                        handler.sendEmptyMessage(30);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Unregistering here and registering in onResume limits accelerometer events to the time
        // the screen is in the foreground.
        if(sensorManager != null){
            sensorManager.unregisterListener(this);//注销监听器
        }

    }

    @Override
    protected void onResume(){
        super.onResume();
        if(sensorManager != null){
            // SENSOR_DELAY_NORMAL sets how often onSensorChanged receives samples.
            sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the handler here is what the null checks before each send look for.
        setContentView(R.layout.view_null);
        url = null;
        userSession = null;
        activityId = null;
        sensorManager = null;
        vibrator = null;
        logTag = null;
        meIntent = null;
        host = null;
        handler = null;
        super.onDestroy();
    }
}
