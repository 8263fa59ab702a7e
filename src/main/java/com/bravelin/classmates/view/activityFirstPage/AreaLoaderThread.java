package com.bravelin.classmates.view.activityFirstPage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.modle.ChoiceArea;
import com.bravelin.classmates.modle.ChoiceCity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the cities and districts file (the downloaded one, else the one bundled with the app) and
 * hands them to the screen's handler. A city is named without its "市", as the location fix's
 * city is matched with it.
 */
class AreaLoaderThread extends Thread {

    final ActivityChoiceCity activity;
    final String path;

    AreaLoaderThread(ActivityChoiceCity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        try (InputStream in = new File(path).exists() ? new FileInputStream(path) : activity.getAssets().open("allArea.json")) {
            JSONObject all = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
            List<ChoiceCity> cities = JSON.parseArray(all.getString("CITYLIST"), ChoiceCity.class);
            for (ChoiceCity city : cities) {
                if (city.getCITYNAME() != null && city.getCITYNAME().endsWith("市")) {
                    city.setCITYNAME(city.getCITYNAME().substring(0, city.getCITYNAME().length() - 1));
                }
            }
            activity.handler.obtainMessage(1, new Object[]{cities, JSON.parseArray(all.getString("AREALIST"), ChoiceArea.class)}).sendToTarget();
        } catch (Exception e) {
            activity.handler.obtainMessage(0, "城市列表读取失败").sendToTarget();
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
