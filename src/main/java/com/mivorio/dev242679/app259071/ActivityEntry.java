/*
 * Pairs a resolved activity with a ranking weight that the sorter rewrites; ordering, equality and
 * hash all depend on the weight alone, so entries for different activities with equal weights
 * compare as equal.
 */
package com.mivorio.dev242679.app259071;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class ActivityEntry
implements Comparable
{
	
    public final ResolveInfo resolveInfo;
    public float weight;
    final ActivityChooserModel owner;
    
    public ActivityEntry(ActivityChooserModel model, ResolveInfo info)
    {
      owner = model;
      resolveInfo = info;
    }    
    
	@Override
	public final int compareTo(Object another) {
		ActivityEntry other = (ActivityEntry) another;
        // Other minus this on the raw bits gives descending order for non-negative weights: this
        // 2.0 against other 1.0 yields a negative result, so 2.0 sorts first.
        return Float.floatToIntBits(other.weight) - Float.floatToIntBits(weight);
	}
	
	@Override
	public final boolean equals(Object object) {
		 if (this == object) {
	            return true;
	        }
	        
		 if (object == null) {
	            return false;
	        }
	    
		 if (getClass() != object.getClass()) {
	            return false;
	        }
	        
	        ActivityEntry other = (ActivityEntry) object;
	        if (Float.floatToIntBits(weight) 
	                != Float.floatToIntBits(other.weight)) {
	            return false;
	        }
	        	        
	        return true;
	}
	
	@Override
	public final int hashCode() {
		final int prime = 31;
        
		int result = 1;
        result = prime * result + Float.floatToIntBits(weight);        
        return result;
	}

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        
        builder.append("[");
        
        builder.append("resolveInfo:").append(resolveInfo.toString());
        // BigDecimal prints the float's exact binary value rather than a rounded decimal.
        builder.append("; weight:").append(new BigDecimal(weight));
        
        builder.append("]");
        
        return builder.toString();
    }
}
