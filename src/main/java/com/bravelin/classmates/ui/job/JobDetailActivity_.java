/*
 * Binds JobDetailActivity's views and clicks through the androidannotations notifier. onCreate
 * makes viewNotifier current and registers this activity on it, runs the base onCreate, restores
 * the previous notifier, and then sets the layout. Each setContentView override notifies
 * viewNotifier, which calls onViewChanged. That method assigns every view field, attaches click
 * listeners to the views that exist, and finally calls initViews.
 */
package com.bravelin.classmates.ui.job;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.horizontallistview.HorizontalListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobDetailActivity_
        extends JobDetailActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Holds the listeners that register while it is the current notifier; in this class that is
     * only this activity.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Registers on whichever notifier is current; onCreate has just made that viewNotifier.
     */
    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * A missing view id only skips its listener; the field itself becomes null. initViews runs
     * last, because it needs titleView and photoListView. It runs again on any later
     * setContentView call, which rebuilds the adapters.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        this.endEnrollTimeView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_endtime));
        this.titleView = ((TextView)hasViews.internalFindViewById(R.id.title_tv_title));
        this.payModeView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_cash));
        this.incomeUnitView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_incomeunit));
        this.remarksView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_remark));
        this.requireLabelView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_jobrequire));
        this.jobContentView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_jobcontent));
        this.signUpView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_signup));
        this.organizationView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_organization));
        this.phoneView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_phone));
        this.pubTimeView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_pubtime));
        this.workTimeView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_jobtime));
        this.welfareLayout = ((LinearLayout)hasViews.internalFindViewById(R.id.item_ll_job_wealsign));
        this.guaranteeArea = ((LinearLayout)hasViews.internalFindViewById(R.id.job_detail_tcensure_area));
        this.authIconView = ((ImageView)hasViews.internalFindViewById(R.id.item_tv_job_auth));
        this.photoListView = ((HorizontalListView)hasViews.internalFindViewById(R.id.job_detail_hlistview));
        this.collectView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_collect));
        this.jobTitleView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_title));
        this.contactsView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_contacts));
        this.incomeView = ((TextView)hasViews.internalFindViewById(R.id.job_detail_income));
        this.jobLocaleArea = ((LinearLayout)hasViews.internalFindViewById(R.id.job_detail_joblocale_area));
        if (this.collectView != null) {
            this.collectView.setOnClickListener(new CollectClickListener(this));
        }

        View view = hasViews.internalFindViewById(R.id.title_imgview_share);
        if (view != null) {

            view.setOnClickListener(new ShareClickListener(this));
        }

        view = hasViews.internalFindViewById(R.id.job_detail_dial);
        if (view != null) {
            view.setOnClickListener(new CallClickListener(this));
        }


        if(signUpView != null){
            signUpView.setOnClickListener(new SignUpClickListener(this));
        }

        view = hasViews.internalFindViewById(R.id.job_ll_info);
        if (view != null) {
            view.setOnClickListener(new HeaderClickListener(this));
        }

        view = hasViews.internalFindViewById(R.id.title_imgview_back);
        if (view != null) {
            view.setOnClickListener(new BackClickListener(this));
        }

        view = hasViews.internalFindViewById(R.id.job_detail_complaint);
        if (view != null) {
            view.setOnClickListener(new ComplaintClickListener(this));
        }

        view = hasViews.internalFindViewById(R.id.job_detail_tcensure_tv);
        if (view != null) {
            view.setOnClickListener(new GuaranteeRulesClickListener(this));
        }

        this.initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before init so the registration goes to this activity's notifier.
        // The base onCreate already sends the detail request before any view is bound.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here notifies viewNotifier and so binds the fields.
        setContentView(R.layout.activity_job_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The notification comes after super, so the new layout's views can already be found by
        // id.
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewNotifier.notifyViewChanged(this);
    }

    /**
     * Lets the notifier look up views through the activity's own findViewById, with the result
     * typed by the caller.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
