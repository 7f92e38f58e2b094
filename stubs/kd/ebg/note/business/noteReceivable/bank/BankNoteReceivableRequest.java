// Stands in for the host's class.
package kd.ebg.note.business.noteReceivable.bank;

import java.util.List;

import kd.ebg.note.common.model.NoteReceivableInfo;
import lombok.Data;

@Data
public class BankNoteReceivableRequest {
    private final List<NoteReceivableInfo> noteReceivableInfos;
}
