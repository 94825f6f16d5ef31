// Stand-in for the AT Internet tag library: the current tag stores hits and logs them.
package com.at;

import android.app.Activity;
import android.util.Log;
import java.util.*;

public class ATTag {
	public enum OfflineMode { OfflineModeRequired }

	static ATTag current;
	public OfflineMode offlinemode;
	String uniqueId = UUID.randomUUID().toString();
	List<String> offlineHits = new ArrayList<>();

	public static ATTag init(Activity activity, String subDomain, String siteID, String subSite) {
		return current = new ATTag();
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public int getNbHitsOffline() {
		return offlineHits.size();
	}

	public static void sendNow() {
		if (current != null) {
			for (String hit : current.offlineHits) {
				Log.i("ATTag", hit);
			}
			current.offlineHits.clear();
		}
	}
}
