package com.mivorio.dev242679.app259071;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

final class ActivityLauncher
{
	// Intent for the configured launcher activity, or null when none is set or it is the current one
	static Intent getLaunchIntent(Context context)
	{
		Intent intent = null;
		String packageName = context.getPackageName();
		String className = context.getClass().getName();
		String launcherName = context.getResources().getString(R.string.activity_launcher_name);
		Class launcherClass;
		// An empty launcher name means there is no launcher, and null is returned.
		if (!launcherName.equals(""))
		{
			// The launcher name is relative to the package, e.g. "Main" resolves to
			// "<package>.Main".
			String launcherClassName = packageName + "." + launcherName;
			try
			{
				launcherClass = Class.forName(launcherClassName);
				// Non-Activity classes and the calling activity itself give null, so an activity
				// never relaunches itself.
				if ((Activity.class.isAssignableFrom(launcherClass)) && (!className.equals(launcherClass.getName())))
				{
					intent = new Intent(context, launcherClass);
					// An existing launcher instance is reused and the activities above it are closed.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			}
			catch (ClassNotFoundException e)
			{
				// A missing class is only logged, and the result stays null.
				e.printStackTrace();
			}
		}
		return intent;
	}


	static void configureActionBar(ActionBar actionBar)
	{
		if (actionBar != null)
		{
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayShowCustomEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);
		}
	}

	static void setActionBarTitle(ActionBar actionBar, String title)
	{
		if (actionBar != null)
		{
			actionBar.setTitle(title);
		}
	}
}
