/*
 * Inflates layouts under a Material theme and checks through assertBound that each generated
 * binding's view fields have the right classes and ids and sit under the root. One test also
 * drives ColorSeekBar with a touch.
 */
package app.binding;

import static com.nordelor.stylish.text.art.fancy.color.creator.ScreenTesting.assertBound;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.view.ColorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Material widgets check the theme when they are inflated, so the theme is set before the
        // inflater is made.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void panelsInflatedByLayoutIdBind() throws Exception {
        // Inflated with no parent, so the layout's own root is returned and passed to bind.
        View alignment = inflater.inflate(LayoutIds.alignment, null);
        assertBound(AlignmentBinding.bind(alignment), alignment);
        View colorPicker = inflater.inflate(LayoutIds.color_picker2, null);
        assertBound(ColorPickerBinding2.bind(colorPicker), colorPicker);
    }

    @Test
    public void bindingsInflateTheirOwnLayouts() throws Exception {
        LanguageItemBinding language = LanguageItemBinding.inflate(inflater, null, false);
        assertBound(language, language.getRoot());
        LogoItemBinding logo = LogoItemBinding.inflate(inflater, null, false);
        assertBound(logo, logo.rootView);
        IntroScreenBinding intro = IntroScreenBinding.inflate(inflater);
        assertBound(intro, intro.getRootLayout());
    }

    @Test
    public void includedPanelsBindThroughTheirOwnBindings() throws Exception {
        LogoSubCategoryBinding screen = LogoSubCategoryBinding.inflate(inflater);
        assertBound(screen, screen.getRoot());
        View offline = screen.offlineBinding.rootView;
        // An include with its own id gives that id to the included root, so the panel's root
        // carries the include's id.
        assertEquals(ViewIds.mIncludeOffline, offline.getId());
        assertBound(screen.offlineBinding, offline);
        View serverIssue = screen.serverIssueBinding.rootView;
        assertEquals(ViewIds.mIncludeServerIssue, serverIssue.getId());
        assertBound(screen.serverIssueBinding, serverIssue);
    }

    @Test
    public void colorSeekBarReportsTheHueUnderTheTouch() {
        ColorSeekBar bar = new ColorSeekBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 360, 40);
        int[] reported = new int[1];
        // An array holds the result because a lambda may only capture effectively final locals.
        bar.setOnColorChangeListener(color -> reported[0] = color);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120f, 20f, 0));
        // x = 120 on a 360 px bar is a third of the way along, which is hue 120; at full
        // saturation and value that is opaque green, 0xFF00FF00.
        assertEquals(0xFF00FF00, reported[0]);
    }
}
