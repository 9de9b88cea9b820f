/*
 * Dialog button handler that cancels the dialog for any button, so the dialog's cancel listener,
 * if set, runs.
 */
package com.mivorio.dev242679.app259071;

import android.content.DialogInterface;

final class DialogCancelListenerC implements DialogInterface.OnClickListener {
	
	final Pdf17697 pdf;

	DialogCancelListenerC(Pdf17697 pdf) {
		this.pdf = pdf;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
