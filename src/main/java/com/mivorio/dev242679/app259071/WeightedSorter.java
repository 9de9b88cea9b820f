/*
 * Ranks chooser entries by recency-weighted history: weights reset to zero, and records walked
 * newest first add their weight times a factor that starts at 1 and shrinks by 0.95 per match.
 * Entries then sort highest weight first.
 */
package com.mivorio.dev242679.app259071;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class WeightedSorter
implements ActivitySorter
{
	/**
	 * Package name to entry, cleared at each sort; when two entries share a package the later one
	 * replaces the earlier, so only it gains weight.
	 */
	private final Map weightMap;
	final ActivityChooserModel owner;

	WeightedSorter(ActivityChooserModel owner)
	{
	      this.owner = owner;
	      weightMap = new HashMap();
	}

	  @Override
	  public final void sort(List activities, List historyRecords) {
		  
			 float baseWeight = 1.0F;
			 float currentWeight = 0.0F;
			 ActivityEntry entry;
		  
	          weightMap.clear();
	          
	          final int activityCount = activities.size();
	          
	          // Reset the weights and index the entries by package name.
	          for (int i = 0; i < activityCount; i++) {
	              entry = (ActivityEntry) activities.get(i);
	              entry.weight = currentWeight;
	              	              
	              final String packageName = entry.resolveInfo.activityInfo.packageName;
	              	              
	              weightMap.put(packageName, entry);
	          }          
	          
	          // Newer records weigh more; each older one counts less by this factor
	          float DECAY = 0.95F;
	          final int lastShareIndex = historyRecords.size() - 1;
	          for (int i = lastShareIndex; i >= 0;  i--) {
	              HistoricalRecord record = (HistoricalRecord) historyRecords.get(i);
	              final String packageName = record.componentName.getPackageName();
	              
	              entry = (ActivityEntry) weightMap.get(packageName);
	              
	              // Records with no matching entry neither add weight nor shrink the factor.
	              // Example, oldest to newest A, B, A each weighing 1: A gets 1, B 0.95, A 0.9025
	              // more, so A 1.9025 and B 0.95.
	              if (entry != null) {
	                  entry.weight += record.weight * baseWeight;
	                  baseWeight = baseWeight * DECAY;
	              }
	          }
	          
	          // Highest weight first
	          Collections.sort(activities);
	      }
	  }
