/*
 * Serializes the model's history as an XML document: a historical-records root with one
 * historical-record element per entry. Each element holds the component's flattened name, the time
 * and the weight, under the tag and attribute names that HistoryLoader reads back. The list is
 * copied under model.lock and then written outside the lock, to the app-private file named by
 * model.historyFileName. IO errors are only logged, and the stream is closed in every case.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a copy of the model's history records to its history file. Runs on the model's
 * ioExecutor.
 */
final class HistoryWriter implements Runnable {

	final ActivityChooserModel model;

	HistoryWriter(ActivityChooserModel model) {
		this.model = model;
	}

	@Override
	public final void run() {
		List records;
		// A copy, so the UI thread may add records while the file is written.
		synchronized (model.lock) {
			records = new ArrayList(model.historyRecords);
		}

		FileOutputStream out = null;
		try {
			// MODE_PRIVATE replaces the earlier content, so each run writes the whole list rather
			// than appending to it.
			out = model.context.openFileOutput(model.historyFileName, Context.MODE_PRIVATE);
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(out, "UTF-8");
			serializer.startDocument("UTF-8", true);
			serializer.startTag(null, HistoryLoader.TAG_RECORDS);
			for (int i = 0; i < records.size(); i++) {
				HistoricalRecord record = (HistoricalRecord) records.get(i);
				serializer.startTag(null, HistoryLoader.TAG_RECORD);
				// flattenToString gives the form that ComponentName.unflattenFromString in
				// HistoryLoader parses back.
				serializer.attribute(null, HistoryLoader.ATTR_ACTIVITY, record.componentName.flattenToString());
				serializer.attribute(null, HistoryLoader.ATTR_TIME, String.valueOf(record.time));
				serializer.attribute(null, HistoryLoader.ATTR_WEIGHT, String.valueOf(record.weight));
				serializer.endTag(null, HistoryLoader.TAG_RECORD);
			}
			serializer.endTag(null, HistoryLoader.TAG_RECORDS);
			serializer.endDocument();
		} catch (IOException e) {
			Log.e(ActivityChooserModel.simpleName, "Error writing history file " + model.historyFileName, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
