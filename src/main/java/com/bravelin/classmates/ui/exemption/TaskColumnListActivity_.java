/*
 * Binds the title and the pull-to-refresh list of TaskColumnListActivity and attaches back,
 * task-bag and footer-button click handlers once activity_taskcolu_list is set. onCreate registers
 * this activity with its own notifier, runs the parent onCreate, restores the previous notifier
 * and then sets the layout. Each setContentView overload notifies, which runs onViewChanged and
 * finally initView.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaskColumnListActivity_
  extends TaskColumnListActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  private void init(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.titleView = ((TextView)hasViews.internalFindViewById(R.id.title_tv_title));
    // listView must be bound here, because initView adds the footer, adapter and listeners to it.
    this.listView = ((PullToRefreshListView)hasViews.internalFindViewById(R.id.task_column_list_listview));
    View view = hasViews.internalFindViewById(R.id.title_imgview_back);
    if (view != null) {
      view.setOnClickListener(new TaskColumnBackClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.title_right_ll_taskbag);
    if (view != null) {
      view.setOnClickListener(new TaskColumnTaskBagClickListener(this));
    }
    // footer_btn is looked up in the activity's layout, not in the footer that initView inflates
    // afterwards, so it gets a listener only if the activity layout itself has that id.
    view = hasViews.internalFindViewById(R.id.footer_btn);
    if (view != null) {
      view.setOnClickListener(new TaskColumnFooterClickListener(this));
    }
    // initView runs after all bindings because it uses titleView and listView and starts the first
    // page load.
    initView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Listeners registered during init go to this activity's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring before the layout is set confines this notifier to the registration made in init.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_taskcolu_list);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.notifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.notifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams layoutParams)
  {
    super.setContentView(view, layoutParams);
    this.notifier.notifyViewChanged(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
