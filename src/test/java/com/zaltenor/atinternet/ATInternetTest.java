/*
 * Robolectric tests of ATInternetManager and ATInternetActivity; each test gets a manager freshly
 * initialised in init, records hits through it, then reads them back with sent, which flushes
 * stored hits and returns the text logged under the tag ATTag, so the expected strings show how
 * each call builds a hit.
 */
package com.zaltenor.atinternet;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ATInternetTest {
	ATInternetManager manager = new ATInternetManager();

	@Before
	public void init() {
		manager.init(new Activity(), "sub", "12", "3");
	}

	/**
	 * The index counts logged lines in order within one test, so the second recorded hit is
	 * sent(1); a missing entry throws rather than returning null.
	 */
	String sent(int index) {
		ATInternetManager.sendOfflineHits();
		return ShadowLog.getLogsForTag("ATTag").get(index).msg;
	}

	@Test
	public void activityFinishesWithNoTitleAndHandlesSettings() {
		ATInternetActivity activity = Robolectric.buildActivity(ATInternetActivity.class).create().get();
		assertTrue(activity.isFinishing() && activity.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE));
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}

	@Test
	public void pageHitIsStoredOfflineOnlyAfterInit() {
		// These managers never had init called, so sent(0) can only match if none of these calls
		// stores a hit.
		new ATInternetManager().setPage("p", "i");
		new ATInternetManager().setClick("c", "i");
		new ATInternetManager().setGlobalIndicators("p", "1", "2", "3", "5", "6", "7", "8", "9");
		manager.setPage("p", "i");
		assertEquals("&page=p&level2=i&visitorIdentified=true&visitorId="
				+ manager.attag.getUniqueId() + "&visitorCategory=2", sent(0));
	}

	@Test
	public void clickHit() {
		manager.setClick("c", "i");
		assertEquals("&clickIdentifier=i&clickName=c&clicType=action", sent(0));
	}

	@Test
	public void globalIndicatorsPairByIndexAndCountStoredHits() {
		manager.setClick("c", "i");
		// The expected keys show which criterion each argument fills; the empty and null arguments
		// add nothing, and x10=1 matches the one click hit stored before.
		manager.setGlobalIndicators("p", "1", "2", "", "5", null, "7", "8", "9");
		assertEquals("&page=p&x1=1&x2=2&x5=5&x7=7&x8=8&x9=9&x10=1", sent(1));
	}

	@Test
	public void sendOfflineHitsSendsEachAndEmptiesTheStore() {
		manager.setPage("p", "i");
		manager.setClick("c", "i");
		// sent(1) only succeeds when both hits were logged.
		assertNotNull(sent(1));
		assertEquals(0, manager.attag.getNbHitsOffline());
	}
}
