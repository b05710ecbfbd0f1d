/*
 * Holds shared text constants as public static fields that other code reads by class name, with no
 * instance needed. Every field is non-final, so any caller can reassign one, and later readers
 * anywhere in the process see the new value; nothing here orders or guards such writes. The values
 * are separators, lookup keys, error messages, format patterns, colors and a column list, and the
 * class holds no logic of its own.
 */
package app.messages;

public class MiscStrings {
    public static String newline = "\n";
    public static String rawAudioMimeType = "audio/raw";
    public static String oliveHex = "#4e4f08";
    /**
     * Thirteen column names joined by commas with no spaces, so splitting on "," yields each name
     * exactly; adding a space after a comma would leave a leading blank on every name after the
     * first.
     */
    public static String conditionalPropertyColumns = "app_id,origin,name,value,active,trigger_event_name,trigger_timeout,creation_timestamp,timed_out_event,triggered_event,triggered_timestamp,time_to_live,expired_event";
    public static String typeKey = "type";
    public static String windowKey = "window";
    public static String clientSignalsEnd = "CLIENT_SIGNALS_END";
    /**
     * The limit in the text is 2^30, which is 1073741824.
     */
    public static String capacityLimitMessage = "capacity must be <= 2^30";
    public static String xmpMetaTag = "x:xmpmeta";
    public static String windowStart = "window_start";
    public static String toAccessAllFramesExpression = "resources.getString(R.string.to_access_all_frame)";
    public static String hostAddressLabel = " hostAddress=";
    public static String graphDomain = "graph_domain";
    public static String sdkKeyTooShortMessage = "SDK key is too short";
    public static String hashedTokens = "hashedTokens";
    public static String path = "path";
    public static String memoryInfoErrorMessage = "Unable to collect memory info.";
    public static String acmCodecId = "A_MS/ACM";
    public static String xKey = "x";
    public static String cacheKey = "cacheKey";
    public static String outerInstanceName = "this$0";
    /**
     * Two six-digit hex colors separated by a comma; splitting on "," gives the first and second
     * color in that order.
     */
    public static String gradientColors = "#F90062,#B5992E";
    public static String negativeSizeMessage = "negative size: ";
    public static String imageType = "IMAGE";
    /**
     * Takes one argument: formatting it with "job7" gives "onStopJob for job7".
     */
    public static String onStopJobFormat = "onStopJob for %s";
    public static String appCompatSpinnerName = "AppCompatSpinner";
    public static String thisLabelKey = "<this>";
    public static String orientationKey = "Orientation";
    public static String notComputedYet = "<Not computed yet>";
    public static String requestsKey = "REQUESTS";
    public static String intentKey = "intent";
    public static String chaCha20TypeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    public static String queryCallbackExecutor = "queryCallbackExecutor";
    public static String magicNumberErrorMessage = "Parser doesn't handle magic number: ";
    /**
     * Takes one argument and ends with a newline, so successive formatted lines can be
     * concatenated without adding separators.
     */
    public static String providerFormat = "Provider - %s\n";
    /**
     * Starts with a closing double quote and a space, so it reads as a sentence only after text
     * that opens a quote and names the value; "\"size" followed by this gives "size" value must
     * not be null.
     */
    public static String nullValueMessage = "\" value must not be null.";
    public static String animationKey = "Animation";
    public static String outProjectionMessage = "Out-projection in in-position";
    public static String declaredFunctionsDescriptor = "getDeclaredFunctions()Ljava/util/List;";
}
