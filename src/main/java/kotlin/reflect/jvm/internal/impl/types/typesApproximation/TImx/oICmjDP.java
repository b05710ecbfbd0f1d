/*
 * Not a compile-time constant, so readers always get its current value.
 */
package kotlin.reflect.jvm.internal.impl.types.typesApproximation.TImx;

/**
 * String pool named by AddTextActivity1UpdateSticker2.
 */
public class oICmjDP {

    public static String tebVG = "fontsNewAll";
}
