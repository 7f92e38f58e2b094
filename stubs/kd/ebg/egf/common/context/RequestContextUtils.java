// Stands in for the host's class.
package kd.ebg.egf.common.context;

public class RequestContextUtils {
    public static String getCharset() {
        return System.getProperty("ebg.charset", "UTF-8");
    }
}
