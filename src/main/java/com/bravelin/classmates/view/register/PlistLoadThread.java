package com.bravelin.classmates.view.register;

import java.io.FileInputStream;

/** Reads one list file off the main thread and hands its text to the handler (what: the list's type). */
class PlistLoadThread extends Thread {

    final ActivityChoiceSchool school;
    final String path;
    final int type;

    PlistLoadThread(ActivityChoiceSchool school, String path, int type) {
        this.school = school;
        this.path = path;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            StringBuffer text = new StringBuffer(new String(ActivityChoiceSchool.readStream(new FileInputStream(path)), "UTF-8"));
            school.handler.obtainMessage(type, text).sendToTarget();
        } catch (Exception e) {
            school.handler.obtainMessage(0, "学校列表读取失败").sendToTarget();
        }
    }
}
