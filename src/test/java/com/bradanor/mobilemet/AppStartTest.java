/*
 * A single Robolectric test that runs the app end to end. It launches the local weather API
 * server, stores its base URL in default preferences, seeds three favourite locations, and builds
 * the chosen activity through its lifecycle with extras parsed from a system property. It then
 * pumps the main looper for a while, walks the view tree for visible texts and renders the decor
 * view to a bitmap.
 */
package com.bradanor.mobilemet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.models.BSLocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import weatherapi.WeatherApiServer;

/**
 * The program's start, as the host starts it: starts the weather API's stand-in server and points the
 * app at it, launches the launcher activity (or the one named by -Dactivity=), prints the texts its
 * window shows and writes a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest
{
	@Test
	public void start() throws Exception
	{
		WeatherApiServer api = WeatherApiServer.start(0);
		// The URL is stored before the activity is built, so code that reads api_base_url during
		// startup sees this server.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("api_base_url", api.baseUrl()).commit();
		// The user's saved locations: the stand-in's places.
		save("Springfield", 39.7817, -89.6501);
		save("Bozeman", 45.677, -111.0429);
		save("Key West", 24.5551, -81.78);
		// The landing page is the default when -Dactivity is not given. Any other name must be a
		// class on the test classpath, or Class.forName throws.
		String name = System.getProperty("activity", "com.bradanor.mobilemet.modules.intro.activities.LandingPageActivity");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
		// -Dextras=name=value,... as a deep link gives them (true/false, numbers, text), e.g. the map tab:
		// tab=STD_MAP,widgetDeeplink=true,widgetLatitude=24.56,widgetLongitude=-81.78
		for (String extra : System.getProperty("extras", "").split(","))
		{
			// A limit of 2 keeps any further "=" inside the value. An entry without "=" is
			// skipped, including the single empty string that splitting an unset property yields.
			String[] pair = extra.split("=", 2);
			if (pair.length < 2)
			{
				continue;
			}
			// Types are tried from the narrowest: true/false become booleans, whole numbers ints,
			// decimals such as -81.78 doubles, and anything else a string. A whole number too big
			// for an int makes parseInt throw.
			if (pair[1].matches("true|false"))
			{
				intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
			}
			else if (pair[1].matches("-?\\d+"))
			{
				intent.putExtra(pair[0], Integer.parseInt(pair[1]));
			}
			else if (pair[1].matches("-?\\d*\\.\\d+"))
			{
				intent.putExtra(pair[0], Double.parseDouble(pair[1]));
			}
			else
			{
				intent.putExtra(pair[0], pair[1]);
			}
		}
		// setup drives create, start, postCreate, resume and visible, so the window holds laid-out
		// views to read.
		ActivityController<? extends Activity> controller =
				Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
		// Two seconds for the stand-in's answers to arrive (and for timed work, such as the radar's frames).
		for (int i = 0; i < 100; i++)
		{
			// Each round advances the looper clock by 20 ms and also sleeps 20 ms of real time,
			// because both delayed main-thread messages and background threads need time to run.
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
		Activity activity = controller.get();
		View root = activity.getWindow().getDecorView();
		List<String> texts = new ArrayList<>();
		collectTexts(root, texts);
		System.out.println("window of " + name + ":");
		for (String text : texts)
		{
			System.out.println("  " + text);
		}
		File dir = new File("target/screens");
		dir.mkdirs();
		File png = new File(dir, activity.getClass().getSimpleName() + ".png");
		// Both sizes are clamped to at least 1 because createBitmap rejects zero, which a view
		// that was never laid out would report.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png);
		// This is the only assertion: a non-empty PNG was written. The printed texts are for
		// reading and are not checked.
		assertTrue(png.length() > 0);
	}

	/**
	 * Adds the location through the favourites manager singleton, so the activity started later
	 * sees the same list.
	 */
	private static void save(String name, double latitude, double longitude)
	{
		BSLocationModel location = new BSLocationModel(latitude, longitude);
		location.setActualName(name);
		BSFavLocManager.getInstance().addLocation(location);
	}

	private static void collectTexts(View view, List<String> texts)
	{
		// An invisible or gone view is skipped with its whole subtree, so text under a hidden
		// parent is not printed.
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
		{
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				collectTexts(group.getChildAt(i), texts);
			}
		}
	}
}
