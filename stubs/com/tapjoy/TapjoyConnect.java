package com.tapjoy;

import android.content.Context;

/**
 * Stand-in for the Tapjoy ad service's connect call: no ad service is part of this build, so it
 * connects to nothing.
 */
public class TapjoyConnect {

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
	}
}
