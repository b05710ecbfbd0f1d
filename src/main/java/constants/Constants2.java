/*
 * Holds shared string constants (log and error messages, map keys, class names, separators, a SQL
 * statement and a regular expression) as static fields that other code reads by name.
 */
package constants;

public class Constants2 {

    public static String receiverAfterNameMethod = "getReceiverAfterName()Z";
    public static  String completedOperationsLog = "Completed executing operations from ";
    public static  String requestTimedOutMessage = "Request Timed Out";
    public static  String typeT = "T";
    public static  String xssValue = "xss";
    public static  String questionMark = "?";
    public static  String stickerSuffix = "$sticker";
    public static  String valueSeparator = ", value=";
    /**
     * Creates a table named queue whose three columns all reject NULL; because of IF NOT EXISTS,
     * running it against a database that already has the table leaves that table unchanged.
     */
    public static  String createQueueTableSql = "CREATE TABLE IF NOT EXISTS queue ( app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL, data BLOB NOT NULL);";
    public static  String emptyString = "";
    public static  String pricingPhasesKey = "pricingPhases";
    public static  String twValue = "tw";
    public static  String fullscreenPresenterErrorPrefix = "Failed to create FullscreenVideoAdPresenter with sdk: ";
    public static  String featuresKey = "features";
    public static  String commaSeparator = ", ";
    public static  String linkedHashSetClassName = "java.util.LinkedHashSet";
    public static  String uuidKey = "uuid";
    public static  String defaultSignInAccountKey = "defaultGoogleSignInAccount";
    public static  String outOfContextTesterClassName = "com.google.android.gms.ads.internal.client.IOutOfContextTester";
    public static  String equalsSign = "=";
    public static  String autofitLayoutName = "AutofitLayout";
    /**
     * Matches one to six labels of letters, digits or hyphens, each ending in a dot, then a final
     * part of at least two letters, an optional port of one to five digits, and then a slash, a
     * question mark or the end of input; for example "api.example.com:8080/" matches, while
     * "localhost/" does not because it has no dotted label.
     */
    public static  String domainPattern = "([a-zA-Z0-9\\-]+\\.){1,6}[a-zA-Z]{2,}(:\\d{1,5})?(/|\\?|$)";
    public static  String defaultTitle = "MAYA VERMA";
    public static  String closeBrace = "}";
    public static  String rendererName = "RENDERER";
    public static  String preloadRefreshIntervalKey = "gads:preload_ad_default_refresh_interval:millis";
    /**
     * Error text for an initialization vector whose length is neither 12 nor 16 bytes.
     */
    public static  String ivSizeError = "IV size should be either 12 or 16 bytes";
    public static  String renderDebugInfoKey = "renderDebugInformation";
    public static  String facebookCoreClassName = "com.facebook.core.Core";
    public static  String noWrapperResponse = "NO_WRAPPER_RESPONSE";
    public static  String photoKey = "photo";
    public static  String builderKey = "builder";
    public static  String forFragmentSuffix = " for Fragment ";
    public static  String ellipsis = "...";
    /**
     * The format value is appended directly after the equals sign at the end.
     */
    public static  String gpsTimestampError = "GPS Timestamp format is not rational. format=";
    public static  String noCallbacksError = "Received a resource without any callbacks to notify";
    public static  String shortMethodName = "zzf";
    public static  String consTextFontStrokeBinding = "binding.editMain.consTextFontStroke";

}
