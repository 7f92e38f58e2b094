// Stands in for the host's class and, in this process, for the bank: a connection answers what is
// written to it from the first note in ebg.bank.notes whose fields match the request's xDataBody.
package kd.ebg.egf.common.framework.communication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class ConnectionFactory {
    public static ConnectionFactory getInstanceAutoInit() {
        return new ConnectionFactory();
    }

    public void setHttpHeader(String name, String value) {
    }

    public void setUri(String uri) {
    }

    public IConnection createExchangeConnection() {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        return new IConnection() {
            public void openConnection() {
            }

            public OutputStream getOutputStream() {
                return request;
            }

            public InputStream getInputStream() throws Exception {
                String charset = RequestContextUtils.getCharset();
                return new ByteArrayInputStream(answer(request.toString(charset)).getBytes(charset));
            }

            public void closeConnection() {
            }
        };
    }

    private static String answer(String request) throws Exception {
        Element body = JDomUtils.string2Root(request, RequestContextUtils.getCharset()).getChild("xDataBody");
        File file = new File(System.getProperty("ebg.bank.notes", "stubs/bank/notes.xml"));
        for (Element note : new SAXBuilder().build(file).getRootElement().getChildren("note")) {
            if (body.getChildren().stream().allMatch(f -> f.getText().equals(note.getChildText(f.getName())))) {
                return "<CMBC><responseHeader><status><code>0</code></status></responseHeader><xDataBody>"
                        + new XMLOutputter().outputString(note.getContent()) + "</xDataBody></CMBC>";
            }
        }
        return "<CMBC><responseHeader><status><code>E1602</code><message>no note matches the request</message>"
                + "</status></responseHeader></CMBC>";
    }
}
