/*
 * Shows the scan screen with banner, interstitial and StartApp ads. On each creation it also arms
 * a wake-up alarm four hours ahead and stores that time for AlarmBroadcastReceiver. A scan tap
 * disables the button and shows a non-cancelable dialog for nine seconds on a background timer,
 * then opens VirusScanActivity. A Handler runnable posted on the tap re-enables the button later.
 * onDestroy clears that Handler and dismisses the dialog, and the timer's UI step checks the
 * dialog before opening the next screen.
 */
package com.qualario.virus.cleaner.prank.free;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import java.util.Calendar;

public class LandingPage extends Activity implements View.OnClickListener{

	private InterstitialAd interstitial;
	private String StartApp_DeveloperID  = "YOUR_STARTAPP_DEVELOPER_ID";
    private String StartApp_AppID = "YOUR_STARTAPP_APP_ID";
    private StartAppAd startAppAd = new StartAppAd(this);
     private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
     private NativeAdDetails nativeAd = null;
     Button btn_scan;
     ProgressDialog dialog ;
     /**
      * Created on the main thread, so the runnables posted to it run there.
      */
     Handler handler = new Handler();
     
     
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.scan_activity);
			
			btn_scan = (Button) findViewById(R.id.btn_scan); 
			btn_scan.setOnClickListener(this);
			
			StartAppSDK.init(this, StartApp_DeveloperID, StartApp_AppID, true);
		
			 dialog = new ProgressDialog(this);
			 dialog.setMessage("Scanning your Phone");
			 dialog.setCancelable(false);
			
			 // Runs on every creation, so reopening the screen replaces the pending alarm and the
			 // stored time with a new time four hours from now.
			 setAlarm(4);

    		if(btn_scan.isEnabled()==false)
    		{
    			Toast.makeText(this, "Wiat!!! until your duration of scan will be enabled", Toast.LENGTH_LONG).show();
    		}
			
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			// Start loading the ad in the background.
			adView.loadAd(adRequest);

			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			
			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);

			interstitial.setAdListener(new AdListener() {
			  @Override
			  public void onAdLoaded() {
			  }
			});
			
			startAppAd.showAd();
		     startAppAd.loadAd();
		}

	private void setAlarm(int hours) {
	    Calendar alarmTime = Calendar.getInstance();
	    // Calendar.add carries over into the date, so with 4 an alarm made at 22:30 fires at 02:30
	    // the next day.
	    alarmTime.add(Calendar.HOUR, hours);

	    // This implicit broadcast intent differs from the explicit one built in
	    // AlarmBroadcastReceiver.SetAlarm, so the two PendingIntents differ and both alarms can be
	    // pending at once.
	    Intent intent = new Intent("StartGPS");
	    PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
	    AlarmManager alarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
	    alarm.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pIntent);
	    // AlarmBroadcastReceiver.SetAlarm later parses this value as epoch milliseconds.
	    LiveStreamSharedPreferance.SetNotificationTime(this,String.valueOf(alarmTime.getTimeInMillis()));
	}
	
	public void displayInterstitial() {
		  // Does nothing if the interstitial has not finished loading, so an early tap shows no
		  // ad.
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
		}
	     
   	@Override
	public void onClick(View v) {
   		 if(v == btn_scan)
             {
 	        	displayInterstitial();
	        	 // Re-enables the button after 100,000,000 ms, about 27.8 hours, but only if the
	        	 // activity and its process are still alive: onDestroy removes it.
	        	 handler.postDelayed(new Runnable() {
	        		  @Override
	        		  public void run() {
	        		   runOnUiThread(new Runnable() {

	        		   @Override
	        		   public void run() {
	        		    btn_scan.setEnabled(true);
	        		   }
	        		   });
	        		  }
	        		 }, 100000000);
     		 	dialog.show();
    
            
   			// Sleeps 9 seconds off the UI thread. The finally block makes an interrupt still
   			// dismiss the dialog and move on to VirusScanActivity, unless onDestroy has closed
   			// the dialog: then this screen is gone and nothing is opened.
   			Thread timer = new Thread(){
   			@Override
   			public void run() {
   				try{
   					sleep(9000);
   				}//try
               catch(InterruptedException e){
                   e.printStackTrace();
                   }//catch
               finally{
                	   
                	   runOnUiThread(new Runnable() {
			               	    @Override
			               	    public void run() {
			               	    	if (!dialog.isShowing())
			               	    		return;
			               	    	dialog.dismiss();
			               	    	Intent ii= new Intent(LandingPage.this,VirusScanActivity.class);
			        				startActivity(ii);
			               	    	}//run
	   					});
                   }//finally
               }//run
   		};//Thread    
               
   		timer.start();
   		// Disabled after the timer starts, and only the delayed Handler runnable turns it back on.
   		btn_scan.setEnabled(false);
   				
   			
   			 
            }
	
	}	
	protected void onResume() {
	    super.onResume();
	    startAppAd.onResume();
	}
	@Override
	protected void onDestroy() {
	    // Drops the pending re-enable runnable so it never touches this destroyed activity's
	    // button.
	    handler.removeCallbacksAndMessages(null);
	    // Also stops the scan timer's UI step from opening VirusScanActivity, because that step
	    // returns when the dialog is not showing.
	    dialog.dismiss();
	    super.onDestroy();
	}
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    startAppAd.onBackPressed();
	}	
}
