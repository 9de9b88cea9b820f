/*
 * Lists the stores, each with a fixed code; getCurrent returns the first constant whose code is 0.
 */
package com.mivorio.dev242679.app259071;

public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int code;

    AppStore(int n) {
        code = n;
    }

    public static AppStore getCurrent() {
        // GOOGLE_PLAY has code 0, so the first test matches and GOOGLE_PLAY is returned.
        return
        (GOOGLE_PLAY.code == 0) ? AppStore.GOOGLE_PLAY :
        (AMAZON_APP_STORE.code == 0) ? AppStore.AMAZON_APP_STORE :
        (SAMSUNG_APP_STORE.code == 0) ? AppStore.SAMSUNG_APP_STORE :
        AppStore.GOOGLE_PLAY;
    }
}
