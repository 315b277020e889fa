package com.telmebex.nameonanniversarycake;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: StartPip as the launcher intent starts it, its grid
 * loaded, and prints what the start screen lists. Left out of the plain test run; start it with
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		StartPip start = StartPipTest.startLoaded(StartPipTest.LAUNCHER).get();
		GridView grid = start.findViewById(R.id.lvImageList);
		System.out.println(start.getString(R.string.app_name) + ": Classic, Gallery, Camera, More Apps; "
				+ grid.getAdapter().getCount() + " saved cakes");
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			System.out.println("  " + grid.getAdapter().getItem(i));
		}
	}
}
