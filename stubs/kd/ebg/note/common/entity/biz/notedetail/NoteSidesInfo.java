// Stands in for the host's class.
package kd.ebg.note.common.entity.biz.notedetail;

import lombok.Data;

@Data
public class NoteSidesInfo {
    private String endorserName;
    private String endorseeName;
    private String endorseDate;
}
