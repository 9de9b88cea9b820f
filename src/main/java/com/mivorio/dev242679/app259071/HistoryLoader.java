package com.mivorio.dev242679.app259071;

import android.content.ComponentName;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the model's history file on the ioExecutor, then hands the records to the model on its
 * handler's thread.
 */
final class HistoryLoader implements Runnable {

	static final String TAG_RECORDS = "historical-records";
	static final String TAG_RECORD = "historical-record";
	static final String ATTR_ACTIVITY = "activity";
	static final String ATTR_TIME = "time";
	static final String ATTR_WEIGHT = "weight";

	final ActivityChooserModel model;

	HistoryLoader(ActivityChooserModel model) {
		this.model = model;
	}

	@Override
	public final void run() {
		final List readRecords = new ArrayList();

		FileInputStream in = null;
		try {
			in = model.context.openFileInput(model.historyFileName);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type == XmlPullParser.START_TAG && TAG_RECORD.equals(parser.getName())) {
					ComponentName componentName = ComponentName.unflattenFromString(parser.getAttributeValue(null, ATTR_ACTIVITY));
					long time = Long.parseLong(parser.getAttributeValue(null, ATTR_TIME));
					float weight = Float.parseFloat(parser.getAttributeValue(null, ATTR_WEIGHT));
					readRecords.add(new HistoricalRecord(componentName, time, weight));
				}
			}
		} catch (FileNotFoundException e) {
			// No choice has been written yet.
		} catch (Exception e) {
			// A broken file gives no history at all.
			Log.e(ActivityChooserModel.simpleName, "Error reading history file " + model.historyFileName, e);
			readRecords.clear();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

		model.handler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (model.lock) {
					// The file's records are older than any added while it was read.
					model.historyRecords.addAll(0, readRecords);
					model.trimHistory();
					model.sortAndNotify();
				}
			}
		});
	}
}
