/*
 * Copies a bundled SQLite file from assets into the app's database folder, but only when no file
 * is there yet. It then opens that copy read-only and keeps the handle so that close can release
 * it. Callers run createDataBase before openDataBase.
 */
package com.quiz.doublesandtriples.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the database shipped in assets to the app's database path, unless a copy is there. */
public class ExternalDatabaseHelper {

	private static final String DATABASE_NAME = "study_guide.db";

	private final Context context;
	private SQLiteDatabase database;

	public ExternalDatabaseHelper(Context context) {
		this.context = context;
	}

	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DATABASE_NAME);
		// An existing file is kept as it is, whatever it contains.
		if (file.exists()) return;
		file.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(DATABASE_NAME);
			 OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} catch (IOException e) {
			// Removes the partial copy, since a leftover file would make the next call skip
			// copying.
			file.delete();
			throw e;
		}
	}

	public SQLiteDatabase openDataBase() {
		database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		return database;
	}

	public void close() {
		if (database != null) database.close();
	}
}
