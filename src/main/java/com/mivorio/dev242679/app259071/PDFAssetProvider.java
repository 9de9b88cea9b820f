/*
 * Serves files bundled in the app's assets to other apps through content URIs, mapping each URI
 * path, minus its leading slash, to an asset name. onCreate caches the AssetManager that
 * openAssetFile, openTypedAssetFile and query all read, so those calls depend on onCreate having
 * run first. Every URI reports the PDF MIME type. Both open methods turn an asset-open IOException
 * into FileNotFoundException with a localized message. Insert, delete and update change nothing.
 */
package com.mivorio.dev242679.app259071;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFAssetProvider extends ContentProvider {

  private AssetManager assets;

  /**
   * Formats the URI into the string resource, using the app-wide context rather than the
   * provider's own.
   */
  private static String buildErrorMessage(Uri uri) {
    Context context = MivorioAcraApplication.getAppContext();
    return context.getString(R.string.unable_to_open_file, uri);
  }
  
  // *** ContentProvider methods ***

  @Override
  public boolean onCreate() {
    this.assets = getContext().getAssets();
    return true;
  }
  
  @Override
  public AssetFileDescriptor openAssetFile(
      Uri uri, String mode) throws FileNotFoundException {
     // Dropping the first character strips the leading slash, so a path of "/guide.pdf" opens
     // asset "guide.pdf"; deeper paths keep their inner slashes as asset subfolders.
     String filename = uri.getPath().substring(1);
    if (filename == null) throw new FileNotFoundException(buildErrorMessage(uri));
    try {
      // openFd works only for assets stored uncompressed in the package; a compressed asset raises
      // IOException here, as does a missing one.
      return assets.openFd(filename);
    } catch (IOException e) {
      throw new FileNotFoundException(buildErrorMessage(uri));
    }
    
    
  }  
  
  @Override
  protected boolean isTemporary() {
    return false;
  }
  
  @Override
  public String getType(Uri uri) {
    return "application/pdf";
  }
  
  @Override
  public AssetFileDescriptor openTypedAssetFile (Uri uri, String mimeType, Bundle options) throws FileNotFoundException {
     
	// Resolves the asset exactly as openAssetFile does; the requested MIME type and the options
	// bundle don't change which file is returned.
	String filename = uri.getPath().substring(1);
	if (filename == null) throw new FileNotFoundException(buildErrorMessage(uri));

	try {
      return assets.openFd(filename);
    } catch (IOException e) {
      throw new FileNotFoundException(buildErrorMessage(uri));
    }
  }
    
  
  @Override
  public Cursor query(Uri uri, String[] projection,
    String selection, String[] selectionArgs,
    String sortOrder){

    // Returns one row whose name and data are the last path segment, the PDF type, and the asset's
    // length as its size (null, meaning unknown, when the asset can't be opened).
    String fields[] = { OpenableColumns.DISPLAY_NAME,
      MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA,
      OpenableColumns.SIZE };

    MatrixCursor c = new MatrixCursor(fields);
    Long size = null;
    try {
      // The descriptor is opened only to read the asset's length and is closed right after, so no
      // handle stays open per query.
      AssetFileDescriptor fd = assets.openFd(uri.getPath().substring(1));
      size = fd.getLength();
      fd.close();
    } catch (IOException e) {
    }
    // Projection, selection and sort order are ignored, so callers always get all four columns in
    // this order.
    c.addRow(new Object[] { uri.getLastPathSegment(), getType(uri), uri.getLastPathSegment(), size });
    return c;
  }

  /**
   * Writes are not supported: insert returns null, and delete and update report zero affected
   * rows.
   */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }
  
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
