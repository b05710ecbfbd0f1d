/*
 * Checks more generated bindings with assertBound, passing false so that only each field's class
 * and id are compared, not whether findViewById finds the view under the root. The last test
 * checks the error that bind gives on an empty layout.
 */
package app.binding;

import static com.nordelor.stylish.text.art.fancy.color.creator.ScreenTesting.assertBound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PanelBindingsTest {
    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void inflatedScreensBind() throws Exception {
        MoreBgBinding moreBg = MoreBgBinding.inflate(inflater);
        assertBound(moreBg, moreBg.getRoot(), false);
        MyCreationBinding myCreation = MyCreationBinding.inflate(inflater);
        assertBound(myCreation, myCreation.getRoot(), false);
        YCropMainBinding yCrop = YCropMainBinding.inflate(inflater);
        assertBound(yCrop, yCrop.getRoot(), false);
    }

    @Test
    public void panelInflatedByLayoutIdBinds() throws Exception {
        View panel = inflater.inflate(LayoutIds.sticker_size2, null);
        assertBound(StickerSizeBinding2.bind(panel), panel, false);
    }

    @Test
    public void includedPanelsBindUnderTheirIncludeIds() throws Exception {
        NewBottomSheetBinding sheet = NewBottomSheetBinding.inflate(inflater);
        // The sheet is read through its root field; the included panels are then checked against
        // their own roots.
        assertBound(sheet, sheet.root, false);
        // The included panel roots carry the ids of their include tags.
        assertEquals(ViewIds.mIncludeOffline, sheet.offlineBinding.rootView.getId());
        assertBound(sheet.offlineBinding, sheet.offlineBinding.rootView, false);
        assertEquals(ViewIds.mIncludeServerIssue, sheet.serverIssueBinding.rootView.getId());
        assertBound(sheet.serverIssueBinding, sheet.serverIssueBinding.rootView, false);
    }

    @Test
    public void missingChildIsNamed() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StickerSizeBinding2.bind(new ConstraintLayout(context)));
        // The message ends in the full resource name, package:type/entry, as getResourceName gives
        // it, so seekSizeStickerTEXT must be the first view that bind looks for.
        assertEquals("Missing required view with ID: "
                + context.getResources().getResourceName(ViewIds.seekSizeStickerTEXT), e.getMessage());
    }
}
