/*
 * Menu screen that inflates its layout and then wires six buttons so that each click starts one of
 * six other screens through an explicit intent.
 */
package ir.brarano.chemcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

	/** Called when the activity is first created: each button opens its screen. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		open(R.id.button1, Flash1.class);
		open(R.id.button2, Flash2.class);
		open(R.id.button3, Flash3.class);
		open(R.id.button4, Flash4.class);
		open(R.id.button6, Flash5.class);
		open(R.id.button7, Kemail.class);
	}

	/**
	 * The target class is final so the anonymous listener can capture it; each call replaces any
	 * click listener the button already had.
	 */
	private void open(int button, final Class<? extends Activity> screen) {
		findViewById(button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
