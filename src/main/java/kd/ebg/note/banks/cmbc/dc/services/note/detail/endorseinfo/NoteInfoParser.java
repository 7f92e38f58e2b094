/*
 * Turns an endorsement reply into one NoteSidesInfo per Map under the body's List, in document
 * order, with endorser, endorsee and date trimmed.
 */
package kd.ebg.note.banks.cmbc.dc.services.note.detail.endorseinfo;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.banks.cmbc.dc.services.util.Parser;
import kd.ebg.note.common.entity.biz.notedetail.NoteSidesInfo;

import org.jdom2.Element;

public class NoteInfoParser {
    public List<NoteSidesInfo> parserNoteInfoResponse(String respStr) {
        List<NoteSidesInfo> list = new ArrayList<>();
        // A body without List throws a NullPointerException, and a List with no Map gives an empty
        // result.
        for (Element map : Parser.parseBody(respStr).getChild("List").getChildren("Map")) {
            NoteSidesInfo info = new NoteSidesInfo();
            info.setEndorserName(map.getChildTextTrim("endorserName"));
            info.setEndorseeName(map.getChildTextTrim("endorseeName"));
            info.setEndorseDate(map.getChildTextTrim("endorseDate"));
            list.add(info);
        }
        return list;
    }
}
