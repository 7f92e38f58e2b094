// Stands in for the host's class.
package kd.ebg.egf.common.framework.communication.util;

import java.io.InputStream;
import java.io.OutputStream;

import kd.ebg.egf.common.context.RequestContextUtils;

public class IOUtils {
    public static void sendFully(OutputStream os, String text) throws Exception {
        os.write(text.getBytes(RequestContextUtils.getCharset()));
        os.flush();
    }

    public static String readFully(InputStream is) throws Exception {
        return new String(is.readAllBytes(), RequestContextUtils.getCharset());
    }
}
