/*
 * LinearLayout that loads a fade animation when it is built, using a duration read from its XML
 * attributes, and attaches a listener to that animation; SavedState writes and reads one int in
 * the parcel.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

    private int duration = 300;
    private boolean isOpen = false;
    private Animation animation = null;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The array must be recycled once read, as the next line does.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel,0, 0);
        // Falls back to 300 milliseconds when the attribute is absent.
        duration = array.getInt(R.styleable.SlidingPanel_duration, 300);
        array.recycle();

        animation = AnimationUtils.loadAnimation(context, R.anim.fade);
        animation.setDuration(duration);
        // listener is set by a field initializer, which Java runs before this constructor body, so
        // it is already assigned here.
        animation.setAnimationListener(listener);
    }

    Animation.AnimationListener listener = new PanelHideAnimationListener(this);

    static class SavedState extends BaseSavedState {
        int savedValue;

        /**
         * Reads the superclass state first and then the int, the same order writeToParcel writes
         * them.
         */
        SavedState(Parcel in) {
            super(in);
            savedValue = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedValue);
        }

        /**
         * Android looks up this static CREATOR field to rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

                @Override
                public SavedState createFromParcel(Parcel in) {
                    return new SavedState(in);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };
    }

}
