package com.qualario.virus.cleaner.prank.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Shows the splash layout for 3 seconds, then replaces itself with LandingPage.
 */
public class SpalshActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spalsh);

		Thread timer = new Thread(){
			@Override
			public void run() {
				try{
					sleep(3000);
				}//try
            catch(InterruptedException e){
                e.printStackTrace();
                }//catch
            finally{
            	// Runs on the background thread. The finally block makes an interrupt still move
            	// on, and finish() keeps Back from returning to the splash. If Back has already
            	// closed the splash, LandingPage is not opened.
            	Intent myIntent = new Intent(SpalshActivity.this, LandingPage.class);
				if(!isFinishing())
					startActivity(myIntent);
				finish();

                }//finally
            }//run
		};//Thread

		timer.start();
	}

	
}
