package com.mivorio.dev242679.app259071;

public final class PlaceholderActivityC extends BaseItem { }
