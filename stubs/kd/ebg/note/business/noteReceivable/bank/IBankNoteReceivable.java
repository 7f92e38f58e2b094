// Stands in for the host's interface of receivable services.
package kd.ebg.note.business.noteReceivable.bank;

import java.util.List;

import kd.ebg.note.common.model.NoteReceivableInfo;

public interface IBankNoteReceivable {
    int getBatchSize();

    String getDeveloper();

    String getBizCode();

    String getBizDesc();

    List<NoteReceivableInfo> doBiz(BankNoteReceivableRequest request) throws Exception;
}
