package com.mivorio.dev242679.app259071;

import java.util.List;

/**
 * Implementations change the list in place: entry weights and order. Callers read no result.
 */
public interface ActivitySorter
{
    /**
     * Sorts the <code>activities</code> in descending order of relevance
	 * based on previous history of past choices presented by the
	 * <code>historyRecords</code>.
     * 
     * @param activities Activities to be sorted.
     * @param historyRecords Historical data to consider in the sorting operation.
     */
    public abstract void sort(List activities, List historyRecords);    
}
