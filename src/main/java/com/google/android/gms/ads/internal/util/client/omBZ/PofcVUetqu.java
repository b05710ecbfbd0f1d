/*
 * Keeps string constants in public static non-final fields whose names say nothing about their
 * content, so each use has to be traced by its value. The values are keys, messages, MIME type and
 * file extension text, an HTTP method, a header name and format patterns. Any code can reassign a
 * field, and the change is then seen by every later reader.
 */
package com.google.android.gms.ads.internal.util.client.omBZ;

public class PofcVUetqu {
    public static String ADqscRbTYEek = " app:tag/";
    public static String BxY = "deqIdx";
    public static String CUfYfYUn = "ACTION_EXECUTION_COMPLETED";
    public static String FZqByyb = "HEADER_EXTRA_LEN";
    public static String GjJS = "Unexpected control character while reading string";
    /**
     * Holds the four-letter text "null", not a null reference, so checking against it needs equals
     * rather than a null test.
     */
    public static String Gzqxd = "null";
    public static String HGq = "clat_ms";
    public static String JQKjVgGcxO = "<this>";
    public static String JexVg = " | ";
    public static String MsPyPcdoYuhAR = "video_completion_percent";
    public static String NKhg = ".mpg";
    public static String OuaHfzyBowB = "BANNER";
    public static String PJJ = "BOOL_LIST_PACKED";
    public static String QJwZeczYcNwE = "expired_permissions";
    public static String RMeVdPnDomgkhlI = "Failed requirement.";
    public static String RwkNKHva = "Conscrypt is not available or does not support checking for FIPS build.";
    /**
     * Takes one integer: formatting it with 12 gives "Invalid tag size in bytes 12." followed by
     * the rule that only 16 bytes is accepted.
     */
    public static String SFahll = "Invalid tag size in bytes %d. Currently Tink only supports serialization of AES GCM keys with tag size equal to 16 bytes.";
    public static String TbwMJTXIz = "ConsentForm#show can only be invoked once.";
    public static String TdwrrkO = "StrokeContent#draw";
    public static String UJHstPFR = "suspend";
    public static String VVHZRqHHaDSkH = "chain";
    public static String WfSVBJPkp = "event_id";
    /**
     * Opens a JSON object and the string value for key "k"; the caller must append the value, a
     * closing quote and "}" to get valid JSON, for example {"k":"abc"}.
     */
    public static String WvOHcR = "{\"k\":\"";
    public static String XPSWPNWLML = "Local property #";
    public static String dbgWAgG = "variantId";
    public static String eaOzAZWhYZ = "myUserId";
    public static String gxn = "conditional_properties";
    /**
     * Takes three arguments; %#04x pads the code to four characters including the 0x prefix, so 10
     * at index 3 in name "Host" gives "Unexpected char 0x0a at 3 in header name: Host".
     */
    public static String ikYuoFhxcRvHCW = "Unexpected char %#04x at %d in header name: %s";
    public static String jJoafirNdZv = "X-Platform";
    public static String jLQwtyk = "result";
    public static String mSfVCxiecUSgqOA = "Reading from byte array should not throw IOException.";
    public static String nPXhCqwWGwVNHG = "callJs > getEngine: Promise rejected";
    public static String nwGoUcACk = "TypefaceCompatApi26Impl";
    public static String qRKE = "), using Xing value.";
    public static String rRNMbZrWdy = "DELETE";
    public static String smCzgFQB = "reasons";
    public static String uUz = "_prev";
    public static String wXlsmbaLtfuFQW = "PRIORITY";
    public static String xYCUYPxrNxIcEHB = ", layoutDirection=";
    public static String xlNa = "C1605";
    public static String ytALSnXhPxKN = "video/dolby-vision";
    public static String zjLVdZESPNcI = "Waited ";
}
