/*
 * Tracks live activities in one shared stack so they can be finished by class or all at once. The
 * base activities push themselves in onCreate and call finishActivity from onDestroy, which keeps
 * the stack in step with the lifecycle. A class listed in singleInstanceClasses has its older
 * instance finished whenever a new one is pushed.
 */
package com.bravelin.classmates.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

/**
 * Activity堆栈管理
 */
public class ActivityStackManager
{

	private static ActivityStackManager instance;

	/**
	 * Index 0 holds the earliest pushed activity. Lookups match the exact runtime class, so a
	 * subclass never matches its parent class.
	 */
	private static Stack<Activity> activityStack;

	private static Set<Class<?>> singleInstanceClasses;

	private ActivityStackManager()
	{
		activityStack = new Stack<Activity>();
		singleInstanceClasses = new HashSet<Class<?>>();
	}

	/**
	 * 获取ActivityStackManager实例
	 * 
	 */
	public static ActivityStackManager getInstance()
	{
		if (instance == null)
		{
			instance = new ActivityStackManager();
		}
		return instance;
	}

	/**
	 * 结束clazz的第一个Activity
	 * 
	 */
	private void finishFirstActivityOfClass(Class<?> clazz)
	{
		// Scans from the bottom, so the oldest instance of the class is the one finished.
		for (int i = 0; i < activityStack.size(); i++)
		{
			Activity activity = activityStack.get(i);
			if (activity.getClass().equals(clazz))
			{
				finishActivity(activity);
				break;
			}
		}
	}

	/**
	 * 结束指定的Activity
	 * 
	 */
	public void finishActivity(Activity activity)
	{
		if (activity != null)
		{
			activity.finish();
			activityStack.remove(activity);
		}
	}

	/**
	 * 结束指定类的Activity
	 * 
	 */
	public void finishActivityByClass(Class<?> clazz)
	{
		if (!activityStack.empty())
		{
			for (int i = 0; i < activityStack.size(); i++)
			{
				Activity activity = activityStack.get(i);
				if (activity.getClass().equals(clazz))
				{
					Activity ac = activityStack.get(i);
					// Only finish is called here. The entry leaves the stack later, when the
					// activity's onDestroy calls finishActivity.
					ac.finish();
					break;
				}
			}
		}
	}

	/**
	 * 结束除clazz之外的所有Activity
	 * 
	 */
	public void finishAllExcept(Class<?> clazz)
	{
		// Iterates over a copy because finishActivity removes entries from the stack, and removing
		// from the stack while iterating over it would break the loop.
		for (Activity activity : new ArrayList<Activity>(activityStack))
		{
			if (!activity.getClass().equals(clazz))
			{
				finishActivity(activity);
			}
		}
	}

	/**
	 * 将Activity添加的堆中
	 * 
	 */
	public void pushActivity(final Activity activity)
	{
		if (singleInstanceClasses.contains(activity.getClass()))
		{
			finishFirstActivityOfClass(activity.getClass());
		}
		activityStack.add(activity);
	}
}
