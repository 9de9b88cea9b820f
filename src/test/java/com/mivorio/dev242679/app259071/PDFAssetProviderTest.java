/*
 * Opens PDFAssetProvider through the app's ContentResolver by its authority. A bundled file must
 * be readable, typed application/pdf, and described by a cursor whose name, MIME type and size
 * match the descriptor. A missing file must throw FileNotFoundException whose message is the
 * unable_to_open_file string formatted with the URI.
 */
package com.mivorio.dev242679.app259071;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PDFAssetProviderTest {

	private static final String BASE = "content://com.mivorio.dev242679.app259071.provider.PDFAssetProvider/";

	@Test
	public void servesABundledPdf() throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri uri = Uri.parse(BASE + "Pdf19515.pdf");

		AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");
		byte[] head = new byte[5];
		try (InputStream in = fd.createInputStream()) {
			assertEquals(5, in.read(head));
		}
		// The first five bytes must be the PDF header signature, which proves real file content is
		// served.
		assertEquals("%PDF-", new String(head, "US-ASCII"));
		assertEquals("application/pdf", resolver.getType(uri));

		try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
			assertTrue(cursor.moveToFirst());
			// The name is read from column 0, so the provider must put the display name first.
			assertEquals("Pdf19515.pdf", cursor.getString(0));
			assertEquals("application/pdf", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
			// The size column must equal the descriptor's length, for example so viewers see the
			// true file size.
			assertEquals(fd.getLength(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
		}
	}

	@Test
	public void missingPdfNamesTheUri() {
		Uri uri = Uri.parse(BASE + "missing.pdf");
		try {
			// A typed open for application/pdf must fail the same way; fail() runs only when no
			// exception is thrown.
			RuntimeEnvironment.getApplication().getContentResolver().openTypedAssetFileDescriptor(uri, "application/pdf", null);
			fail();
		} catch (FileNotFoundException e) {
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unable_to_open_file, uri), e.getMessage());
		}
	}
}
