/*
 * Shows an event page in a WebView and lets the user grab it by shaking the phone. onCreate reads
 * the activity extras, gets the sensor and vibrator services and builds the views. initViews loads
 * the open page for activityId and the current user, and shows the loading indicator through the
 * handler. While the activity is resumed, accelerometer readings of magnitude 15 or more on any
 * axis send message 30 once per shake, and GrabActivitiesHandler then loads the grab URL. The back
 * area finishes the page and the button opens ActivityExchangeCode.
 */
package com.bravelin.classmates.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.mywallet.ActivityExchangeCode;
import com.bravelin.classmates.user.CurrentUserManager;

public class GrabActivitiesWebActivity extends BaseActivity implements SensorEventListener, View.OnClickListener {

    WebView webView;
    private LinearLayout backLayout;
    private Button activityButton;

    /**
     * Comes from the ACTIVITYID extra. When it is null or "0", shaking does nothing.
     */
    String activityId;
    String meIntent;
    String activityTitle;
    String activityMessage;


    String host = "h5.campus-jobs.example";
    /**
     * Created along with the activity and shared with GrabActivitiesChromeClient. It carries
     * messages 10, 20 and 30.
     */
    Handler handler = new GrabActivitiesHandler(this);
    private String activityUrl;

    private SensorManager sensorManager;
    private Vibrator vibrator;
    private String tag = "TestSensorActivity";
    /**
     * Set by the first strong reading of a shake. It stays true until a reading falls back inside
     * 15 on all axes, so one shake sends one grab message.
     */
    private boolean shaking;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which the framework enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_grab_activitys);

        activityId = getIntent().getStringExtra("ACTIVITYID");

        meIntent = getIntent().getStringExtra("MEINTENT");

        activityTitle = getIntent().getStringExtra("ACTIVITYTITLE");
        activityMessage = getIntent().getStringExtra("ACTIVITYMESSAGE");

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        initViews();
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.acGobActivitysWebView);
        backLayout=(LinearLayout) findViewById(R.id.backLinear);
        activityButton=(Button) findViewById(R.id.acGobActivitysBtn);

        backLayout.setOnClickListener(this);
        activityButton.setOnClickListener(this);

        // For example, activityId 7 and user 12 give
        // ".../activity/activity_open_tel?activityId=7&userId=12".
        activityUrl = "http://" + host + "/activity/activity_open_tel?activityId=" + activityId
                + "&userId=" + CurrentUserManager.getCurrentUser().getUID();

        if (handler != null) {
            // Shows the loading indicator; the chrome client sends 20 to hide it when progress
            // reaches 100.
            handler.sendEmptyMessage(10);
        }

        configureWebSettings();
        webView.loadUrl(activityUrl);
        webView.setWebChromeClient(new GrabActivitiesChromeClient(this));
        webView.setWebViewClient(new GrabActivitiesErrorClient(this));
        webView.setWebViewClient(new GrabActivitiesUrlClient(this));
    }

    private void configureWebSettings() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The database path and the app cache path both point to a webcache folder in the app's
        // private files directory.
        String dbCache = getFilesDir().getAbsolutePath() + "/webcache";
        webView.getSettings().setDatabasePath(dbCache);
        webView.getSettings().setAppCachePath(dbCache);
        webView.getSettings().setAppCacheEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering on pause stops accelerometer events while the page is not in front;
        // onResume registers again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is registered at normal sensor delay and only between onResume and onPause.
        if (sensorManager != null) {
            sensorManager.registerListener(
                    this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                    );
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;

        float xPos = values[0];
        float yPos = values[1];
        float zPos = values[2];


        // A strong shake on any axis triggers the grab request
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {

            // A reading of 15 or more in magnitude on any axis counts as a shake, for example x =
            // -16. Gravity alone is about 9.8, so holding the phone still does not trigger.
            if (xPos >= 15 || xPos <= -15 || yPos >= 15 || yPos <= -15 || zPos >= 15 || zPos <= -15) {

                // Only the first strong reading of a shake sends message 30. Later strong readings
                // wait until shaking is cleared by a calm reading.
                if (!shaking && activityId != null && !activityId.equals("0")) {
                    shaking = true;

                    if (handler != null) {
                        handler.sendEmptyMessage(30);
                    }
                }

            } else {
                shaking = false;
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acGobActivitysBtn:
                startActivity(new Intent(this,ActivityExchangeCode.class));
                break;
        }
    }
}
