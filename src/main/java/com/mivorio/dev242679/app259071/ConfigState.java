/*
 * Holds static handler references and integer settings that start at -1, with static lifecycle
 * methods over them. resetState restores flagZ and valueO through valueY to their starting values
 * only when initialized is set, and leaves initialized false. The four resource methods each walk
 * the eleven handler fields in declaration order, checking each for null and binding a non-null
 * one to a local; none of them assigns a field.
 */
package com.mivorio.dev242679.app259071;

public final class ConfigState {
	  /**
	   * Eleven handler slots, one per type, read by the resource methods below; all start null.
	   */
	  private static ItemV primaryHandler;
	  private static ItemC secondaryHandler;
	  private static ItemD tertiaryHandler;
	  private static ItemW quaternaryHandler;
	  private static ItemB quinaryHandler;
	  private static ItemT senaryHandler;
	  private static ItemX septenaryHandler;
	  private static PlaceholderItem octonaryHandler;
	  private static ItemH nonaryHandler;
	  private static PlaceholderItemB denaryHandler;
	  private static PlaceholderItemC undenaryHandler;
	
	/**
	 * Compile-time constants, both false; debugFlagA feeds maxLimit.
	 */
	private static final boolean debugFlagA = false;
	private static final boolean debugFlagB = false;
	  
	/**
	 * Gates the restore in resetState, which sets it false on every path.
	 */
	private static boolean initialized;
	
	/**
	 * Each of valueD through valueY starts at -1; resetState restores only valueO through valueY,
	 * so valueD through valueN keep whatever they hold.
	 */
	private static int valueD = -1;
	private static int valueE = -1;
	private static int valueF = -1;
	private static int valueG = -1;
	private static int valueH = -1;
	private static int valueI = -1;
	private static int valueJ = -1;
	private static int valueK = -1;
	private static int valueL = -1;
	private static int valueM = -1;
	private static int valueN = -1;
	private static int valueO = -1;
	private static int valueP = -1;
	private static int valueQ = -1;
	private static int valueR = -1;
	private static int valueS = -1;
	private static int valueT = -1;
	private static int valueU = -1;
	private static int valueV = -1;
	private static int valueW = -1;
	private static int valueX = -1;
	private static int valueY = -1;
	
	/**
	 * Restored to false by resetState when initialized is set.
	 */
	private static boolean flagZ = false;
	
	/**
	 * debugFlagA is false, so this is max(0, 7) = 7; setting the flag gives max(1, 7), still 7.
	 */
	private static final int maxLimit = Math.max(debugFlagA ? 1 : 0, 7);
	
	

	/**
	 * When initialized is false the restore block is skipped and only the final assignment runs.
	 */
	static void resetState() {
		
			if (initialized) {
				flagZ = false;
				valueO = -1;
				valueP = -1;
				valueQ = -1;
				valueR = -1;
				valueS = -1;
				valueT = -1;
				valueU = -1;
				valueV = -1;
				valueW = -1;
				valueX = -1;
				valueY = -1;
			}
		 
		    initialized = false;
	}
	
	
	/**
	 * Each handler is read once and skipped when null, so any mix of set and unset slots is
	 * handled without error.
	 */
	static void releaseResources() {
		  
		if (primaryHandler != null) {
			ItemV handler = primaryHandler;
		}
		
		if (secondaryHandler != null) {
			ItemC handler = secondaryHandler;
		}
		
		if (tertiaryHandler != null) {
			ItemD handler = tertiaryHandler;
		}
		
		if (quaternaryHandler != null) {
			ItemW handler = quaternaryHandler;
		}
		  
		if (quinaryHandler != null) {
			ItemB handler = quinaryHandler;
		}
		  
		if (senaryHandler != null) {
			ItemT handler = senaryHandler;
		}
		 
		if (septenaryHandler != null) {
			ItemX handler = septenaryHandler;
		}
		 
		if (octonaryHandler != null) {
			PlaceholderItem handler = octonaryHandler;
		}
		  
		if (nonaryHandler != null) {
			ItemH handler = nonaryHandler;
		}
		 
		if (denaryHandler != null) {
			PlaceholderItemB handler = denaryHandler;
		}
		 
		if (undenaryHandler != null) {
			PlaceholderItemC handler = undenaryHandler;
		}
	  }
	  
	  static void onLowMemory() {
	  }
	  
	  /**
	   * Same null-checked walk over the eleven handler fields as releaseResources.
	   */
	  static void refreshResources() {
		  if (primaryHandler != null) {
			  ItemV handler = primaryHandler;
		  }
		  
		  if (secondaryHandler != null) {
			  ItemC handler = secondaryHandler;
		  }
		  
		  if (tertiaryHandler != null) {
			  ItemD handler = tertiaryHandler;
		  }
		  
		  if (quaternaryHandler != null) {
			  ItemW handler = quaternaryHandler;
		  }
		  
		  if (quinaryHandler != null) {
			  ItemB handler = quinaryHandler;
		  }
		  
		  if (senaryHandler != null) {
			  ItemT handler = senaryHandler;
		  }
		  
		  if (septenaryHandler != null) {
			  ItemX handler = septenaryHandler;
		  }
		  
		  if (octonaryHandler != null) {
			  PlaceholderItem handler = octonaryHandler;
		  }
		  
		  if (nonaryHandler != null) {
			  ItemH handler = nonaryHandler;
		  }
		  
		  if (denaryHandler != null) {
			  PlaceholderItemB handler = denaryHandler;
		  }
		  
		  if (undenaryHandler != null) {
			  PlaceholderItemC handler = undenaryHandler;
		  }
	  }
	  
	  /**
	   * Same null-checked walk over the eleven handler fields as releaseResources.
	   */
	  static void flushResources() {
		  if (primaryHandler != null) {
			  ItemV handler = primaryHandler;
		  }
		  
		  if (secondaryHandler != null) {
			  ItemC handler = secondaryHandler;
		  }
		  
		  if (tertiaryHandler != null) {
			  ItemD handler = tertiaryHandler;
		  }
		  
		  if (quaternaryHandler != null) {
			  ItemW handler = quaternaryHandler;
		  }
		  
		  if (quinaryHandler != null) {
			  ItemB handler = quinaryHandler;
		  }
		  
		  if (senaryHandler != null) {
			  ItemT handler = senaryHandler;
		  }
		  
		  if (septenaryHandler != null) {
			  ItemX handler = septenaryHandler;
		  }
		  
		  if (octonaryHandler != null) {
			  PlaceholderItem handler = octonaryHandler;
		  }
		  
		  if (nonaryHandler != null) {
			  ItemH handler = nonaryHandler;
		  }
		  
		  if (denaryHandler != null) {
			  PlaceholderItemB handler = denaryHandler;
		  }
		  
		  if (undenaryHandler != null) {
			  PlaceholderItemC handler = undenaryHandler;
		  }
	  }
	  
	  /**
	   * Same null-checked walk over the eleven handler fields as releaseResources.
	   */
	  static void closeResources() {
		  if (primaryHandler != null) {
			  ItemV handler = primaryHandler;
		  }
		  
		  if (secondaryHandler != null) {
			  ItemC handler = secondaryHandler;
		  }
		  
		  if (tertiaryHandler != null) {
			  ItemD handler = tertiaryHandler;
		  }
		  
		  if (quaternaryHandler != null) {
			  ItemW handler = quaternaryHandler;
		  }
		  
		  if (quinaryHandler != null) {
			  ItemB handler = quinaryHandler;
		  }
		  
		  if (senaryHandler != null) {
			  ItemT handler = senaryHandler;
		  }
		  
		  if (septenaryHandler != null) {
			  ItemX handler = septenaryHandler;
		  }
		  
		  if (octonaryHandler != null) {
			  PlaceholderItem handler = octonaryHandler;
		  }
		  
		  if (nonaryHandler != null) {
			  ItemH handler = nonaryHandler;
		  }
		  
		  if (denaryHandler != null) {
			  PlaceholderItemB handler = denaryHandler;
		  }
		  
		  if (undenaryHandler != null) {
			  PlaceholderItemC handler = undenaryHandler;
		  }
	  }


}
