/*
 * Pairs a change kind and a sticker index with an UndoStepBuilder, whose fields carry the colours
 * and frames that the change touched.
 */
package undo;

/** One editor change that undo can step back over: its kind, the sticker index and the values. */
public class UndoStep {
    public final String type;
    public final int index;
    /**
     * The builder is held by reference, so setter calls made after construction also change this
     * recorded step.
     */
    public final UndoStepBuilder builder;

    public UndoStep(String type, int index, UndoStepBuilder builder) {
        this.type = type;
        this.index = index;
        this.builder = builder;
    }

    public static class UndoStepBuilder {
        /**
         * Unset ints stay 0 and unset strings stay null.
         */
        public int glowColor, imageColor, color;
        public String frame, previousFrame;

        public void setGlowColor(int glowColor) { this.glowColor = glowColor; }
        public void setImageColor(int imageColor) { this.imageColor = imageColor; }
        public void setColor(int color) { this.color = color; }
        public void setFrame(String frame) { this.frame = frame; }
        public void setPreviousFrame(String previousFrame) { this.previousFrame = previousFrame; }
    }
}
