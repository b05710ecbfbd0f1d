/*
 * The prefix is the same text that TextEditorBinding puts before a missing view's resource name.
 */
package androidx.customview.view.QfY;

/**
 * Holds shared string constants in non-final public static fields that are set once at class
 * initialization.
 */
public class UIjLgjmHdjwHja {
    public static String fgHF;

    static {
        UIjLgjmHdjwHja.fgHF = "Missing required view with ID: ";
    }
}
