/*
 * Splash screen that branches on connectivity. Offline, it opens the skip page at once. Online, it
 * may fetch an app-open ad, then builds a registration for the "Ads(103)" query with a
 * RemoteConfigListener bound to this activity. It records that registration under a lock and
 * schedules work on the query's object. openSkipPage is public so other code can leave the splash
 * screen.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;
import com.mirolor.cricketquiz.playgames.ipllivescore.classes.ApplicationClass;

import app.ads.AdContainers;
import app.ads.AdPrefs;
import app.callbacks.RemoteConfigListener;
import app.listeners.SplashHost;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import m3.j_2;
import m3.l_2;
import m3.m_2;

import r3.g_2;
import r3.o0_2;
import r3.r0_2;

import w3.WorkSpec;

public class SplashPageActivity extends AppCompatActivity implements SplashHost {

    @Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_page);

        if (internetConnected(SplashPageActivity.this)) 
		{
            // A missing key counts as true, so the app-open ad is fetched only once the preference
            // has been set to false.
            boolean isFirstTime = AdPrefs.getPrefs().getBoolean("isFirstTime", true);

            if (!isFirstTime) 
			{
                ApplicationClass.appOpenManager.fetchAd();
            }
			
			new AdContainers();
			m_2 adsQuery = AdContainers.adRegistry.a("Ads(103)");
			RemoteConfigListener listener = new RemoteConfigListener(this);
			o0_2 registration = new o0_2(adsQuery.a, new j_2(adsQuery, listener), new WorkSpec(adsQuery.b, adsQuery.c));
			// Records the registration before it is scheduled on the query's repository
			r0_2 registrationManager = r0_2.b;
			// Every change to the shared map and to the registration's fields is made while
			// holding the map's lock, so other threads locking the same map see them together.
			synchronized (registrationManager.a) {
				List<g_2> registrationList = registrationManager.a.get(registration);
				// A key's list is created the first time that key is seen; later registrations
				// under the same key are appended to the existing list.
				if (registrationList == null) {
					registrationList = new ArrayList<>();
					registrationManager.a.put(registration, registrationList);
				}
				registrationList.add(registration);
				// When this check is false, the registration is also listed under a second key
				// derived from it, so it can be found either way.
				if (!registration.e().b()) {
					g_2 pathRegistration = registration.a(WorkSpec.a(registration.e().a));
					List<g_2> pathList = registrationManager.a.get(pathRegistration);
					if (pathList == null) {
						pathList = new ArrayList<>();
						registrationManager.a.put(pathRegistration, pathList);
					}
					pathList.add(registration);
				}
				// These fields are set before the lock is released and before the work on the next
				// line is scheduled.
				registration.c = true;
				registration.g();
				registration.b = registrationManager;
			}
			adsQuery.a.l(new l_2(adsQuery, registration));
        } else {
            openSkipPage();
        }
    }

    // Opens the skip page and closes the splash screen
    public final void openSkipPage() {
        startActivity(new Intent(SplashPageActivity.this, SkipPageActivity.class));
        // Finishing removes the splash screen from the back stack, so back from the skip page does
        // not return here.
        finish();
    }
	
	/**
	 * True as soon as any network reports CONNECTED; a null manager, a null array or any
	 * exception, such as a SecurityException without network-state permission, gives false.
	 */
	private boolean internetConnected(Context context) {
        boolean connected = false;

        try 
		{
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) 
			{
				NetworkInfo[] networkInfoArray = connectivityManager.getAllNetworkInfo();
				if (networkInfoArray != null) 
				{
					for (int i = 0; i < networkInfoArray.length; i++) 
					{
						if (networkInfoArray[i].getState() == NetworkInfo.State.CONNECTED) 
						{
							connected = true;
							break;
						}
					}
				}
			}
        } catch (Exception e) {
            e.printStackTrace();
        }

        return connected;
    }
}
