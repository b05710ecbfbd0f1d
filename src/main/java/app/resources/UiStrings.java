/*
 * Holds user-facing messages, keys, file extensions, colors and a block of code text as public
 * static fields shared through the class. The fields are non-final, so a reassignment anywhere
 * changes the value for every later reader. Several entries repeat the same text: three hold
 * "<this>" and two hold the empty string. Identical literals start out as the same interned String
 * object, but reassigning one field leaves the others unchanged.
 */
package app.resources;

public class UiStrings {
    public static String rewardItemForwardError = "Could not forward getType to RewardItem";
    public static String chipName = "Chip";
    public static String ogExtension = ".og";
    public static String getPurchasesName = "getPurchases";
    public static String adReloadedMessage = "Ad was re-loaded too frequently";
    public static String emptyString = "";
    public static String subPrefix = "SUB:";
    /**
     * Spans several lines through embedded newlines and fixed indentation; it is source text kept
     * as data, and nothing here compiles or runs it.
     */
    public static String typefaceStyleSnippet = "{\n                val targetStyle = getTypefaceStyle(\n                    isBold = synthesizeWeight,\n                    isItalic = synthesizeStyle && fontStyle == FontStyle.Italic\n                )\n                Typeface.create(typeface, targetStyle)\n            }";
    /**
     * Needs two arguments in order; "a" and "b" give "Handling onExecutionCompleted a, b".
     */
    public static String executionCompletedFormat = "Handling onExecutionCompleted %s, %s";
    public static String targetDirectory = "targetDirectory";
    public static String adWebViewName = "AdWebView";
    public static String sccKey = "scc";
    public static String binding3dImagePath = "binding.editMain.const3dImage";
    public static String christianGangstaRapGenre = "Christian Gangsta Rap";
    public static String contentDispositionHeader = "Content-Disposition";
    public static String woodsFn = "woods_fn";
    /**
     * Two six-digit hex colors joined by a comma; splitting on "," gives the start color first and
     * the end color second.
     */
    public static String purpleGradientColors = "#D64155,#89226B";
    public static String ownerKey = "owner";
    public static String submitNetworkResponseCodes = "submit_network_response_codes";
    /**
     * Ends with an open parenthesis, so the caller must append the format and a closing ")" to
     * complete the message.
     */
    public static String skipTagEntryMessage = "Skip the tag entry since data format (";
    public static String fragmentPrefix = "Fragment ";
    public static String invalidAdmobAppIdMessage = "Invalid admob_app_id. Analytics disabled.";
    public static String layoutMarginLeft = "layout_marginLeft";
    /**
     * Ends with a colon and a space so the rejected value can be appended directly, as in
     * "Decoding invalid alphanumeric value: x".
     */
    public static String invalidAlphanumericMessage = "Decoding invalid alphanumeric value: ";
    public static String jpgExtension = "JPG";
    public static String pinkHex = "#f48ab5";
    public static String layoutParamsWidthLabel = " layoutParams.width ";
    public static String borderColorPosLabel = ", borderColorPos=";
    public static String stepKey = "step";
    public static String syncContext = "syncContext";
    public static String removeEventsFileErrorMessage = "Got unexpected exception when removing events file: ";
    public static String firstWidthSuffix = "$firstwidth";
    public static String dnsContextFactoryClassName = "com.sun.jndi.dns.DnsContextFactory";
    /**
     * Same text as thisLabelKey in MiscStrings and the other "<this>" field here; compare these
     * with equals, since a reassignment breaks reference equality.
     */
    public static String thisLabelAlt = "<this>";
    public static String textCharacterLocationKey = "android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY";
    public static String thisLabelOther = "<this>";
    public static String scrambledValue = "hts/frbslgigp.ogepscmv/ieo/eaybtho";
    public static String recyclerLayoutTransitionMessage = "Providing a LayoutTransition into RecyclerView is not supported. Please use setItemAnimator() instead for animating changes to the items in this RecyclerView";
    public static String eventKey = "event";
    public static String insertReorderBarrierName = "insertReorderBarrier";
    public static String destinationKey = "destination";
    public static String onSdkImpressionName = "onSdkImpression";
    public static String indentedNewline = "\n    ";
    public static String iso8601Label = ", iso8601=";
    public static String blankString = "";
    public static String cmfExtension = ".cmf";
    /**
     * SQL selection with a single "?" placeholder, so it is used with one selection argument, the
     * app id, which the database binds in place of the placeholder.
     */
    public static String appIdWhereClause = "app_id=?";
}
