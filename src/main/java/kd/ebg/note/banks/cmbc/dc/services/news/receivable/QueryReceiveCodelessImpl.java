/*
 * Synchronises receivable note transactions. The response is parsed with the inherited synchronous
 * parser, then only the first parsed record is adjusted. Its refuse flag comes from the status
 * codes in the same response. A second bank query then fetches note and circulation status for
 * that record. getStatus must run after parsing, because it builds its request from the drawer
 * account, bill number and range that parsing filled in.
 */
package kd.ebg.note.banks.cmbc.dc.services.news.receivable;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;
import kd.ebg.note.banks.cmbc.dc.services.news.CodelessUtil;
import kd.ebg.note.banks.cmbc.dc.services.util.Parser;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.model.NoteReceivableInfo;

import org.jdom2.Element;

public class QueryReceiveCodelessImpl extends AbstractCmbcQueryNoteReceivableImpl {
    @Override
    public int getBatchSize() {
        // Each request covers one record, matching parserUtil, which only adjusts infos.get(0).
        return 1;
    }

    @Override
    public String getDeveloper() {
        return "dev";
    }

    @Override
    public String getBizCode() {
        return "B2eNbsComprehensiveQueryByTransId_R";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("应收交易同步","QueryReceiveCodelessImpl_0","ebg-note-banks-cmbc-dc", new Object[0]);
    }

    @Override
    public List<NoteReceivableInfo> parserUtil(BankNoteReceivableRequest request, String responStr) throws Exception {
        List<NoteReceivableInfo> infos = parser(request, responStr);
        NoteReceivableInfo info = infos.get(0);
        dealRange(info, responStr);
        // Index 0 of the returned array feeds note status and index 1 feeds circulation status. An
        // empty entry keeps the value the parser set.
        String[] status = getStatus(info);
        if(StringUtils.isNotEmpty(status[0])) {
            info.setNoteStatus(status[0]);
        }
        if(StringUtils.isNotEmpty(status[1])){
            info.setCirStatus(status[1]);
        }
        return infos;
    }

    @Override
    public String getRealCode() {
        return "B2eNbsComprehensiveQueryByTransId";
    }

    /**
     * The call goes to super explicitly, because calling parserUtil here would re-enter this
     * override and recurse.
     */
    public List<NoteReceivableInfo> parser(BankNoteReceivableRequest request, String responStr) throws Exception {
        return super.parserUtil(request, responStr);//解析器是同步的，所以直接复用
    }

    public String[] getStatus(NoteReceivableInfo info){
        // The status query is packed from the record's drawer account, bill number and start and
        // end numbers. It is sent through the inherited doBussiness, and the reply is parsed into
        // the status array.
        String query = CodelessUtil.pack4QueryStatus(info.getDrawerAccNo(), info.getBillNo(), info.getStartNo(), info.getEndNo());
        String res = doBussiness(query);
        return CodelessUtil.parse4QueryStatus(res);
    }

    public void dealRange(NoteReceivableInfo info, String responStr){
        String encoding = RequestContextUtils.getCharset();
        Element root = JDomUtils.string2Root(responStr, encoding);
        //查询到的票号区间是否可用 设置是否拒绝
        BankResponse rsp = Parser.parseResponse(root);
        // On a non-zero response code the flag is left as parsed, not reset to "0".
        if(!"0".equals(rsp.getResponseCode()))
            return;
        Element xDataBodyElement = root.getChild("xDataBody");
        String statusCode = xDataBodyElement.getChildTextTrim("statusCode");
        String transBusiStatusCode = xDataBodyElement.getChildTextTrim("transBusiStatusCode");
        //查出来的状态码有哪些会触发拒绝接收
        if("1".equals(statusCode) && "TBS13".equals(transBusiStatusCode)){
            info.setIsRefuse("1");
        } else if("TBS21".equals(transBusiStatusCode)){
            info.setIsRefuse("1");
        }
        else if("3".equals(statusCode) && "TBS32".equals(transBusiStatusCode)){
            info.setIsRefuse("1");
        }
        else if("1".equals(statusCode) && "TBS16".equals(transBusiStatusCode)){
            info.setIsRefuse("1");
        }
        else if("3".equals(statusCode) && "TBS33".equals(transBusiStatusCode)){
            info.setIsRefuse("1");
        }
        else if("1".equals(statusCode) && "TBS31".equals(transBusiStatusCode)){
            info.setIsRefuse("1");
        } else if("TBS34".equals(transBusiStatusCode) || "TBS35".equals(transBusiStatusCode)){
            info.setIsRefuse("1");
        }
        // 其他状态均设置不拒绝
        else {
            info.setIsRefuse("0");
        }
    }
}
