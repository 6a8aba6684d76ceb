/*
 * The constructor takes an AppActivity, but the class keeps no state.
 */
package unnamed;

import org.cocos2dx.cpp.AppActivity;

public class GoogleLeaderCallback {
	
	public GoogleLeaderCallback(AppActivity act) {
	}
}
