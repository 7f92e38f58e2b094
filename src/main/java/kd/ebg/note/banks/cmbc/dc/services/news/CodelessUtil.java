/*
 * Builds and reads the B2eNbsQryStatusByBillRange exchange: pack4QueryStatus sends the drawer
 * account, bill number and range bounds, and parse4QueryStatus returns the trimmed noteStatus and
 * circulationStatus of a reply whose code is "0".
 */
package kd.ebg.note.banks.cmbc.dc.services.news;

import kd.ebg.note.banks.cmbc.dc.services.util.Packer;
import kd.ebg.note.banks.cmbc.dc.services.util.Parser;

import org.jdom2.Element;

public class CodelessUtil {
    public static String pack4QueryStatus(String drawerAcctNo, String billNo, String startNo, String endNo) {
        return Packer.pack("B2eNbsQryStatusByBillRange", "drawerAcctNo", drawerAcctNo, "billNo", billNo,
                "startNo", startNo, "endNo", endNo);
    }

    /** Returns {note status, circulation status}. */
    public static String[] parse4QueryStatus(String res) {
        Element body = Parser.parseBody(res);
        // An entry is null when the body lacks that child.
        return new String[] {body.getChildTextTrim("noteStatus"), body.getChildTextTrim("circulationStatus")};
    }
}
