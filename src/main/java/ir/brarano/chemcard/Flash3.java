/*
 * Shows an intro flash card from the bundled HTML assets in a WebView. Each tap of the image
 * button swaps in a random card from a fixed numbered range. The listener captures the WebView, so
 * all card changes happen in that one view, and no state is kept between taps.
 */
package ir.brarano.chemcard;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.util.Random;

@SuppressLint("NewApi")
public class Flash3 extends Activity {
	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash);
		
		ActionBar bar = getActionBar();

		Drawable dd = getResources().getDrawable(R.drawable.navy);
		bar.setBackgroundDrawable(dd);
		
		final WebView wv =(WebView)findViewById(R.id.webview1);
		
		// The intro page stays until the first tap, because card pages are only loaded from the
		// click listener.
		wv.loadUrl("file:///android_asset/html/0000.html");
		
		
		
		final ImageButton nextButton=(ImageButton)findViewById(R.id.gone);
		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			int min=201;
			
			Random rand = new Random();
			int page;
			// nextInt(60) returns 0 to 59, so page runs from 201 to 260: a draw of 0 loads
			// 201.html and a draw of 59 loads 260.html. Repeats are possible, including the card
			// already shown.
			page = rand.nextInt(60) + min;
			    
			wv.loadUrl("file:///android_asset/html/"+page+".html");
			
			}
		});
	}
	}
