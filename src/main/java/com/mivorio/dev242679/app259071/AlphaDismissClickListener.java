/*
 * Cancels the dialog it is attached to on any button click, whichever button was pressed; the
 * constructor only stores its host.
 */
package com.mivorio.dev242679.app259071;

import android.content.DialogInterface;

final class AlphaDismissClickListener implements DialogInterface.OnClickListener {
    final Pdf14130 host;

    AlphaDismissClickListener(Pdf14130 setHost) {
        host = setHost;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        dialog.cancel();

    }

}
