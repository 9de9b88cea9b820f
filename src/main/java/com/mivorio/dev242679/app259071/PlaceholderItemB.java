/*
 * An empty final BaseItem subtype; all of its behaviour comes from BaseItem.
 */
package com.mivorio.dev242679.app259071;

public final class PlaceholderItemB extends BaseItem { }
