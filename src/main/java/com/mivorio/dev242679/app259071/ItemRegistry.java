/*
 * Holds static slots for item and placeholder instances, twenty-two index counters, two flags, a
 * release count and four release methods with identical bodies. Each release method null-checks
 * the same eleven slots in the same order and copies each non-null slot into a local, and none of
 * them writes any field.
 */
package com.mivorio.dev242679.app259071;

public final class ItemRegistry {
    /**
     * Each of the eleven slots starts null, since none has an initializer.
     */
    private static PlaceholderItemC placeholderC;
    private static ItemX itemX;
    private static PlaceholderItemB placeholderB;
    private static ItemW itemW;
    private static ItemT itemT;
    private static ItemV itemV;
    private static ItemD itemD;
    private static ItemB itemB;
    private static ItemC itemC;
    private static ItemH itemH;
    private static PlaceholderItem placeholder;

    /**
     * Compile-time constants, so expressions that use them, such as MAX_RELEASE_COUNT, are fixed
     * at build time.
     */
    private static final boolean DONATE_VERSION = false;
    private static final boolean DEMO_VERSION = false;

    /**
     * Each index starts at -1 except fifthIndex, which starts at 0.
     */
    private static int firstIndex = -1;
    private static int secondIndex = -1;
    private static int thirdIndex = -1;
    private static int fourthIndex = -1;
    private static int fifthIndex = 0;
    private static int sixthIndex = -1;
    private static int seventhIndex = -1;
    private static int eighthIndex = -1;
    private static int ninthIndex = -1;
    private static int tenthIndex = -1;
    private static int eleventhIndex = -1;
    private static int twelfthIndex = -1;
    private static int thirteenthIndex = -1;
    private static int fourteenthIndex = -1;
    private static int fifteenthIndex = -1;
    private static int sixteenthIndex = -1;
    private static int seventeenthIndex = -1;
    private static int eighteenthIndex = -1;
    private static int nineteenthIndex = -1;
    private static int twentiethIndex = -1;
    private static int twentyFirstIndex = -1;
    private static int twentySecondIndex = -1;

    private static boolean entryUpdated = false;

    /**
     * With DONATE_VERSION false the conditional yields 0, and Math.max(0, 7) gives 7.
     */
    private static final int MAX_RELEASE_COUNT = Math.max(((DONATE_VERSION)?1:0), 7);

    // Reads each registered instance; no further action is taken.
    static void releaseFirst() {
        if (itemV != null) {
            ItemV item = itemV;
        }
        if (itemC != null) {
            ItemC item = itemC;
        }
        if (itemD != null) {
            ItemD item = itemD;
        }
        if (itemW != null) {
            ItemW item = itemW;
        }
        if (itemB != null) {
            ItemB item = itemB;
        }
        if (itemT != null) {
            ItemT item = itemT;
        }
        if (itemX != null) {
            ItemX item = itemX;
        }
        if (placeholder != null) {
            PlaceholderItem item = placeholder;
        }
        if (itemH != null) {
            ItemH item = itemH;
        }
        if (placeholderB != null) {
            PlaceholderItemB item = placeholderB;
        }
        if (placeholderC != null) {
            PlaceholderItemC item = placeholderC;
        }
    }

    /**
     * Runs the same checks in the same order as releaseFirst; each local goes out of scope at its
     * closing brace.
     */
    static void releaseSecond() {
        if (itemV != null) {
            ItemV item = itemV;
        }
        if (itemC != null) {
            ItemC item = itemC;
        }
        if (itemD != null) {
            ItemD item = itemD;
        }
        if (itemW != null) {
            ItemW item = itemW;
        }
        if (itemB != null) {
            ItemB item = itemB;
        }
        if (itemT != null) {
            ItemT item = itemT;
        }
        if (itemX != null) {
            ItemX item = itemX;
        }
        if (placeholder != null) {
            PlaceholderItem item = placeholder;
        }
        if (itemH != null) {
            ItemH item = itemH;
        }
        if (placeholderB != null) {
            PlaceholderItemB item = placeholderB;
        }
        if (placeholderC != null) {
            PlaceholderItemC item = placeholderC;
        }
    }

    /**
     * Identical to releaseSecond, so calling either one has the same effect.
     */
    static void releaseThird() {
        if (itemV != null) {
            ItemV item = itemV;
        }
        if (itemC != null) {
            ItemC item = itemC;
        }
        if (itemD != null) {
            ItemD item = itemD;
        }
        if (itemW != null) {
            ItemW item = itemW;
        }
        if (itemB != null) {
            ItemB item = itemB;
        }
        if (itemT != null) {
            ItemT item = itemT;
        }
        if (itemX != null) {
            ItemX item = itemX;
        }
        if (placeholder != null) {
            PlaceholderItem item = placeholder;
        }
        if (itemH != null) {
            ItemH item = itemH;
        }
        if (placeholderB != null) {
            PlaceholderItemB item = placeholderB;
        }
        if (placeholderC != null) {
            PlaceholderItemC item = placeholderC;
        }
    }

    /**
     * Identical to releaseThird; any of the four release methods can be called in place of another
     * without changing behaviour.
     */
    static void releaseFourth() {
        if (itemV != null) {
            ItemV item = itemV;
        }
        if (itemC != null) {
            ItemC item = itemC;
        }
        if (itemD != null) {
            ItemD item = itemD;
        }
        if (itemW != null) {
            ItemW item = itemW;
        }
        if (itemB != null) {
            ItemB item = itemB;
        }
        if (itemT != null) {
            ItemT item = itemT;
        }
        if (itemX != null) {
            ItemX item = itemX;
        }
        if (placeholder != null) {
            PlaceholderItem item = placeholder;
        }
        if (itemH != null) {
            ItemH item = itemH;
        }
        if (placeholderB != null) {
            PlaceholderItemB item = placeholderB;
        }
        if (placeholderC != null) {
            PlaceholderItemC item = placeholderC;
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    static void noop() {
    }
}
