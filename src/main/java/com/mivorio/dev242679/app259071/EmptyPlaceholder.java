/*
 * Declares a public final class with no fields, constructors or methods.
 */
package com.mivorio.dev242679.app259071;

public final class EmptyPlaceholder { }
