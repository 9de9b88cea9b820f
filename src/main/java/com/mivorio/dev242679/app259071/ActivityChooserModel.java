/*
 * Keeps one chooser model per history file name, lists the activities that can handle an intent,
 * and ranks them by past choices. getInstance creates or reuses the model and queues a history
 * load on a background thread. setIntent queries the package manager and re-sorts. chooseActivity
 * and setDefaultActivity add weighted records, which trims the history to 50, queues a write,
 * re-sorts through the sorter and notifies the DataSetObservable observers. Records may only be
 * added after getInstance has marked the history as read, or addHistoricalRecord throws.
 */
package com.mivorio.dev242679.app259071;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class ActivityChooserModel extends DataSetObservable {
	
	static final String simpleName = ActivityChooserModel.class.getSimpleName();
	
	// Guards the shared instances map
	private static final Object instanceLock = new Object();
	
	/**
	 * Guards this model's lists and history flags; getInstance takes it while holding
	 * instanceLock, so that lock order must be kept.
	 */
	final Object lock = new Object();
	
	/**
	 * Keyed by the name exactly as passed in, before the .xml suffix is added, so "share" and
	 * "share.xml" yield two models backed by the same file.
	 */
	private static final Map instances = new HashMap();	
	/**
	 * One worker thread, so queued history loads and writes run one at a time in the order they
	 * were submitted.
	 */
	private static final Executor ioExecutor = Executors.newSingleThreadExecutor();
	    
	final Context context;	
	final String historyFileName;
	
	private final List activities = new ArrayList();
	final List historyRecords = new ArrayList();
	
	private Intent intent;
	private ChooseActivityListener chooserListener;	
	
	private ActivitySorter sorter = new WeightedSorter(this);	 
	
	private int historySize = 50;
	
	/**
	 * Lets getInstance queue a load; it is cleared once a load is queued and set again after each
	 * queued write.
	 */
	private boolean historyReadable = true;
	private boolean historyRead = false;
	
	/**
	 * Starts true so the first getInstance call queues a load; set when records are added or
	 * trimmed, cleared when a write is queued.
	 */
	boolean historyChanged = true;
	
	final Handler handler = new Handler();
	
	
	/**
	 * Keeps the application context and normalizes the name: "share" becomes "share.xml",
	 * "share.xml" is unchanged, and an empty or null name is kept, in which case no load or write
	 * is ever queued.
	 */
	private ActivityChooserModel(Context context, String historyFileName) {
		this.context = context.getApplicationContext();
		
		// The history file name gets an .xml extension
		if (TextUtils.isEmpty(historyFileName) || historyFileName.endsWith(".xml"))
			this.historyFileName = historyFileName;
		else this.historyFileName = historyFileName + ".xml";
	}
	
	public static ActivityChooserModel getInstance(Context context, String historyFileName) {		
	    synchronized (instanceLock) {
	    	 ActivityChooserModel instance = (ActivityChooserModel)instances.get(historyFileName);
	        
	    	 if (instance == null) {
	            instance = new ActivityChooserModel(context, historyFileName);	            
	            instances.put(historyFileName, instance);
	        }
	    	 
		    synchronized (instance.lock) {
		    	// Both flags must be set, so once a load is queued no other is queued until a
		    	// write sets historyReadable again.
		    	if (instance.historyReadable && instance.historyChanged) {
	    			instance.historyReadable = false;
	    			instance.historyRead = true;
	    			
	    			if (!TextUtils.isEmpty(instance.historyFileName)) ioExecutor.execute(new HistoryLoader(instance));
				}
		    }
	        
	        return instance;
	    }
	}

	  private boolean addHistoricalRecord(HistoricalRecord historicalRecord)
	  {
	    synchronized (lock) {
	    
	    	final boolean added = historyRecords.add(historicalRecord);
	    
	    	if (added) {
	    
	    		historyChanged = true;
	    		
	    		trimHistory();
	    		
	    		// Persist the history
	    		synchronized (lock) {
	    			if (!historyRead) throw new IllegalStateException("No preceding call to #readHistoricalData");

	    			if (historyChanged) {
	    				historyChanged = false;
	    				historyReadable = true;
	    				if (!TextUtils.isEmpty(historyFileName)) {
	    					ioExecutor.execute(new HistoryWriter(this));
	    				}
	    			}
	    		}

	    		sortAndNotify();
	    	}
	    	
	      return added;
	    }
	  }

	final void sortAndNotify()
	  {
	    synchronized (lock) {
			// With no activities there is nothing to rank, and observers are not notified.
			if ((sorter != null) && (!activities.isEmpty()))
			{
				// activities are filled in by setIntent(Intent)
				sorter.sort(activities,
						Collections.unmodifiableList(historyRecords));

				notifyChanged();
			}
	   }
	}

	  final void trimHistory()
	  {
		    // Example: 53 records with historySize 50 gives 3, removing the three oldest from the
		    // front; 50 or fewer returns at once. The caller holds lock.
		    int i = historyRecords.size() - this.historySize;
		    if (i <= 0) return;
		    this.historyChanged = true;
		    for (int x = 0; x < i; ++x)
		    	// Drop the oldest record
		    	historyRecords.remove(0);
	  }

	  public final int getActivityCount()
	  {
		synchronized (lock) {
	      return activities.size();
		}
	  }

	  /**
	   * Matches by reference, not by equals, and returns -1 when the ResolveInfo is not in the
	   * list.
	   */
	  public final int getActivityIndex(ResolveInfo resolveInfo)
	  {
	      int count = activities.size();
	      for (int i = 0; i < count; i++)
	        if (((ActivityEntry)activities.get(i)).resolveInfo == resolveInfo)
	          return i;
	      return -1;
	  }

	  public final ResolveInfo getActivity(int index){
		synchronized (lock) {
	      return ((ActivityEntry)activities.get(index)).resolveInfo;
		}
	  }

	  public final void setIntent(Intent newIntent)
	  {
	    synchronized (lock) {
		// Passing the same intent object again does nothing; a null intent clears the list and
		// notifies observers directly, while a non-null one is listed in package manager order and
		// then re-sorted by history.
		if (this.intent != newIntent) {
	    
			this.intent = newIntent;
	    
			activities.clear();
	    
			if (this.intent != null) {
				List list = this.context.getPackageManager().queryIntentActivities(this.intent, 0);
				
				int i = list.size();
				
				for (int j = 0; j < i; j++) {
					ResolveInfo resolveInfo = (ResolveInfo)list.get(j);
					activities.add(new ActivityEntry(this, resolveInfo));
				}
				sortAndNotify();
			} else {
				notifyChanged();
			}
		}
	    }
	  }

	  public final void setOnChooseListener(ChooseActivityListener listener)
	  {
	    this.chooserListener = listener;
	  }

	  /**
	   * Records a weight-1 choice and returns a copy of the intent aimed at the chosen component.
	   * Returns null, recording nothing, when the listener's onChooseActivity takes over the choice.
	   */
	  public final Intent chooseActivity(int index)
	  {
			ActivityEntry activityEntry = (ActivityEntry)activities.get(index);
			ComponentName componentName = new ComponentName(activityEntry.resolveInfo.activityInfo.packageName, activityEntry.resolveInfo.activityInfo.name);
			// The copy keeps the original intent's contents; setting the component makes it target
			// only the chosen activity.
			Intent chosenIntent = new Intent(this.intent);
			chosenIntent.setComponent(componentName);
			
			// The listener may take over the choice
			if (this.chooserListener != null) {
				if (this.chooserListener.onChooseActivity()) {
					return null;
				}
			}
			addHistoricalRecord(new HistoricalRecord(componentName, System.currentTimeMillis(), 1.0F));
			return chosenIntent;
	  }

	  public final ResolveInfo getDefaultActivity(){
		synchronized (lock) {
			// After sorting, index 0 holds the highest weight, so the default is the top-ranked
			// entry.
			if (!activities.isEmpty()) {
				ActivityEntry entry = (ActivityEntry)activities.get(0);
				return entry.resolveInfo;
			}
			return null;
		}
	  }
	  
	  public final void setDefaultActivity(int index) {
		ActivityEntry newDefaultActivity = (ActivityEntry)activities.get(index);
		ActivityEntry oldDefaultActivity = (ActivityEntry)activities.get(0);
		float weight;
		// The record's weight is the gap to the current top entry plus 5: top 3.0 and chosen 1.0
		// give 7.0, and choosing index 0 itself gives 5.0.
		if (oldDefaultActivity != null)
			weight = oldDefaultActivity.weight - newDefaultActivity.weight + 5f;
		else
			weight = 1f;
	      
		ComponentName componentName = new ComponentName(newDefaultActivity.resolveInfo.activityInfo.packageName, newDefaultActivity.resolveInfo.activityInfo.name);
		addHistoricalRecord(new HistoricalRecord(componentName, System.currentTimeMillis(), weight));
	  }
	  
}
