// Stands in for the host's class.
package kd.ebg.note.common.model;

import lombok.Data;

@Data
public class NoteReceivableInfo {
    private String transId;
    private String billNo;
    private String drawerAccNo;
    private String startNo;
    private String endNo;
    private String noteStatus;
    private String cirStatus;
    private String isRefuse;
}
