/*
 * Abstract base with no members, extended by ItemE and ItemF.
 */
package com.mivorio.dev242679.app259071;

public abstract class BaseEntry {
}
