// Stands in for the host's interface.
package kd.ebg.egf.common.framework.communication;

import java.io.InputStream;
import java.io.OutputStream;

public interface IConnection {
    void openConnection() throws Exception;

    OutputStream getOutputStream() throws Exception;

    InputStream getInputStream() throws Exception;

    void closeConnection();
}
