/*
 * Runs the receivable query and the endorsement lookup through packing, the connection exchange
 * and parsing. sync puts one transId into a request and returns the printed result list, so the
 * assertions compare printed field values.
 */
package kd.ebg.note.banks.cmbc.dc.services;

import static org.junit.Assert.*;

import java.util.List;

import kd.ebg.note.banks.cmbc.dc.services.news.receivable.QueryReceiveCodelessImpl;
import kd.ebg.note.banks.cmbc.dc.services.note.detail.endorseinfo.EndorseInfoImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.model.NoteReceivableInfo;

import org.junit.Test;

public class NoteServicesTest {
    private static String sync(String transId) throws Exception {
        NoteReceivableInfo info = new NoteReceivableInfo();
        info.setTransId(transId);
        return new QueryReceiveCodelessImpl().doBiz(new BankNoteReceivableRequest(List.of(info))).toString();
    }

    @Test
    public void receivableSync() throws Exception {
        // endsWith skips the leading transId, so only the fields after it are checked.
        assertTrue(sync("T1").endsWith("billNo=B1, drawerAccNo=D1, startNo=1, endNo=100, noteStatus=CS03, cirStatus=TF02, isRefuse=1)]"));
        assertTrue(sync("T2").endsWith("noteStatus=CS02, cirStatus=TF03, isRefuse=0)]"));
        // Any failure, such as a non-zero reply code rejected in parseBody, must surface as a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> sync("T9"));
    }

    @Test
    public void endorseInfo() {
        assertEquals("[NoteSidesInfo(endorserName=甲公司, endorseeName=乙公司, endorseDate=2026-01-05), NoteSidesInfo("
                + "endorserName=乙公司, endorseeName=丙公司, endorseDate=2026-02-10)]", new EndorseInfoImpl().getinfo("B1", "S1", "A1").toString());
        Exception e = assertThrows(RuntimeException.class, () -> new EndorseInfoImpl().getinfo("B9", "S1", "A1"));
        // The expected message ends with the reply's own message text.
        assertEquals("背面信息查询出现异常：no note matches the request。", e.getMessage());
    }
}
