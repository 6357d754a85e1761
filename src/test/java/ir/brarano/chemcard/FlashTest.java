/*
 * Robolectric checks on the five card screens, driven by the SETS table. The first test builds
 * each screen and checks that it has an action bar and that webview1 first loads the intro page.
 * It then clicks the gone view and checks that the next page is a numbered card inside that
 * screen's range. The second test opens every intro page and every numbered page those ranges
 * cover from the packaged assets.
 */
package ir.brarano.chemcard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.webkit.WebView;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashTest {

	private static final String PAGES = "file:///android_asset/html/";

	/** Each card screen: its class, its intro page and the first and last card of its set. */
	private static final Object[][] SETS = {
		{Flash1.class, "00", 1, 70},
		{Flash2.class, "000", 101, 170},
		{Flash3.class, "0000", 201, 260},
		{Flash4.class, "00000", 301, 340},
		{Flash5.class, "000000", 401, 440},
	};

	@Test
	public void eachScreenShowsItsIntroThenACardOfItsOwnSet() throws IOException {
		// Quoting makes the prefix's slashes and dots literal, and group 1 captures the card
		// number, for example 205 from ".../html/205.html".
		Pattern card = Pattern.compile(Pattern.quote(PAGES) + "(\\d+)\\.html");
		for (Object[] set : SETS) {
			@SuppressWarnings("unchecked")
			Activity screen = Robolectric.buildActivity((Class<? extends Activity>) set[0]).setup().get();
			assertNotNull(screen.getActionBar());
			WebView page = screen.findViewById(R.id.webview1);
			assertEquals(PAGES + set[1] + ".html", shadowOf(page).getLastLoadedUrl());

			screen.findViewById(R.id.gone).performClick();
			Matcher shown = card.matcher(shadowOf(page).getLastLoadedUrl());
			assertTrue(shown.matches());
			int number = Integer.parseInt(shown.group(1));
			assertTrue(set[0] + " showed card " + number,
					number >= (Integer) set[2] && number <= (Integer) set[3]);
			// open throws IOException if the shown card has no packaged page, which fails the
			// test; close releases the stream.
			screen.getAssets().open("html/" + number + ".html").close();
		}
	}

	@Test
	public void everyPageTheSetsCanReachIsPackaged() throws IOException {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (Object[] set : SETS) {
			assets.open("html/" + set[1] + ".html").close();
			// Both bounds are inclusive, so Flash3 checks pages 201 through 260, sixty pages.
			for (int number = (Integer) set[2]; number <= (Integer) set[3]; number++) {
				assets.open("html/" + number + ".html").close();
			}
		}
	}
}
