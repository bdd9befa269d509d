package com.qualario.virus.cleaner.prank.free;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Posts the daily reminder notification and reschedules the next one. On boot it only re-arms the
 * alarm, because pending alarms do not survive a reboot.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
	 Context ctx;
	   public static final String ONE_TIME = "onetime";

	   @Override
	   public void onReceive(Context context, Intent intent) {
	      // Every delivery, boot included, clears the stored scan flag, so the scan counts as not
	      // done again.
	      LiveStreamSharedPreferance.setisScan(context, false);	
    	  if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction()))
	         SetAlarm(context);
	      else{
	         // Only an explicit true turns reminders off. An unset preference reads as false, so
	         // reminders stay on by default.
	         if(LiveStreamSharedPreferance.getNotificationoff(context)==false){
	      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	                   @SuppressWarnings("deprecation")
				Notification notification = new Notification(R.drawable.ic_launcher, "Its time to clean your mobile",
	          System.currentTimeMillis());
	          Intent notificationIntent = new Intent(context, SpalshActivity.class);
	          PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
	          notification.contentIntent = pendingIntent;
	 
	          notification.defaults |= Notification.DEFAULT_VIBRATE;
	          notification.defaults |= Notification.DEFAULT_SOUND;
	          notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
	          // A fixed id means each reminder replaces the previous one rather than stacking.
	          notificationManager.notify(9999, notification);
	    	  // The next alarm is armed only after a notification is posted. While reminders are
	    	  // off, the chain stops here until the next boot.
	    	  SetAlarm(context);
	         }	  
	             }
	   }
	 
	   /**
	    * Arms a one-shot wake-up alarm at the stored reminder time, moved ahead by whole days if
	    * that time is already past, and stores the time actually used.
	    */
	   public  void SetAlarm(Context context)
	   {
	      AlarmManager am =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
	      Intent i = new Intent(context, AlarmBroadcastReceiver.class);
	      // Request code 0 with the same explicit intent resolves to the same PendingIntent, so a
	      // new set() replaces the earlier alarm instead of adding one.
	      PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
	      Calendar cc = Calendar.getInstance();
	      Calendar now = Calendar.getInstance();
	     	      		// The stored value must be a decimal epoch-millisecond string. A missing
	     	      		// or non-numeric value makes parseLong throw.
	     	      		cc.setTimeInMillis(Long.parseLong(LiveStreamSharedPreferance.getNotificationTime(context)));
	     	      		// A time still to come is used as it is. A past one is moved ahead by whole days, which
	     	      		// keeps the wall-clock time: for example, a stored 09:00 yesterday becomes 09:00 today,
	     	      		// and one several days old becomes the next 09:00 still to come.
	     	      		while(!cc.after(now))
	     	      			cc.add(Calendar.DATE, 1);
	     	      		LiveStreamSharedPreferance.SetNotificationTime(context, String.valueOf(cc.getTimeInMillis()));
	     	      		am.set(AlarmManager.RTC_WAKEUP, cc.getTimeInMillis(), pi);
	   }
	}
