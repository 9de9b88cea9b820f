/*
 * A final subclass of BaseItem that adds no members and inherits everything unchanged.
 */
package com.mivorio.dev242679.app259071;

public final class PlaceholderItem extends BaseItem { }
