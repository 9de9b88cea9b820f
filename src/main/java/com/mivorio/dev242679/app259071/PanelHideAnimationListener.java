package com.mivorio.dev242679.app259071;

import android.view.animation.Animation;

final class PanelHideAnimationListener implements Animation.AnimationListener {
	
	final SlidingPanel panel;

	PanelHideAnimationListener(SlidingPanel slidingPanel) {
		panel = slidingPanel;
	}

	public final void onAnimationEnd(Animation animation) {
		// 8 is View.GONE. After sliding out, the panel takes no layout space.
		panel.setVisibility(8);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
