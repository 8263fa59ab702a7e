/*
 * Wires TrainTestActivity to its layout using AndroidAnnotations' view-change notifier. onCreate
 * registers this activity as a listener while its own notifier is installed, runs the base
 * onCreate, and then inflates activity_train_test. Every setContentView overload notifies
 * onViewChanged, which looks up the question, option and navigation views. It stores them in the
 * base class fields, attaches a click listener to each one found, and then calls setupPage to load
 * the exam. Because onViewChanged runs inside setContentView after the base onCreate, examId and
 * the questions list already exist when setupPage sends its request.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrainTestActivity_ extends TrainTestActivity implements
    HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ goes to whichever notifier is current, so this activity's
        // notifier is installed for the call and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout here, after the base onCreate, triggers onViewChanged and so
        // setupPage. Views therefore exist only from this point on.
        setContentView(R.layout.activity_train_test);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so setting the content view again rebinds every field and calls
        // setupPage again, which sends the detail request once more.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * A view missing from the layout leaves its field null and gets no click listener, so methods
     * of the base class that touch it would fail.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        optionLayoutB = ((LinearLayout) hasViews.internalFindViewById(R.id.test_ll_b));
        optionLayoutA = ((LinearLayout) hasViews.internalFindViewById(R.id.test_ll_a));
        optionValueD = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_valued));
        optionIconD = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_icond));
        optionValueB = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_valueb));
        optionIconB = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_iconb));
        optionLayoutC = ((LinearLayout) hasViews.internalFindViewById(R.id.test_ll_c));
        optionIconA = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_icona));
        subjectView = ((TextView) hasViews.internalFindViewById(R.id.test_tv_topic));
        optionValueA = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_valuea));
        optionValueC = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_valuec));
        nextButton = ((Button) hasViews.internalFindViewById(R.id.traintest_btn_nexttopic));
        titleView = ((TextView) hasViews.internalFindViewById(R.id.base_tv_white_title));
        optionLayoutD = ((LinearLayout) hasViews.internalFindViewById(R.id.test_ll_d));
        optionIconC = ((TextView) hasViews.internalFindViewById(R.id.test_tv_option_iconc));
        if (nextButton != null) {
            nextButton.setOnClickListener(new TrainTestClickListenerD(this));
        }
        if (optionLayoutC != null) {
            optionLayoutC.setOnClickListener(new TrainTestClickListenerG(this));
        }
        if (optionLayoutD != null) {
            optionLayoutD.setOnClickListener(new TrainTestClickListenerH(this));
        }
        View view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
        if (view != null) {
            view.setOnClickListener(new TrainTestClickListenerB(this));
        }
        View previousView = hasViews.internalFindViewById(R.id.traintest_btn_prevtopic);
        if (previousView != null) {
            previousView.setOnClickListener(new TrainTestClickListenerC(this));
        }
        if (optionLayoutB != null) {
            optionLayoutB.setOnClickListener(new TrainTestClickListenerF(this));
        }
        if (optionLayoutA != null) {
            optionLayoutA.setOnClickListener(new TrainTestClickListenerE(this));
        }
        // Runs last so the title, options and buttons are bound before setupPage and
        // resetOptionStyles use them.
        setupPage();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged, delegating to the activity's own findViewById.
        return findViewById(id);
    }
}
