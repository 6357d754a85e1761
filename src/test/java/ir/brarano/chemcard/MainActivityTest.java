/*
 * Builds the app's real launcher activity and checks that each of its six buttons starts the
 * expected screen, in the same button order MainActivity wires them.
 */
package ir.brarano.chemcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void theLauncherOpensEachScreenFromItsButton() throws Exception {
		// The launch intent is looked up through the package manager, so this test also checks
		// that the manifest's launcher entry exists and names a real Activity class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.brarano.chemcard");
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button6, R.id.button7};
		Class<?>[] screens = {Flash1.class, Flash2.class, Flash3.class, Flash4.class, Flash5.class, Kemail.class};
		// buttons and screens are parallel arrays. Each started intent is removed by
		// getNextStartedActivity, so every click is checked on its own.
		for (int i = 0; i < buttons.length; i++) {
			start.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
