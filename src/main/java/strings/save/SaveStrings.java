/*
 * Holds two public static strings, an event parameter and a tap log text.
 */
package strings.save;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class SaveStrings {

    public static String saveEventParam = "ThreeDItemActivity";

    public static String tapLogText = "onClick: text tapped";
}
