/*
 * Shows one bundled PDF, named by a string resource, in an outside viewer through
 * PDFAssetProvider's content URI. runIntent forms the URI, asks the package manager for any
 * activity able to view it, and calls openUsingGenericViewer or openUsingAdobe. A generic launch
 * that throws falls back to openUsingAdobe. If that fixed package can't start, a dialog prompts
 * the user, and a toast covers a failure while showing it. An empty resource string makes
 * runIntent a no-op.
 */
package com.mivorio.dev242679.app259071;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class Pdf16413 {

	/**
	 * The base intent for all launches; MATCH_DEFAULT_ONLY resolution counts only activities that
	 * declare the default category added here.
	 */
	private Intent getBasePDFIntent(Uri uri){		
	    Intent intent = new Intent(Intent.ACTION_VIEW);		    	  
	    intent.setType("application/pdf");
	    intent.addCategory(Intent.CATEGORY_DEFAULT);
	    intent.setData(uri);
	    
		return intent;		
	}
	
	/**
	 * Reports whether the base intent resolves to at least one activity; a null context yields
	 * false.
	 */
	boolean isPDFReaderInstalled(Context context, Uri uri){
	  
		if (context == null) return false;
			
		Intent intent = getBasePDFIntent(uri);
	    
	    PackageManager  pm = context.getPackageManager();
	    List<ResolveInfo> ril = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	    return (ril != null && !ril.isEmpty());
	}

	/**
	 * Narrows the intent to a single fixed package, so no chooser or default viewer is involved.
	 */
	void openUsingAdobe(Context context, Uri uri) {

		if (context == null && uri == null) return;
	
		Intent intent = getBasePDFIntent(uri);
		intent.setPackage("com.adobe.reader");
		
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) { // Adobe Reader is missing: offer to install it
		
			try {		
				// Uses the caller's context and can be cancelled; the listeners for both buttons
				// get this instance.
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("Adobe Reader")
				.setMessage(R.string.ask_to_install_adobe_reader)
				.setCancelable(true)
				.setPositiveButton(android.R.string.yes,
						new ReaderInstallListenerC(this, context))
				.setNegativeButton(android.R.string.no,
						new DialogCancelListenerB(this));
				AlertDialog alert = builder.create();
				if (alert != null) alert.show();
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(context, R.string.market_not_installed,
						Toast.LENGTH_SHORT).show();
			}	
		}	

		// Runs whether the launch succeeded or the prompt was shown, so declined prompts are
		// logged too.
		EventLogger.logEvent("PDF", uri.toString());
		EventLogger.logCategory("PDF");
	}
	
	/**
	 * The system picks any matching viewer; if none can start, openUsingAdobe and its prompt take
	 * over.
	 */
	void openUsingGenericViewer(Context context, Uri uri){

		if (context == null && uri == null) return;

		Intent intent = getBasePDFIntent(uri);
		
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			openUsingAdobe(context, uri);
		}
		
	}
	

	/**
	 * Reads resources through the application context but hands the caller's context to the launch
	 * and dialog.
	 */
	public void runIntent(final Context context) {

		Context mcontext = context.getApplicationContext();		
		Resources resources = mcontext.getResources();
		
		String pdfName = resources.getString(R.string.Pdf16413_pdf);
		
	
		// A name like "intro.pdf" gives a URI ending "/intro.pdf", mapped by PDFAssetProvider to
		// asset "intro.pdf".
		if (!"".equals(pdfName)){			
			Uri uri = Uri.parse("content://com.mivorio.dev242679.app259071.provider.PDFAssetProvider/"+pdfName);
			
			// Use any installed PDF viewer; otherwise fall back to Adobe Reader.
			if (isPDFReaderInstalled(context, uri)){
				openUsingGenericViewer(context, uri);
			} else {
				openUsingAdobe(context, uri);
			}
		}
	}
}
