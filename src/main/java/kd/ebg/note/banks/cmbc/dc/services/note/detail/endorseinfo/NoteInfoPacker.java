/*
 * Builds the B2eNbsQryEndorsementInfo request, sending the sequence number as busiSeqNo and the
 * account as acctNo.
 */
package kd.ebg.note.banks.cmbc.dc.services.note.detail.endorseinfo;

import kd.ebg.note.banks.cmbc.dc.services.util.Packer;

public class NoteInfoPacker {
    public String packNoteInfoRequest(String billNo, String bussqNo, String accno) {
        return Packer.pack("B2eNbsQryEndorsementInfo", "billNo", billNo, "busiSeqNo", bussqNo, "acctNo", accno);
    }
}
