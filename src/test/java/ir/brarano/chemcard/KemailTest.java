/*
 * Robolectric checks on the Kemail screen. Before each test the form is filled: spinner item 1 is
 * picked, and the subject and body are set. The tests then click send and inspect the chooser
 * intent, a repeated send, or the toast shown when nothing can handle the mail.
 */
package ir.brarano.chemcard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KemailTest {

	private Kemail screen;

	@Before
	public void fillTheForm() {
		screen = Robolectric.buildActivity(Kemail.class).setup().get();
		((Spinner) screen.findViewById(R.id.spr_country_list)).setSelection(1);
		// Runs queued main-thread work, such as the spinner's selection callback, so that the
		// picked item is in place before the send click.
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) screen.findViewById(R.id.subject)).setText("Atoms");
		((EditText) screen.findViewById(R.id.body)).setText("A question");
	}

	@Test
	public void sendOpensTheChooserWithThePickedAddressAndClearsTheText() {
		screen.findViewById(R.id.sendEmail).performClick();

		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		// The test expects spinner position 1 to map to this address.
		assertArrayEquals(new String[] {"second@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Atoms", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("A question", email.getStringExtra(Intent.EXTRA_TEXT));
		// Both text fields must be empty after a successful send.
		for (int field : new int[] {R.id.subject, R.id.body}) {
			assertEquals("", ((TextView) screen.findViewById(field)).getText().toString());
		}
	}

	@Test
	public void aSecondEmailGoesToTheSameAddress() {
		screen.findViewById(R.id.sendEmail).performClick();
		// getNextStartedActivity removes the intent it returns, so this drops the first send's
		// chooser and the next call sees the second.
		shadowOf(screen).getNextStartedActivity();
		screen.findViewById(R.id.sendEmail).performClick();

		Intent email = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {"second@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void withoutAMailAppTheToastShows() {
		// With activity checking on, starting an intent that no activity resolves throws instead
		// of succeeding, which drives Kemail into its toast path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		screen.findViewById(R.id.sendEmail).performClick();

		// The toast text must match exactly.
		assertEquals("هیچ سرویس ایمیلی نصب نشده است.", ShadowToast.getTextOfLatestToast());
	}
}
