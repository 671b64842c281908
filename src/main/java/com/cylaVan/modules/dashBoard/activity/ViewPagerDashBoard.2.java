package com.cylaVan.modules.dashBoard.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import java.util.ArrayList;
import java.util.List;

 /**
  * Dashboard activity that also owns the first-run setup of the folder table through dbHelper.
  */
 public class ViewPagerDashBoard extends AppCompatActivity{
    DBHelper dbHelper;

    /**
     * Seeds the folder table with a fixed list of folder definitions the first time it finds the
     * table empty. dbHelper must already be set, because it is read before anything else and this
     * class never assigns it. Calling the method again once rows exist does nothing, so it can run
     * on every start.
     */
    private void prepareFolderSettingsData() {
        // Any existing row, whatever it holds, stops seeding. The count is never compared with
        // this list, so entries added here reach only an empty table and never one that already
        // has rows.
        if(dbHelper.numberOfFolderRows()>0){
            return;
        }
        // The list only stages rows, so the table is filled in one pass after every entry is
        // built. It holds about 235 entries, and a fresh table gets one row for each.
        List<FolderVO>  folderVOList = new ArrayList<>();

        // The fifth argument, the path, is written out in full and is not built from the other
        // arguments. For PreHIP rows the path starts with PREHIP, while the second argument reads
        // PreHIP. Renaming a group or folder therefore means editing the path string as well.
        folderVOList.add(new FolderVO("","PreHIP","DecisionForm","HICSDecisionForm","PREHIP/DecisionForm/HICSDecisionForm"));
        folderVOList.add(new FolderVO("","PreHIP","DecisionForm","MaterialSelectionDuringPoll","PREHIP/DecisionForm/MaterialSelectionDuringPoll"));
        folderVOList.add(new FolderVO("","PreHIP","DecisionForm","ProxyForms","PREHIP/DecisionForm/ProxyForms"));

        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","CDRLoadTest","PREHIP/InspectionSurveys/CDRLoadTest"));
        // The same last-level name can appear under different groups, for example Defects here and
        // under WIP InspectionTests, or SurveyForm under both InspectionSurveys and PreConSurvey.
        // A folder is identified only by its full set of arguments or by its path, never by the
        // name alone.
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","Defects","PREHIP/InspectionSurveys/Defects"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","SafetyEnviroInspections","PREHIP/InspectionSurveys/SafetyEnviroInspections"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","SurveyForm","PREHIP/InspectionSurveys/SurveyForm"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","UpvcPipeSurvey","PREHIP/InspectionSurveys/UpvcPipeSurvey"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","WaterTestForm","PREHIP/InspectionSurveys/WaterTestForm"));

        folderVOList.add(new FolderVO("","PreHIP","Notices","AdvisorLetter","PREHIP/Notices/AdvisorLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","CDRInstallNotice","PREHIP/Notices/CDRInstallNotice"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","CommencementLetter","PREHIP/Notices/CommencementLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","NoticesToResidents","PREHIP/Notices/NoticesToResidents"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","PDLetter","PREHIP/Notices/PDLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","PMLetter","PREHIP/Notices/PMLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","ServiceCard","PREHIP/Notices/ServiceCard"));

        // A single-level folder repeats its name in both the third and fourth arguments, and its
        // path stops at that name rather than adding a further level.
        folderVOList.add(new FolderVO("","PreHIP","Others","Others","PREHIP/Others"));

        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Balcony","PREHIP/PreConSurvey/Balcony"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Bedroom2","PREHIP/PreConSurvey/Bedroom2"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Bedroom3","PREHIP/PreConSurvey/Bedroom3"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","MainEntrance","PREHIP/PreConSurvey/MainEntrance"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","StoreRoom","PREHIP/PreConSurvey/StoreRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","CommonRoom","PREHIP/PreConSurvey/CommonRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","OtherRooms","PREHIP/PreConSurvey/OtherRooms"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","CommercialRoom","PREHIP/PreConSurvey/CommercialRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","CommonToilet","PREHIP/PreConSurvey/CommonToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Kitchen","PREHIP/PreConSurvey/Kitchen"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","KitchenToilet","PREHIP/PreConSurvey/KitchenToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","LivingRoom","PREHIP/PreConSurvey/LivingRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","MBR","PREHIP/PreConSurvey/MBR"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","MBRToilet","PREHIP/PreConSurvey/MBRToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Others","PREHIP/PreConSurvey/Others"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","OwnerSig","PREHIP/PreConSurvey/OwnerSig"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","SurveyForm","PREHIP/PreConSurvey/SurveyForm"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","SSSign","PREHIP/PreConSurvey/SSSign"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","RTOSign","PREHIP/PreConSurvey/RTOSign"));

        // These two rows belong to the SampleUnitAudit group, yet their paths are under
        // PREHIP/PreConSurvey. Going by the third argument and going by the path put them in
        // different places.
        folderVOList.add(new FolderVO("","PreHIP","SampleUnitAudit","HDBAudit","PREHIP/PreConSurvey/HDBAudit"));
        folderVOList.add(new FolderVO("","PreHIP","SampleUnitAudit","QPInspectio","PREHIP/PreConSurvey/QPInspectio"));

        // In the Feedback rows the third and fourth arguments are always equal, and each path has
        // two levels.
        folderVOList.add(new FolderVO("","Feedback","AfterPhoto","AfterPhoto","/Feedback/AfterPhoto"));
        folderVOList.add(new FolderVO("","Feedback","BeforePhoto","BeforePhoto","/Feedback/BeforePhoto"));
        folderVOList.add(new FolderVO("","Feedback","OtherFeedBack","OtherFeedBack","/Feedback/OtherFeedBack"));
        folderVOList.add(new FolderVO("","Feedback","OwnerSign","OwnerSign","/Feedback/OwnerSign"));
        folderVOList.add(new FolderVO("","Feedback","RTOSign","RTOSign","/Feedback/RTOSign"));
        folderVOList.add(new FolderVO("","Feedback","SSsign","SSsign","/Feedback/SSsign"));

        folderVOList.add(new FolderVO("","POSTHIP","Forms","EASEInspectio","/POSTHIP/Forms/EASEInspectio"));
        folderVOList.add(new FolderVO("","POSTHIP","Forms","HandoverForm","/POSTHIP/Forms/HandoverForm"));

        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","CustomerSatisfactionSurvey","/POSTHIP/InspectionSurveys/CustomerSatisfactionSurvey"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","Happyshots","POSTHIP/InspectionSurveys/Happyshots"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","HDBAudit","/POSTHIP/InspectionSurveys/HDBAudit"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","SafetyEnviroInspections","/POSTHIP/InspectionSurveys/SafetyEnviroInspections"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","SkidResistanceTest","/POSTHIP/InspectionSurveys/SkidResistanceTest"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","WallTilePullOutTest","/POSTHIP/InspectionSurveys/WallTilePullOutTest"));

        folderVOList.add(new FolderVO("","POSTHIP","Notices","NoticesToResidents","/POSTHIP/Notices/NoticesToResidents"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","OtherNotices","/POSTHIP/Notices/OtherNotices"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","PDLetter","/POSTHIP/Notices/PDLetter"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","PMLetter","/POSTHIP/Notices/PMLetter"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","ServiceCard","/POSTHIP/Notices/ServiceCard"));

        folderVOList.add(new FolderVO("","POSTHIP","Others","Others","/POSTHIP/Others"));

        // Top-level entries repeat one name in the second, third and fourth arguments, and their
        // path is that name alone.
        folderVOList.add(new FolderVO("","QRCODE","QRCODE","QRCODE","/QRCODE"));
        folderVOList.add(new FolderVO("","QuikUpload","QuikUpload","QuikUpload","/QuikUpload"));

        // All Snapit rows share the third argument Snapit. The fourth argument alone tells them
        // apart, and the path is Snapit followed by that name.
        folderVOList.add(new FolderVO("","Snapit","Snapit","AfterPhoto","Snapit/AfterPhoto"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","BeforePhoto","Snapit/BeforePhoto"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","CSSSign","Snapit/CSSSign"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","RTOSign","Snapit/RTOSign"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","BlockPlan","Snapit/BlockPlan"));

        // Every DayN group from Day1 to Day20 has the same six rows: three under Defects, then
        // Photo, RTOSig and SSSig. Their paths sit under /WIP/DayN even though the second argument
        // is only the day. Adding a day means copying all six rows with the number changed in both
        // the second argument and the path.
        folderVOList.add(new FolderVO("","Day1","Defects","AfterPhoto","/WIP/Day1/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day1","Defects","BeforePhoto","/WIP/Day1/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day1","Defects","DefectLoc","/WIP/Day1/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day1","Photo","Photo","/WIP/Day1/Photo"));
        folderVOList.add(new FolderVO("","Day1","RTOSig","RTOSig","/WIP/Day1/RTOSig"));
        folderVOList.add(new FolderVO("","Day1","SSSig","SSSig","/WIP/Day1/SSSig"));

        folderVOList.add(new FolderVO("","Day2","Defects","AfterPhoto","/WIP/Day2/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day2","Defects","BeforePhoto","/WIP/Day2/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day2","Defects","DefectLoc","/WIP/Day2/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day2","Photo","Photo","/WIP/Day2/Photo"));
        folderVOList.add(new FolderVO("","Day2","RTOSig","RTOSig","/WIP/Day2/RTOSig"));
        folderVOList.add(new FolderVO("","Day2","SSSig","SSSig","/WIP/Day2/SSSig"));

        folderVOList.add(new FolderVO("","Day3","Defects","AfterPhoto","/WIP/Day3/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day3","Defects","BeforePhoto","/WIP/Day3/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day3","Defects","DefectLoc","/WIP/Day3/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day3","Photo","Photo","/WIP/Day3/Photo"));
        folderVOList.add(new FolderVO("","Day3","RTOSig","RTOSig","/WIP/Day3/RTOSig"));
        folderVOList.add(new FolderVO("","Day3","SSSig","SSSig","/WIP/Day3/SSSig"));

        folderVOList.add(new FolderVO("","Day4","Defects","AfterPhoto","/WIP/Day4/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day4","Defects","BeforePhoto","/WIP/Day4/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day4","Defects","DefectLoc","/WIP/Day4/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day4","Photo","Photo","/WIP/Day4/Photo"));
        folderVOList.add(new FolderVO("","Day4","RTOSig","RTOSig","/WIP/Day4/RTOSig"));
        folderVOList.add(new FolderVO("","Day4","SSSig","SSSig","/WIP/Day4/SSSig"));

        folderVOList.add(new FolderVO("","Day5","Defects","AfterPhoto","/WIP/Day5/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day5","Defects","BeforePhoto","/WIP/Day5/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day5","Defects","DefectLoc","/WIP/Day5/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day5","Photo","Photo","/WIP/Day5/Photo"));
        folderVOList.add(new FolderVO("","Day5","RTOSig","RTOSig","/WIP/Day5/RTOSig"));
        folderVOList.add(new FolderVO("","Day5","SSSig","SSSig","/WIP/Day5/SSSig"));

        // The WT groups come only after Day5, Day10, Day15 and Day20. They have three rows each
        // and use Photos, RTOSign and SSSign, unlike the Photo, RTOSig and SSSig names of the
        // plain day groups.
        folderVOList.add(new FolderVO("","Day5WT","Photos","Photos","/WIP/Day5WT/Photos"));
        folderVOList.add(new FolderVO("","Day5WT","RTOSign","RTOSign","/WIP/Day5WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day5WT","SSSign","SSSign","/WIP/Day5WT/SSSign"));

        folderVOList.add(new FolderVO("","Day6","Defects","AfterPhoto","/WIP/Day6/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day6","Defects","BeforePhoto","/WIP/Day6/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day6","Defects","DefectLoc","/WIP/Day6/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day6","Photo","Photo","/WIP/Day6/Photo"));
        folderVOList.add(new FolderVO("","Day6","RTOSig","RTOSig","/WIP/Day6/RTOSig"));
        folderVOList.add(new FolderVO("","Day6","SSSig","SSSig","/WIP/Day6/SSSig"));

        folderVOList.add(new FolderVO("","Day7","Defects","AfterPhoto","/WIP/Day7/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day7","Defects","BeforePhoto","/WIP/Day7/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day7","Defects","DefectLoc","/WIP/Day7/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day7","Photo","Photo","/WIP/Day7/Photo"));
        folderVOList.add(new FolderVO("","Day7","RTOSig","RTOSig","/WIP/Day7/RTOSig"));
        folderVOList.add(new FolderVO("","Day7","SSSig","SSSig","/WIP/Day7/SSSig"));

        folderVOList.add(new FolderVO("","Day8","Defects","AfterPhoto","/WIP/Day8/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day8","Defects","BeforePhoto","/WIP/Day8/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day8","Defects","DefectLoc","/WIP/Day8/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day8","Photo","Photo","/WIP/Day8/Photo"));
        folderVOList.add(new FolderVO("","Day8","RTOSig","RTOSig","/WIP/Day8/RTOSig"));
        folderVOList.add(new FolderVO("","Day8","SSSig","SSSig","/WIP/Day8/SSSig"));

        folderVOList.add(new FolderVO("","Day9","Defects","AfterPhoto","/WIP/Day9/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day9","Defects","BeforePhoto","/WIP/Day9/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day9","Defects","DefectLoc","/WIP/Day9/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day9","Photo","Photo","/WIP/Day9/Photo"));
        folderVOList.add(new FolderVO("","Day9","RTOSig","RTOSig","/WIP/Day9/RTOSig"));
        folderVOList.add(new FolderVO("","Day9","SSSig","SSSig","/WIP/Day9/SSSig"));

        folderVOList.add(new FolderVO("","Day10","Defects","AfterPhoto","/WIP/Day10/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day10","Defects","BeforePhoto","/WIP/Day10/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day10","Defects","DefectLoc","/WIP/Day10/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day10","Photo","Photo","/WIP/Day10/Photo"));
        folderVOList.add(new FolderVO("","Day10","RTOSig","RTOSig","/WIP/Day10/RTOSig"));
        folderVOList.add(new FolderVO("","Day10","SSSig","SSSig","/WIP/Day10/SSSig"));

        folderVOList.add(new FolderVO("","Day10WT","Photos","Photos","/WIP/Day10WT/Photos"));
        folderVOList.add(new FolderVO("","Day10WT","RTOSign","RTOSign","/WIP/Day10WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day10WT","SSSign","SSSign","/WIP/Day10WT/SSSign"));

        folderVOList.add(new FolderVO("","Day11","Defects","AfterPhoto","/WIP/Day11/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day11","Defects","BeforePhoto","/WIP/Day11/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day11","Defects","DefectLoc","/WIP/Day11/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day11","Photo","Photo","/WIP/Day11/Photo"));
        folderVOList.add(new FolderVO("","Day11","RTOSig","RTOSig","/WIP/Day11/RTOSig"));
        folderVOList.add(new FolderVO("","Day11","SSSig","SSSig","/WIP/Day11/SSSig"));

        folderVOList.add(new FolderVO("","Day12","Defects","AfterPhoto","/WIP/Day12/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day12","Defects","BeforePhoto","/WIP/Day12/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day12","Defects","DefectLoc","/WIP/Day12/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day12","Photo","Photo","/WIP/Day12/Photo"));
        folderVOList.add(new FolderVO("","Day12","RTOSig","RTOSig","/WIP/Day12/RTOSig"));
        folderVOList.add(new FolderVO("","Day12","SSSig","SSSig","/WIP/Day12/SSSig"));

        folderVOList.add(new FolderVO("","Day13","Defects","AfterPhoto","/WIP/Day13/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day13","Defects","BeforePhoto","/WIP/Day13/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day13","Defects","DefectLoc","/WIP/Day13/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day13","Photo","Photo","/WIP/Day13/Photo"));
        folderVOList.add(new FolderVO("","Day13","RTOSig","RTOSig","/WIP/Day13/RTOSig"));
        folderVOList.add(new FolderVO("","Day13","SSSig","SSSig","/WIP/Day13/SSSig"));

        folderVOList.add(new FolderVO("","Day14","Defects","AfterPhoto","/WIP/Day14/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day14","Defects","BeforePhoto","/WIP/Day14/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day14","Defects","DefectLoc","/WIP/Day14/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day14","Photo","Photo","/WIP/Day14/Photo"));
        folderVOList.add(new FolderVO("","Day14","RTOSig","RTOSig","/WIP/Day14/RTOSig"));
        folderVOList.add(new FolderVO("","Day14","SSSig","SSSig","/WIP/Day14/SSSig"));

        folderVOList.add(new FolderVO("","Day15","Defects","AfterPhoto","/WIP/Day15/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day15","Defects","BeforePhoto","/WIP/Day15/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day15","Defects","DefectLoc","/WIP/Day15/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day15","Photo","Photo","/WIP/Day15/Photo"));
        folderVOList.add(new FolderVO("","Day15","RTOSig","RTOSig","/WIP/Day15/RTOSig"));
        // These three WT rows sit between the Day15 RTOSig and SSSig rows rather than after the
        // Day15 block. So if list order matters to the table, Day15 rows are not contiguous.
        folderVOList.add(new FolderVO("","Day15WT","Photos","Photos","/WIP/Day10WT/Photos"));
        folderVOList.add(new FolderVO("","Day15WT","RTOSign","RTOSign","/WIP/Day10WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day15WT","SSSign","SSSign","/WIP/Day10WT/SSSign"));
        folderVOList.add(new FolderVO("","Day15","SSSig","SSSig","/WIP/Day15/SSSig"));

        folderVOList.add(new FolderVO("","Day16","Defects","AfterPhoto","/WIP/Day16/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day16","Defects","BeforePhoto","/WIP/Day16/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day16","Defects","DefectLoc","/WIP/Day16/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day16","Photo","Photo","/WIP/Day16/Photo"));
        folderVOList.add(new FolderVO("","Day16","RTOSig","RTOSig","/WIP/Day16/RTOSig"));
        folderVOList.add(new FolderVO("","Day16","SSSig","SSSig","/WIP/Day16/SSSig"));

        folderVOList.add(new FolderVO("","Day17","Defects","AfterPhoto","/WIP/Day17/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day17","Defects","BeforePhoto","/WIP/Day17/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day17","Defects","DefectLoc","/WIP/Day17/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day17","Photo","Photo","/WIP/Day17/Photo"));
        folderVOList.add(new FolderVO("","Day17","RTOSig","RTOSig","/WIP/Day17/RTOSig"));
        folderVOList.add(new FolderVO("","Day17","SSSig","SSSig","/WIP/Day17/SSSig"));

        folderVOList.add(new FolderVO("","Day18","Defects","AfterPhoto","/WIP/Day18/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day18","Defects","BeforePhoto","/WIP/Day18/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day18","Defects","DefectLoc","/WIP/Day18/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day18","Photo","Photo","/WIP/Day18/Photo"));
        folderVOList.add(new FolderVO("","Day18","RTOSig","RTOSig","/WIP/Day18/RTOSig"));
        folderVOList.add(new FolderVO("","Day18","SSSig","SSSig","/WIP/Day18/SSSig"));

        folderVOList.add(new FolderVO("","Day19","Defects","AfterPhoto","/WIP/Day19/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day19","Defects","BeforePhoto","/WIP/Day19/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day19","Defects","DefectLoc","/WIP/Day19/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day19","Photo","Photo","/WIP/Day19/Photo"));
        folderVOList.add(new FolderVO("","Day19","RTOSig","RTOSig","/WIP/Day19/RTOSig"));
        folderVOList.add(new FolderVO("","Day19","SSSig","SSSig","/WIP/Day19/SSSig"));

        folderVOList.add(new FolderVO("","Day20","Defects","AfterPhoto","/WIP/Day20/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day20","Defects","BeforePhoto","/WIP/Day20/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day20","Defects","DefectLoc","/WIP/Day20/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day20","Photo","Photo","/WIP/Day20/Photo"));
        folderVOList.add(new FolderVO("","Day20","RTOSig","RTOSig","/WIP/Day20/RTOSig"));
        folderVOList.add(new FolderVO("","Day20","SSSig","SSSig","/WIP/Day20/SSSig"));

        folderVOList.add(new FolderVO("","Day20WT","Photos","Photos","/WIP/Day10WT/Photos"));
        folderVOList.add(new FolderVO("","Day20WT","RTOSign","RTOSign","/WIP/Day10WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day20WT","SSSign","SSSign","/WIP/Day10WT/SSSign"));

        folderVOList.add(new FolderVO("","WIP","Forms","CDRPullOutTestRecord","/WIP/Forms/CDRPullOutTestRecord"));

        // This folder name and its path contain spaces, unlike every other entry in the list.
        folderVOList.add(new FolderVO("","WIP","Forms","EASE Items Record","/WIP/Forms/EASE Items Record"));
        folderVOList.add(new FolderVO("","WIP","Forms","HOToiletAccessory","/WIP/Forms/HOToiletAccessory"));
        folderVOList.add(new FolderVO("","WIP","Forms","KeysHandoverRecord","/WIP/Forms/KeysHandoverRecord"));
        folderVOList.add(new FolderVO("","WIP","Forms","LEWForm","/WIP/Forms/LEWForm"));
        folderVOList.add(new FolderVO("","WIP","Forms","PipeReplacementForm","/WIP/Forms/PipeReplacementForm"));
        folderVOList.add(new FolderVO("","WIP","Forms","SpallingConcreteRecord","/WIP/Forms/SpallingConcreteRecord"));
        folderVOList.add(new FolderVO("","WIP","Forms","StructuralCrackRecord","/WIP/Forms/StructuralCrackRecord"));


        folderVOList.add(new FolderVO("","WIP","InspectionTests","Defects","/WIP/InspectionTests/Defects"));
        folderVOList.add(new FolderVO("","WIP","InspectionTests","SafetyEnviroInspections","/WIP/InspectionTests/SafetyEnviroInspections"));
        folderVOList.add(new FolderVO("","WIP","InspectionTests","WaterTests","/WIP/InspectionTests/WaterTests"));
        folderVOList.add(new FolderVO("","WIP","InspectionTests","WorksSchedule","/WIP/InspectionTests/WorksSchedule"));

        folderVOList.add(new FolderVO("","WIP","NoticesLetters","NoticeToResidents","/WIP/NoticesLetters/NoticeToResidents"));
        folderVOList.add(new FolderVO("","WIP","NoticesLetters","PMLetters","/WIP/NoticesLetters/PMLetters"));
        folderVOList.add(new FolderVO("","WIP","NoticesLetters","ServiceCards","/WIP/NoticesLetters/ServiceCards"));
        folderVOList.add(new FolderVO("","WIP","NoticesLetters","UpgradeUpdate","/WIP/NoticesLetters/UpgradeUpdate"));

        folderVOList.add(new FolderVO("","WIP","Others","Others","/WIP/Others"));

        // PreHIP entries appear again after the WIP block. The list is not sorted or grouped by
        // its second argument, so a search for every row of a group has to cover the whole list.
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","Forms","/PREHIP/WaterTest/Forms"));
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","Photos","/PREHIP/WaterTest/Photos"));
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","PMSign","/PREHIP/WaterTest/PMSign"));
        // Two entries of this group, PMSign and PMSig, store the same path string, so anything
        // keyed by path sees two rows for one folder.
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","PMSig","/PREHIP/WaterTest/PMSign"));
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","RTOSign","/PREHIP/WaterTest/RTOSign"));

        // These PreConSurvey rows extend the group first listed above. The same group therefore
        // appears in two places, and a new PreConSurvey folder can go in either one.
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Photos","/PREHIP/PreConSurvey/Photos"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","FloorPlan","/PREHIP/PreConSurvey/FloorPlan"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","UpvcPipeSurvey","/PREHIP/PreConSurvey/UpvcPipeSurvey"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","RCCB","/PREHIP/PreConSurvey/RCCB"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","SpallingConcrete","/PREHIP/PreConSurvey/SpallingConcrete"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","StructuralCracks","/PREHIP/PreConSurvey/StructuralCracks"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLKitchen","/PREHIP/PreConSurvey/PLKitchen"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLKitchenToilet","/PREHIP/PreConSurvey/PLKitchenToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLMBT","/PREHIP/PreConSurvey/PLMBT"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLCT1","/PREHIP/PreConSurvey/PLCT1"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLCT2","/PREHIP/PreConSurvey/PLCT2"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLKT","/PREHIP/PreConSurvey/WLKT"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLMBT","/PREHIP/PreConSurvey/WLMBT"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLCT1","/PREHIP/PreConSurvey/WLCT1"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLCT2","/PREHIP/PreConSurvey/WLCT2"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WaterHeater","/PREHIP/PreConSurvey/WaterHeater"));
        // Each row goes through its own insertFolderVO call, in list order. Nothing in this method
        // wraps the calls together. If one call throws, rows inserted by earlier calls are not
        // undone here, and the guard above then skips seeding on every later call.
        for(FolderVO vo:folderVOList){
            dbHelper.insertFolderVO(vo);
        }

    }



 }
