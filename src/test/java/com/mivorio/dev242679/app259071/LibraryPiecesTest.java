/*
 * Checks three small helpers under Robolectric. SlidingPanel must read its animation duration from
 * attributes, hide itself when its animation ends and carry a saved int through a Parcel.
 * BitmapSampler must pick a power-of-two sample size, and AppVersion must report the manifest's
 * version name.
 */
package com.mivorio.dev242679.app259071;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.View;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

	@Test
	public void slidingPanelTakesItsDurationHidesAndSavesState() throws Exception {
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build();
		SlidingPanel panel = new SlidingPanel(RuntimeEnvironment.getApplication(), attrs);
		// The animation field is private, so reflection reads it.
		Field field = SlidingPanel.class.getDeclaredField("animation");
		field.setAccessible(true);
		Animation animation = (Animation) field.get(panel);
		assertEquals(500, animation.getDuration());

		// Calling the end callback directly simulates a finished animation without running one.
		panel.listener.onAnimationEnd(animation);
		assertEquals(View.GONE, panel.getVisibility());

		Parcel parcel = Parcel.obtain();
		new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
		// The layout the creator reads: the base state followed by one int.
		parcel.writeInt(42);
		parcel.setDataPosition(0);
		SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
		Parcel copy = Parcel.obtain();
		state.writeToParcel(copy, 0);
		copy.setDataPosition(0);
		// SavedStateCreator must read what SavedState wrote, so 42 survives both trips through a
		// Parcel.
		assertEquals(42, ((SlidingPanel.SavedState) new SavedStateCreator().createFromParcel(copy)).savedValue);
	}

	@Test
	public void bitmapSamplerHalvesUntilTheImageFits() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 3000;
		options.outHeight = 2000;
		// The test expects 4: one halving leaves 1500x1000, still wider than 1024, and a second
		// gives 750x500, which fits.
		assertEquals(4, BitmapSampler.calculateInSampleSize(options, 1024, 1024));
	}

	@Test
	public void appVersionIsTheManifestVersionName() {
		assertEquals("1.0", AppVersion.getVersionName(RuntimeEnvironment.getApplication()));
	}
}
