/*
 * Wraps tracking calls through a shared ATTag. init must run first; until then attag stays null
 * and the page, click and indicator methods do nothing. Each of those methods builds a fresh
 * ATParams, fills it, and sends it as a background task.
 */
package com.zaltenor.atinternet;

import android.app.Activity;
import android.util.Log;

import com.at.ATParams;
import com.at.ATParams.BackgroundType;
import com.at.ATParams.clicType;
import com.at.ATTag;
import com.at.ATTag.OfflineMode;

public class ATInternetManager {
	
    private static final String TAG = "Unity";
    public ATTag attag = null;
	
	public void init(Activity currentActivity, String subDomain, String siteID, String subSite) {
		attag = ATTag.init(currentActivity, subDomain, siteID, subSite);
	    // Offline mode is set on the new tag before any hit is sent.
	    attag.offlinemode = OfflineMode.OfflineModeRequired;
		Log.d(TAG, "Call ATInternetManager.init()");
	}
	
	public void setPage(String page, String identifier) {
		if (attag != null) {
			ATParams atp = new ATParams();
			atp.setPage(page);
			atp.setLevel2(identifier);
			// Relies on attag being non-null, which the guard above ensures.
			atp.setVisitorIdentified(true, attag.getUniqueId(), "2");
			atp.xt_sendTag(BackgroundType.TASK);
			Log.d(TAG, "Call ATInternetManager.setPage()");
		}
	}
	
	public void setClick(String clickName, String identifier) {
		if (attag != null) {
			ATParams atp = new ATParams();
			atp.xt_click(identifier,clickName,clicType.action);
			atp.xt_sendTag(BackgroundType.TASK);
			Log.d(TAG, "Call ATInternetManager.setClick()");
		}
	}
	
	 
	public void setGlobalIndicators(String page, String x1Value, String x2Value, String x3Value, String x5Value, String x6Value, String x7Value, String x8Value, String x9Value){	
		if (attag != null) {
			ATParams atp = new ATParams();
			atp.setPage(page);
	
			// Keys skip "4" and pair with values by index, e.g. x5Value at index 3 goes to
			// criterion "5".
			String[] customCriteraKeys    = new String[]{"1","2","3",         "5","6","7","8","9"};
			String[] customCriteraValues  = new String[]{x1Value,x2Value,x3Value,x5Value,x6Value,x7Value,x8Value,x9Value};
	
			for (int i=0; i < customCriteraValues.length; i++ ) {
				// Null or empty values leave their criterion unset.
				if(customCriteraValues[i] != null && customCriteraValues[i].length() > 0) {
					atp.setCustomCritera(customCriteraKeys[i], customCriteraValues[i]);
				}
			}
			// Criterion 10 carries the number of hits stored offline
			atp.setCustomCritera("10",""+attag.getNbHitsOffline());	
			
			atp.xt_sendTag(BackgroundType.TASK);

			Log.d(TAG, "Call ATInternetManager.setGlobalIndicators()");
		}
	}

	/**
	 * Static and unguarded, so it calls ATTag.sendNow even if init never ran.
	 */
	public static void sendOfflineHits() {
		ATTag.sendNow();
		Log.d(TAG, "Call ATInternetManager.sendOfflineHits()");
	}
}
