/*
 * Abstract base with no members, extended by ItemB, ItemC, ItemD and ItemH.
 */
package com.mivorio.dev242679.app259071;

public abstract class BaseItem {
}
