/*
 * Fetches the endorsement (back side) details of one note. A request is packed from bill number,
 * business sequence number and account, then posted over an exchange connection to the URL from
 * Packer. The whole reply is read and parsed into NoteSidesInfo entries. Failures at any step are
 * rethrown as service exceptions. The innermost handler builds a localized message that includes
 * the cause's text when it has any.
 */
package kd.ebg.note.banks.cmbc.dc.services.note.detail.endorseinfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.framework.communication.IConnection;
import kd.ebg.egf.common.framework.communication.util.IOUtils;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.note.banks.cmbc.dc.services.util.Packer;
import kd.ebg.note.common.entity.biz.notedetail.NoteSidesInfo;

public class EndorseInfoImpl {

    private final EBGLogger logger = EBGLogger.getInstance().getLogger(EndorseInfoImpl.class);

    public List<NoteSidesInfo> getinfo(String billNo, String bussqNo, String accno) {
        List<NoteSidesInfo> list = new ArrayList<>();
        String rqstStr;
        String respStr;
        //对应银行的接口开始
        try {
            //0.Boot
            NoteInfoPacker packer = new NoteInfoPacker();
            respStr = "";
            {
                //1.Packer
                NoteInfoParser parse = new NoteInfoParser();
                rqstStr = packer.packNoteInfoRequest(billNo, bussqNo, accno);
                logger.info("背书联查询的请求数据：" + rqstStr);
                //2.Exchange
                ConnectionFactory factory = ConnectionFactory.getInstanceAutoInit();
                // The header needs the byte count in the request charset, not the character count.
                // Multi-byte characters make the byte length larger than rqstStr.length().
                int length = rqstStr.getBytes(RequestContextUtils.getCharset()).length;
                factory.setHttpHeader("Content-Length", String.valueOf(length));
                factory.setUri(Packer.getURL());

                IConnection conn = factory.createExchangeConnection();
                conn.openConnection();

                try (OutputStream os = conn.getOutputStream()) {
                    IOUtils.sendFully(os, rqstStr);
                    //3.DeBoot for Response
                    try (InputStream is = conn.getInputStream()) {
                        respStr = IOUtils.readFully(is);
                        list.addAll(parse.parserNoteInfoResponse(respStr));
                    } catch (Exception e) {
                        String errorMsg = ResManager.loadKDString("背面信息查询出现异常。", "EndorseInfoImpl_0", "ebg-note-banks-cmbc-dc", new Object[0]);
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            errorMsg = String.format(ResManager.loadKDString("背面信息查询出现异常：%s。", "EndorseInfoImpl_1", "ebg-note-banks-cmbc-dc", new Object[0]), e.getMessage());
                        }
                        // This exception is caught again by the enclosing handlers, and each
                        // passes it through serviceException once more.
                        throw EBExceiptionUtil.serviceException(errorMsg, e);
                    }
                } catch (Exception e) {
                    throw EBExceiptionUtil.serviceException(e);
                } finally {
                    conn.closeConnection();
                }
            }
            // Only the number of parsed entries is logged, not their content.
            logger.info("获取到的背面信息合集" + list.size());
            return list;
        } catch (Exception ex) {
            throw EBExceiptionUtil.serviceException(ex);
        }
    }
}
