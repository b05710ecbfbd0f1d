/*
 * Drives the AutofitLayout sticker with synthetic touches and checks where it ends up. setUp lays
 * out a 200 by 100 sticker in a 1000 by 1000 FrameLayout, turns touch on and reads the padding
 * that the tests use as the corner handles' inset from each edge; every gesture then goes through
 * touch(). The first test chains drag, rotate and resize, resetting position and rotation between
 * them; the second taps the handles and the body.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutofitLayoutTest {
    private FrameLayout parent;
    private AutofitLayout sticker;
    private float pad;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        parent = new FrameLayout(context);
        sticker = new AutofitLayout(context, "IMAGE");
        // The 200 by 100 size puts the sticker's centre at (100, 50), which the handle arithmetic
        // in the first test relies on.
        parent.addView(sticker, new FrameLayout.LayoutParams(200, 100));
        layout();
        sticker.enableTouch(true);
        pad = sticker.getPaddingLeft();
    }

    private void layout() {
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
    }

    /** x and y are where the finger is on the sticker, in the sticker's own coordinates. */
    private void touch(int action, float x, float y) {
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void dragRotateAndResizeFollowTheFinger() {
        touch(MotionEvent.ACTION_DOWN, 100, 50);
        touch(MotionEvent.ACTION_MOVE, 130, 70);
        // The sticker moved under the finger, so the same finger is now at (130, 70) on it again.
        touch(MotionEvent.ACTION_MOVE, 130, 70);
        touch(MotionEvent.ACTION_UP, 130, 70);
        // Each MOVE here is (30, 20) from the DOWN point, and the two moves add up: starting from
        // (0, 0), the sticker ends at (60, 40).
        assertEquals(60f, sticker.getX(), 0.01f);
        assertEquals(40f, sticker.getY(), 0.01f);

        sticker.setX(0);
        sticker.setY(0);
        sticker.setBorderVisibility(true);
        // Bottom-left handle, turned 30 degrees about the centre (100, 50).
        float dx = pad - 100, dy = 100 - pad - 50;
        double a = Math.toRadians(30);
        touch(MotionEvent.ACTION_DOWN, pad, 100 - pad);
        // The handle starts at offset (pad - 100, 50 - pad) from the centre; this MOVE turns that
        // offset by 30 degrees, and the expected rotation is the same 30.
        touch(MotionEvent.ACTION_MOVE, (float) (100 + dx * Math.cos(a) - dy * Math.sin(a)),
                (float) (50 + dx * Math.sin(a) + dy * Math.cos(a)));
        touch(MotionEvent.ACTION_UP, 0, 0);
        assertEquals(30f, sticker.getRotation(), 0.01f);

        sticker.setRotation(0);
        // Bottom-right handle pulled to twice its distance from the centre.
        touch(MotionEvent.ACTION_DOWN, 200 - pad, 100 - pad);
        touch(MotionEvent.ACTION_MOVE, 100 + 2 * (100 - pad), 50 + 2 * (50 - pad));
        touch(MotionEvent.ACTION_UP, 0, 0);
        // The handle's distance from the centre doubled, so 200 by 100 becomes 400 by 200 and the
        // centre stays at (100, 50): x = 100 - 200 = -100 and y = 50 - 100 = -50.
        assertEquals(400, sticker.getLayoutParams().width);
        assertEquals(200, sticker.getLayoutParams().height);
        assertEquals(-100f, sticker.getX(), 0.01f);
        assertEquals(-50f, sticker.getY(), 0.01f);
    }

    @Test
    public void handlesFlipAndDeleteAndATapSelects() {
        AutofitLayout[] tapped = new AutofitLayout[1];
        sticker.setStickerListener(sticker -> tapped[0] = sticker);
        sticker.setBorderVisibility(true);

        // Top-right handle: a tap sets the image's scaleX to -1.
        touch(MotionEvent.ACTION_DOWN, 200 - pad, pad);
        touch(MotionEvent.ACTION_UP, 200 - pad, pad);
        assertEquals(-1f, sticker.image_iv.getScaleX(), 0f);

        touch(MotionEvent.ACTION_DOWN, 100, 50);
        touch(MotionEvent.ACTION_UP, 100, 50);
        assertSame(sticker, tapped[0]);

        // Top-left handle: while the sticker is locked a tap leaves it visible; once unlocked, the
        // same tap makes it GONE.
        sticker.setLock(true);
        touch(MotionEvent.ACTION_DOWN, pad, pad);
        touch(MotionEvent.ACTION_UP, pad, pad);
        assertEquals(View.VISIBLE, sticker.getVisibility());
        sticker.setLock(false);
        touch(MotionEvent.ACTION_DOWN, pad, pad);
        touch(MotionEvent.ACTION_UP, pad, pad);
        assertEquals(View.GONE, sticker.getVisibility());
    }
}
