/*
 * Empty final subclass of BaseEntry, declaring no fields or methods.
 */
package com.mivorio.dev242679.app259071;

public final class ItemE extends BaseEntry {
}
