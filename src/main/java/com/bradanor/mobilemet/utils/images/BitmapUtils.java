/*
 * Stores widget map bitmaps as PNG files under widget_maps in the app's files directory.
 * generateUniqueName builds a file's path, save and load write and read that path, and
 * deleteBitmaps removes every file of one widget. All paths go through folder, which creates the
 * directory when it is missing.
 */
package com.bradanor.mobilemet.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The map widgets' snapshots, kept as PNG files in the app's files folder. A name is an absolute
 * path that starts with the widget id, so a widget's files can be found and deleted by id.
 */
public class BitmapUtils
{
	private static final String FOLDER = "widget_maps";

	public static String generateUniqueName(Context context, int widgetId, boolean isDefault, String placeID, String size)
	{
		// A default place wins over any id, and a null or empty id means the current location.
		// Other ids keep only letters, digits, dots and dashes, so "a b/c" becomes "a_b_c".
		String place = isDefault ? "default" : placeID == null || placeID.isEmpty() ? "current" : placeID.replaceAll("[^A-Za-z0-9.-]", "_");
		return new File(folder(context), widgetId + "_" + size + "_" + place + ".png").getAbsolutePath();
	}

	/**
	 * Returns the path, or null when the file cannot be written.
	 */
	public static String save(Bitmap bitmap, String path)
	{
		try (FileOutputStream out = new FileOutputStream(path))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return path;
		}
		catch (IOException e)
		{
			return null;
		}
	}

	/**
	 * Returns null when there is no such file.
	 */
	public static Bitmap load(String path)
	{
		return new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
	}

	public static void deleteBitmaps(Context context, int widgetId)
	{
		// The underscore stops widget 1 from matching widget 12's file 12_big_default.png.
		File[] files = folder(context).listFiles((dir, name) -> name.startsWith(widgetId + "_"));
		if (files != null)
		{
			for (File file : files)
			{
				file.delete();
			}
		}
	}

	private static File folder(Context context)
	{
		File folder = new File(context.getFilesDir(), FOLDER);
		folder.mkdirs();
		return folder;
	}
}
