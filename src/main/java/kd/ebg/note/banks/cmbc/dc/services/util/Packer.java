/*
 * Holds the request path and the XML builder the CMBC requests in this package share.
 */
package kd.ebg.note.banks.cmbc.dc.services.util;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

public class Packer {
    public static String getURL() {
        return "/eweb/b2e/connect.do";
    }

    /** Builds the request of trnCode; fields are name/value pairs of its xDataBody. */
    public static String pack(String trnCode, String... fields) {
        Element body = new Element("xDataBody");
        // Fields pair as name then value, so an odd count throws on the last name;
        // pack("X","a","1") gives <CMBC trnCode="X"><xDataBody><a>1</a></xDataBody></CMBC>.
        for (int i = 0; i < fields.length; i += 2) {
            body.addContent(new Element(fields[i]).setText(fields[i + 1]));
        }
        return new XMLOutputter().outputString(new Element("CMBC").setAttribute("trnCode", trnCode).addContent(body));
    }
}
