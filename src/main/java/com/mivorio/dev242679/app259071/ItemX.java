/*
 * A final subclass of BaseItem that declares no members of its own.
 */
package com.mivorio.dev242679.app259071;

public final class ItemX extends BaseItem {
}
