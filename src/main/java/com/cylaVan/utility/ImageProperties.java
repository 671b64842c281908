package com.cylaVan.utility;

import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;

import java.io.File;

/**
 * What a form knows about the photo or signature it is about to take: the target file, the dialog
 * title, the request code that decides which field the result fills, and the record it belongs to.
 */
public class ImageProperties {
    public String title;
    public String imageName;
    public File imageFile;
    public int requestCode;

    // feedback, condition survey
    public int feedbackId;
    public String caseId;

    // handover
    public int handoverId;
    public String percinctName;
    public String blockName;
    public String unitName;

    // SnapIt
    public SnapitVO snapitVO;
    public int snapItId;
    public String snapItCaseId;

    // water test
    public String waterTestId;
    public String testCode;

    // WIP
    public String wipCode;
    public String workDay;
    public int wipDetailId;
    public int wipDefectId;
    public WipDefectVO wipDefectVO;
    public int wipWaterTestId;
}
