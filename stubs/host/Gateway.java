// Stands in for the host gateway that loads the plug-in and calls its services.
package host;

import java.util.List;

import kd.ebg.note.banks.cmbc.dc.services.news.receivable.QueryReceiveCodelessImpl;
import kd.ebg.note.banks.cmbc.dc.services.note.detail.endorseinfo.EndorseInfoImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class Gateway {
    public static void main(String[] args) throws Exception {
        if ("receivable".equals(args[0])) {
            for (int i = 1; i < args.length; i++) {
                NoteReceivableInfo info = new NoteReceivableInfo();
                info.setTransId(args[i]);
                System.out.println(new QueryReceiveCodelessImpl().doBiz(new BankNoteReceivableRequest(List.of(info))));
            }
        } else {
            System.out.println(new EndorseInfoImpl().getinfo(args[1], args[2], args[3]));
        }
    }
}
