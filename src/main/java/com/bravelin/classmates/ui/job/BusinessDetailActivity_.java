/*
 * Binds the business-detail screen's views and click handlers to the fields and methods inherited
 * from BusinessDetailActivity. onCreate installs a private OnViewChangedNotifier, registers this
 * activity on it, runs the parent's onCreate, restores the previous notifier and only then sets
 * the layout. Each setContentView variant calls the parent and then fires the notifier, which runs
 * onViewChanged. onViewChanged looks up every view by id, stores it in a parent field, attaches
 * click listeners that forward to parent methods, and finally calls initViews. So initViews runs
 * only after the layout exists and the fields are assigned.
 */
package com.bravelin.classmates.ui.job;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.control.classlib.ScrollViewListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BusinessDetailActivity_
    extends BusinessDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; firing it from setContentView is what makes onViewChanged run
     * against the newly set layout.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static current notifier makes the registration in init_ land on this
        // activity's notifier; the earlier notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last means onViewChanged, and with it initViews, runs after the
        // parent's onCreate has finished its own setup.
        setContentView(R.layout.activity_business_detail);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, which at this point is
        // onViewChangedNotifier_ because onCreate swapped it in first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView overload notifies after the parent call, so the views are rebound
        // whenever the content is replaced, not only at creation.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All fields are filled in one pass; a view missing from the layout leaves its field null,
        // which is why the click wiring below checks for null.
        photo3 = ((ImageView) hasViews.internalFindViewById(R.id.business_three_iv));
        logoImage = ((ImageView) hasViews.internalFindViewById(R.id.business_head));
        endJobsListView = ((ScrollViewListView) hasViews.internalFindViewById(R.id.fmCorrelationJobOverListView));
        rightTab = ((TextView) hasViews.internalFindViewById(R.id.business_tabtv_businessevalu));
        url1Text = ((TextView) hasViews.internalFindViewById(R.id.business_office_web_url_tv));
        scoreText = ((TextView) hasViews.internalFindViewById(R.id.companyEvaluateScoreTv));
        introText = ((TextView) hasViews.internalFindViewById(R.id.business_info_tv));
        photo2 = ((ImageView) hasViews.internalFindViewById(R.id.business_two_iv));
        addressText = ((TextView) hasViews.internalFindViewById(R.id.business_tv_address));
        reviewsListView = ((ScrollViewListView) hasViews.internalFindViewById(R.id.companyEvaluateListView));
        url2TitleText = ((TextView) hasViews.internalFindViewById(R.id.business_group_web_url_tv));
        telText = ((TextView) hasViews.internalFindViewById(R.id.business_tv_tel));
        middleTabContent = ((ScrollView) hasViews.internalFindViewById(R.id.business_related_job));
        leftTab = ((TextView) hasViews.internalFindViewById(R.id.business_tabtv_businessinfo));
        favoriteCheckBox = ((CheckBox) hasViews.internalFindViewById(R.id.business_checkbox_collect));
        rightTabContent = ((ScrollView) hasViews.internalFindViewById(R.id.business_evaluate_container));
        url2Text = ((TextView) hasViews.internalFindViewById(R.id.business_group_web_title_tv));
        leftTabContent = ((ScrollView) hasViews.internalFindViewById(R.id.business_info_contails));
        titleText = ((TextView) hasViews.internalFindViewById(R.id.business_tv_name));
        ratingBar = ((RatingBar) hasViews.internalFindViewById(R.id.business_ratingBar));
        url1TitleText = ((TextView) hasViews.internalFindViewById(R.id.business_office_web_title_tv));
        middleTab = ((TextView) hasViews.internalFindViewById(R.id.business_tabtv_joblist));
        photo1 = ((ImageView) hasViews.internalFindViewById(R.id.business_one_iv));
        jobsListView = ((ScrollViewListView) hasViews.internalFindViewById(R.id.fmCorrelationJobListView));
        {
            // Views used only for clicks are looked up into a local variable rather than kept in a
            // field; the null check skips the listener when the id is absent from the current
            // layout.
            View view = hasViews.internalFindViewById(R.id.doing_get_more_lin);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BusinessDetailActivity_.this.loadMoreEndJobs();
                    }

                }
                );
            }
        }
        // Each tab label forwards its click to the matching showLeftTab, showMiddleTab or
        // showRightTab method of the parent.
        if (leftTab!= null) {
            leftTab.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    BusinessDetailActivity_.this.showLeftTab();
                }

            }
            );
        }
        if (middleTab!= null) {
            middleTab.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    BusinessDetailActivity_.this.showMiddleTab();
                }

            }
            );
        }
        {
            View view = hasViews.internalFindViewById(R.id.imgview_black_back);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BusinessDetailActivity_.this.closeActivity();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.companyEvaluateMoreLin);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BusinessDetailActivity_.this.loadMoreComments();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.done_get_more_lin);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BusinessDetailActivity_.this.loadMoreHiring();
                    }

                }
                );
            }
        }
        if (rightTab!= null) {
            rightTab.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    BusinessDetailActivity_.this.showRightTab();
                }

            }
            );
        }
        // Called last so it can rely on every field above and every click handler being set.
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to the activity's own findViewById, so ids resolve against the current content
        // view.
        return findViewById(id);
    }
}
