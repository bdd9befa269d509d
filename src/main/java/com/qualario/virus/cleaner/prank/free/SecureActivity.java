package com.qualario.virus.cleaner.prank.free;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown after a clean: tells the user the phone is now secured.
 */
public class SecureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ScanTest requires this layout's first view to be a TextView.
		setContentView(R.layout.activity_secure);
	}
}
