/*
 * Runs a receivable-note query for one transaction. doBiz packs the first request entry's transId
 * under the trnCode a subclass supplies, doBussiness carries that XML over a new exchange
 * connection, and parserUtil copies the reply's bill fields onto that same first entry. Only the
 * first entry is read or updated, but the whole list is returned. Transport failures and non-zero
 * reply codes both end as service exceptions.
 */
package kd.ebg.note.banks.cmbc.dc.services.news.receivable;

import java.util.List;

import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.framework.communication.IConnection;
import kd.ebg.egf.common.framework.communication.util.IOUtils;
import kd.ebg.note.banks.cmbc.dc.services.util.Packer;
import kd.ebg.note.banks.cmbc.dc.services.util.Parser;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.bank.IBankNoteReceivable;
import kd.ebg.note.common.model.NoteReceivableInfo;

import org.jdom2.Element;

public abstract class AbstractCmbcQueryNoteReceivableImpl implements IBankNoteReceivable {
    /**
     * Names the trnCode of the request; the body this class sends has the single field transId.
     */
    public abstract String getRealCode();

    @Override
    public List<NoteReceivableInfo> doBiz(BankNoteReceivableRequest request) throws Exception {
        // An empty list throws here, and entries after the first are ignored.
        String transId = request.getNoteReceivableInfos().get(0).getTransId();
        return parserUtil(request, doBussiness(Packer.pack(getRealCode(), "transId", transId)));
    }

    /**
     * Updates the caller's first entry in place, so the returned list holds that same object;
     * isRefuse is not set here.
     */
    public List<NoteReceivableInfo> parserUtil(BankNoteReceivableRequest request, String responStr) throws Exception {
        Element body = Parser.parseBody(responStr);
        NoteReceivableInfo info = request.getNoteReceivableInfos().get(0);
        info.setBillNo(body.getChildTextTrim("billNo"));
        info.setDrawerAccNo(body.getChildTextTrim("drawerAcctNo"));
        info.setStartNo(body.getChildTextTrim("startNo"));
        info.setEndNo(body.getChildTextTrim("endNo"));
        // The reply's billStatus goes into noteStatus, and an absent child leaves a field null.
        info.setNoteStatus(body.getChildTextTrim("billStatus"));
        info.setCirStatus(body.getChildTextTrim("cirStatus"));
        return request.getNoteReceivableInfos();
    }

    protected String doBussiness(String request) {
        try {
            ConnectionFactory factory = ConnectionFactory.getInstanceAutoInit();
            factory.setUri(Packer.getURL());
            IConnection conn = factory.createExchangeConnection();
            conn.openConnection();
            try {
                IOUtils.sendFully(conn.getOutputStream(), request);
                return IOUtils.readFully(conn.getInputStream());
            } finally {
                // Closing in finally releases the connection even when the send or read fails; a
                // failing close is wrapped like any other error.
                conn.closeConnection();
            }
        } catch (Exception e) {
            throw EBExceiptionUtil.serviceException(e);
        }
    }
}
