// Stand-in for the AT Internet tag library: builds hits.
package com.at;

public class ATParams {
	public enum BackgroundType { TASK }
	public enum clicType { action }

	private String hit = "";

	public void setPage(String page) {
		hit += "&page=" + page;
	}

	public void setLevel2(String level2) {
		hit += "&level2=" + level2;
	}

	public void setVisitorIdentified(boolean identified, String id, String category) {
		hit += "&visitorIdentified=" + identified + "&visitorId=" + id + "&visitorCategory=" + category;
	}

	public void xt_click(String identifier, String name, clicType type) {
		hit += "&clickIdentifier=" + identifier + "&clickName=" + name + "&clicType=" + type;
	}

	public void setCustomCritera(String key, String value) {
		hit += "&x" + key + "=" + value;
	}

	/**
	 * Only queues the hit and, unless offline, logs it; the real library sends hits.
	 */
	public void xt_sendTag(BackgroundType type) {
		ATTag.current.offlineHits.add(hit);
		if (ATTag.current.offlinemode == null) {
			ATTag.sendNow();
		}
	}
}
