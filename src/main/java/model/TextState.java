/*
 * Holds the background as a colour int and as hex text; each setter changes only its own field, so
 * callers must keep the two in step.
 */
package model;

/** The 3D editor's background state, recorded as undo steps replay it. */
public class TextState {
    private int bgColor;
    private String bgHex = "";

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgHex(String bgHex) {
        this.bgHex = bgHex;
    }
}
