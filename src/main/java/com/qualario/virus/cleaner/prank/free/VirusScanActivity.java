/*
 * Shows a random list of entries drawn from a fixed table of twenty-two VirusModel items, with
 * banner, interstitial and StartApp native and full-screen ads. onCreate builds the table, draws
 * the list and hands it to BrandsAdapter. Tapping the clear button with a non-empty list shows a
 * non-cancelable dialog for nine seconds on a background timer. The timer's UI step then empties
 * the list view, sets the IS_SCAN flag to true, opens SecureActivity and finishes. With an empty
 * list the button is disabled and a toast asks for a scan.
 */
package com.qualario.virus.cleaner.prank.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import java.util.ArrayList;
import java.util.Random;

public class VirusScanActivity extends Activity implements View.OnClickListener{
	
	private InterstitialAd interstitial;
	/**
	 * The full fixed table; virus_list holds the random picks shown on screen.
	 */
	ArrayList <VirusModel> virusnames;
	ArrayList <VirusModel> virus_list;
	BrandsAdapter adapter;
	VirusModel model;
	Button btn_clear;
	ListView virus_list_view;
	ProgressDialog dialog ;
	private String StartApp_DeveloperID  = "YOUR_STARTAPP_DEVELOPER_ID";
	private String StartApp_AppID = "YOUR_STARTAPP_APP_ID";
	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	private NativeAdDetails nativeAd = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landing_activity);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);

		
		StartAppSDK.init(this, StartApp_DeveloperID, StartApp_AppID, true);
		btn_clear = (Button) findViewById(R.id.btn_clear);
		btn_clear.setOnClickListener(this);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
		  @Override
		  public void onAdLoaded() {
		  }
		});
		
		
        // nativeAdListener is a field initialised when the activity is constructed, so it is
        // already set when onCreate passes it here.
        startAppNativeAd.loadAd(new NativeAdPreferences()
        .setAdsNumber(1)
        .setAutoBitmapDownload(true)
        .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150), nativeAdListener); 
		startAppAd.showAd();
	    startAppAd.loadAd();
		dialog = new ProgressDialog(this);
  		 dialog.setMessage("Scanning your Phone");
  		 dialog.setCancelable(false);
		  virusnames = new ArrayList<VirusModel>();
		  // Each entry gets its own VirusModel, since the list keeps references and reusing one
		  // object would make every row show the last values set.
		  model= new VirusModel();
		  model.setVirous("Cabir");
		  model.setSpreading("VERY LOW");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Skulls");
		  model.setSpreading("MEDIUM ");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("CommWarrior");
		  model.setDamage("VERY LOW");
		  model.setSpreading("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Locknut");
		  model.setSpreading("VERY LOW");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Fontal");
		  model.setDamage("VERY LOW");
		  model.setSpreading("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Gingermaster");
		  model.setSpreading("HIGH");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("DroidKungFu");
		  model.setSpreading("VERY LOW");
		  model.setDamage("HIGH");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Ikee");
		  model.setSpreading("VERY LOW");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("RommWar");
		  model.setSpreading("VERY LOW");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("CardTrap");
		  model.setSpreading("VERY LOW");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("PBStealer");
		  model.setSpreading("VERY HIGH");
		  model.setDamage("HIGH");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("AppDisabler");
		  model.setSpreading("VERY HIGH");
		  model.setDamage("HIGH");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Win32.Viking.Gen");
		  model.setSpreading("MEDIUM");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Win32.Worm.Autorun.UB");
		  model.setSpreading("LOW");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.Spy.ZBot.EPU");
		  model.setSpreading("VERY LOW");
		  model.setDamage("VERY LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.PWS.OnlineGames.KDLC");
		  model.setSpreading("LOW");
		  model.setDamage("MEDIUM");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.Renos.PGZ");
		  model.setSpreading("MEDIUM");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.PWS.OnlineGames.KDKC");
		  model.setSpreading("MEDIUM");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.Renos.PHM");
		  model.setSpreading("MEDIUM");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.PWS.KATES.AG");
		  model.setSpreading("MEDIUM");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.Banker.Delf.ZRD");
		  model.setSpreading("MEDIUM");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  model= new VirusModel();
		  model.setVirous("Trojan.Dropper.Oficla.P");
		  model.setSpreading("MEDIUM");
		  model.setDamage("LOW");
		  virusnames.add(model);
		  
		  setScreenViews();
		   virus_list = new ArrayList<VirusModel>();
		  // range + 1 is 22, so nextInt yields 0 to 21, exactly the table's indexes; adding or
		  // removing entries needs max changed to match.
		  int max = 21;
		  int min = 0;
		  int range = max - min;
		  Random rn = new Random();
		  // The bound is redrawn on every pass: if the first draw gives 3 and the second 0, the
		  // loop stops after one entry. A first draw of 0 leaves the list empty, which onClick
		  // then refuses to clean, and at most 11 entries are added because the bound never
		  // exceeds 11.
		  for(int i = 0; i < rn.nextInt(12); i++)
		  {
				  // Repeats are allowed and share the same object.
				  virus_list.add(virusnames.get(rn.nextInt(range+1)));
		  }
		  // The adapter keeps this list itself, so the clearing step replaces the adapter instead
		  // of emptying this list.
		  adapter = new BrandsAdapter(this,virus_list);
		  virus_list_view.setAdapter(adapter);
	}
	
	public void displayInterstitial() {
		  // Shows nothing if the interstitial is still loading, so a quick tap after opening gets
		  // no ad.
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
		}
	protected void onResume() {
	    super.onResume();
	}
	@Override
	protected void onDestroy() {
	    // Dismissing here makes the timer's UI step return early, so a destroyed screen does not
	    // open SecureActivity.
	    dialog.dismiss();
	    super.onDestroy();
	}

	private void setScreenViews()
	{
		virus_list_view = (ListView)findViewById(R.id.virus_list_view);
		
	}
	
	/**
	 * Keeps only the first native ad, and at most one is requested; it reports the impression as
	 * soon as the ad arrives.
	 */
	private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
          ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
       if (nativeAdsList.size() > 0) {
              nativeAd = nativeAdsList.get(0);
          }   
          if (nativeAd != null) {
             nativeAd.sendImpression(VirusScanActivity.this);    
          }
        }
        
        @Override
        public void onFailedToReceiveAd(Ad ad) {

        }
    };
      
	@Override
	public void onClick(View clickViews) {
		if(clickViews == btn_clear)
        {
			
			displayInterstitial();
		
			// Checks the drawn list, not the adapter, so a list that came out empty at creation
			// can never be cleaned on this screen.
			if(virus_list.size()>0)
			{
			btn_clear.setEnabled(true);
			if(LiveStreamSharedPreferance.getDefaultTime(this)==false)
			{
			// Set on the first clean and left true afterwards; nothing here sets it back.
			LiveStreamSharedPreferance.setDefaultTime(this, true);
			}
			// The dialog was created with the scan message, so the text is switched before it is
			// shown for cleaning.
			dialog.setMessage("Cleaning your Phone");
	 		 dialog.show();
		        			
			// Disabled right after the dialog appears so a second tap cannot start another timer.
			btn_clear.setEnabled(false);
			
			Thread timer = new Thread(){
				@Override
				public void run() {
					try{
						// The finally block makes the UI work below run even if the sleep is
						// interrupted, unless onDestroy has closed the dialog: then this screen
						// is gone and nothing is opened.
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
   	               	    // A fresh empty adapter clears the rows while virus_list itself keeps its
   	               	    // entries.
   	               	    ArrayList <VirusModel> list = new ArrayList<VirusModel>();
   	               	    adapter = new BrandsAdapter(VirusScanActivity.this,list);
   	              	    virus_list_view.setAdapter(adapter);
   	               	    // AlarmBroadcastReceiver sets this flag back to false on each broadcast it
   	               	    // receives.
   	               	    LiveStreamSharedPreferance.setisScan(VirusScanActivity.this, true);
   	               	    Intent secure_activity = new Intent(
   	                            VirusScanActivity.this,
   	                            SecureActivity.class);
   	               	 startActivity(secure_activity);
   	               		// finish removes this screen, so Back from SecureActivity does not return
   	               		// to the cleaned list.
   	               		finish();
	               		Toast.makeText(VirusScanActivity.this, "congratulations!! Your phone is now secured!!!", Toast.LENGTH_LONG).show();
   	               	  }
	               });

                    }//finally
                }//run
			};//Thread

		timer.start();
			}
			else
			{
				// Leaves the button off for the rest of this screen's life, since the list is
				// never redrawn here.
				btn_clear.setEnabled(false);
				Toast.makeText(this, "Scan you phone first", Toast.LENGTH_LONG).show();
				
			}
        }
	}
	/**
	 * Builds a non-cancelable alert whose only button closes this activity; neither Back nor a tap
	 * outside dismisses it.
	 */
	public void dialog()
    {
    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("Virus Cleaner");
		// set dialog message
		alertDialogBuilder
				.setMessage("congratulations!! Your phone is now secured!!!")
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								VirusScanActivity.this.finish();
							}
						});
		
		AlertDialog alertDialog = alertDialogBuilder.create();
		
		alertDialog.show();		
    }
}
