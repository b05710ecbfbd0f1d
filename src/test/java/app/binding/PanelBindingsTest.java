package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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

import java.lang.reflect.Field;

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

    /** Each bound view but the root is exactly its field's class and has its ViewIds id. */
    private static void assertBound(Object binding, View root) throws Exception {
        int views = 0;
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            if (value == root || !(value instanceof View)) {
                continue;
            }
            View view = (View) value;
            assertEquals(field.getName(), field.getType(), view.getClass());
            String name = root.getResources().getResourceEntryName(view.getId());
            assertEquals(name, ViewIds.class.getField(name).getInt(null), view.getId());
            views++;
        }
        assertTrue(views > 0);
    }

    @Test
    public void inflatedScreensBind() throws Exception {
        MoreBgBinding moreBg = MoreBgBinding.inflate(inflater);
        assertBound(moreBg, moreBg.getRoot());
        MyCreationBinding myCreation = MyCreationBinding.inflate(inflater);
        assertBound(myCreation, myCreation.getRoot());
        YCropMainBinding yCrop = YCropMainBinding.inflate(inflater);
        assertBound(yCrop, yCrop.getRoot());
    }

    @Test
    public void panelInflatedByLayoutIdBinds() throws Exception {
        View panel = inflater.inflate(LayoutIds.sticker_size2, null);
        assertBound(StickerSizeBinding2.bind(panel), panel);
    }

    @Test
    public void includedPanelsBindUnderTheirIncludeIds() throws Exception {
        NewBottomSheetBinding sheet = NewBottomSheetBinding.inflate(inflater);
        assertBound(sheet, sheet.root);
        assertEquals(ViewIds.mIncludeOffline, sheet.offlineBinding.rootView.getId());
        assertBound(sheet.offlineBinding, sheet.offlineBinding.rootView);
        assertEquals(ViewIds.mIncludeServerIssue, sheet.serverIssueBinding.rootView.getId());
        assertBound(sheet.serverIssueBinding, sheet.serverIssueBinding.rootView);
    }

    @Test
    public void missingChildIsNamed() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StickerSizeBinding2.bind(new ConstraintLayout(context)));
        assertEquals("Missing required view with ID: "
                + context.getResources().getResourceName(ViewIds.seekSizeStickerTEXT), e.getMessage());
    }
}
