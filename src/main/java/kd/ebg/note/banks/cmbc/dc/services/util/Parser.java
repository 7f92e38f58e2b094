/*
 * Reads the bank's XML reply: parseResponse takes code and message from responseHeader/status, and
 * parseBody parses the string, throws a service exception carrying that message unless the code is
 * exactly "0", then returns xDataBody.
 */
package kd.ebg.note.banks.cmbc.dc.services.util;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class Parser {
    public static BankResponse parseResponse(Element root) {
        Element status = root.getChild("responseHeader").getChild("status");
        BankResponse rsp = new BankResponse();
        rsp.setResponseCode(status.getChildTextTrim("code"));
        rsp.setResponseMessage(status.getChildTextTrim("message"));
        return rsp;
    }

    public static Element parseBody(String respStr) {
        Element root = JDomUtils.string2Root(respStr, RequestContextUtils.getCharset());
        BankResponse rsp = parseResponse(root);
        // A missing code counts as failure, because the comparison is null-safe.
        if (!"0".equals(rsp.getResponseCode())) {
            throw EBExceiptionUtil.serviceException(rsp.getResponseMessage(), null);
        }
        // A successful reply without xDataBody gives null.
        return root.getChild("xDataBody");
    }
}
