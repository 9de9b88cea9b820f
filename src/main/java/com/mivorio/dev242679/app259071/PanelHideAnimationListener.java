/*
 * Animation callback that sets the sliding panel to GONE once its animation ends; start and repeat
 * events are ignored, so the panel stays visible while the animation runs.
 */
package com.mivorio.dev242679.app259071;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideAnimationListener implements Animation.AnimationListener {
	
	final SlidingPanel panel;

	PanelHideAnimationListener(SlidingPanel slidingPanel) {
		panel = slidingPanel;
	}

	public final void onAnimationEnd(Animation animation) {
		// After sliding out, the panel takes no layout space.
		panel.setVisibility(View.GONE);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
