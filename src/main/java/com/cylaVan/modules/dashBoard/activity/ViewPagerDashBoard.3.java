package com.cylaVan.modules.dashBoard.activity;
import android.util.Log;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import java.util.ArrayList;
import java.util.List;

/**
 * Seeds this activity's local SQLite lookup data: a fixed list of trades and a fixed catalogue of
 * defect rows, each keyed by type, category, element and description.
 */
public class ViewPagerDashBoard extends AppCompatActivity {
    /**
     * Must be assigned before either prepare method runs, because both call it straight away.
     */
    DBHelper dbHelper;

    /**
     * Inserts twelve fixed trades into the trade table, but only when that table has no rows yet.
     */
    private void prepareTradeData() {

        // Any existing row, even one, skips the whole seed. An interrupted earlier run is
        // therefore never topped up, and repeat launches add nothing.
        if (dbHelper.numberOfTradeTypeRows() > 0) {
            return;
        }
        // The first argument runs 2 to 13, one more than the numeric suffix of the code. For
        // example, TM1001 gets 2 and TM1012 gets 13. Every row passes "1" in the same seventh
        // position.
        List<TradeVO> t = new ArrayList<>();
        t.add(new TradeVO(2,"","","TM1001","Tiler","Tiler","1","","","","","","","","","",""));
        t.add(new TradeVO(3,"","","TM1002","Plumber","Plumber","1","","","","","","","","","",""));
        t.add(new TradeVO(4,"","","TM1003","Window Vent","Window Vent","1","","","","","","","","","",""));
        // The leading space in " PVC Door" is stored as written, so text matching on this name
        // must include it.
        t.add(new TradeVO(5,"","","TM1004"," PVC Door"," PVC Door","1","","","","","","","","","",""));
        // This name has both a leading and a trailing space, and both are kept in the stored
        // value.
        t.add(new TradeVO(6,"","","TM1005"," Spalling Concrete "," Spalling Concrete ","1","","","","","","","","","",""));
        t.add(new TradeVO(7,"","","TM1006","Painter","Painter","1","","","","","","","","","",""));
        t.add(new TradeVO(8,"","","TM1007","Electrical","Electrical","1","","","","","","","","","",""));
        t.add(new TradeVO(9,"","","TM1008"," Anti-Slip"," Anti-Slip","1","","","","","","","","","",""));
        t.add(new TradeVO(10,"","","TM1009","Ramp","Ramp","1","","","","","","","","","",""));
        t.add(new TradeVO(11,"","","TM1010","Hopper","Hopper","1","","","","","","","","","",""));
        t.add(new TradeVO(12,"","","TM1011","CDR","CDR","1","","","","","","","","","",""));
        t.add(new TradeVO(13,"","","TM1012","Main Door","Main Door","1","","","","","","","","","",""));

        // Rows are inserted one at a time in list order, and each insert is its own call.
        for (TradeVO t1: t) {
            dbHelper.insertTrade(t1);
        }
    }

    /**
     * Seeds the defect catalogue, but only when the defect count is zero. Any existing row means
     * nothing is inserted.
     */
    void prepareElementsMockData() {
        if (dbHelper.noOfSnapItDefects() > 0) {
            return;
        }

        // Descriptions, elements and categories are stored exactly as written, including spelling,
        // spacing and punctuation. Anything that looks rows up by this text has to use the same
        // strings.
        prepareIndividualDefectData("","Environment","Earth Control Measures","Opening in hoardings");
        prepareIndividualDefectData("","Environment","Earth Control Measures","Damaged Drains/Drains not cleared");
        prepareIndividualDefectData("","Environment","Earth Control Measures","No ECM at entrance / Exit of site");
        prepareIndividualDefectData("","Environment","Earth Control Measures","QECP Plan not updated");
        prepareIndividualDefectData("","Environment","Earth Control Measures","No Endorsement of QECP");
        prepareIndividualDefectData("","Environment","Earth Control Measures","ECM not in accordance To QECP Plan");
        prepareIndividualDefectData("","Environment","Earth Control Measures","TSS not working / Wrong Readings");
        prepareIndividualDefectData("","Environment","Earth Control Measures","Slit Trap Dammaged");
        // An ("", Environment, Others, Others) row is sent again after each Environment group,
        // four times in all. Whether the repeats end up as separate rows depends on
        // insertSnapitDefect.
        prepareIndividualDefectData("","Environment","Others","Others");


        prepareIndividualDefectData("","Environment","Vector Control","Stagnant Water");
        prepareIndividualDefectData("","Environment","Vector Control","Mosquito Breeding");
        prepareIndividualDefectData("","Environment","Vector Control","Other Vectors Found");
        prepareIndividualDefectData("","Environment","Others","Others");

        prepareIndividualDefectData("","Environment","Noise Control","Weekday noise limit");
        prepareIndividualDefectData("","Environment","Noise Control","Weekend noise limit(Saturday)");
        prepareIndividualDefectData("","Environment","Noise Control","Working on Sunday");
        prepareIndividualDefectData("","Environment","Noise Control","Working on Public Holiday");
        prepareIndividualDefectData("","Environment","Others","Others");

        prepareIndividualDefectData("","Environment","Housekeeping","Untidy");
        prepareIndividualDefectData("","Environment","Housekeeping","No Dedicated Storage");
        prepareIndividualDefectData("","Environment","Housekeeping","No Cover");
        // "Untidy" under Housekeeping is sent a second time here, so the same caveat about repeats
        // applies.
        prepareIndividualDefectData("","Environment","Housekeeping","Untidy");
        prepareIndividualDefectData("","Environment","Housekeeping","Not Cleared / Full");
        prepareIndividualDefectData("","Environment","Housekeeping","Littering Found");
        prepareIndividualDefectData("","Environment","Others","Others");

        // Rows with an empty type group floor and wall under the single element "Floor Wall". The
        // "SnapIt" rows below split them into Floor, Wall and Ceiling.
        prepareIndividualDefectData("","Quality","Floor Wall","Stains,Painting / Coating Defects, Tonality, Patchy & Roughness");
        prepareIndividualDefectData("","Quality","Floor Wall","Alignment, Unevenness,Squareness");
        prepareIndividualDefectData("","Quality","Floor Wall","Joints, Pointing");
        prepareIndividualDefectData("","Quality","Others","Others");

        prepareIndividualDefectData("","Quality","Floor Wall","Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("","Quality","Ceiling","Stains,Painting / Coating Defects, Patchy");
        prepareIndividualDefectData("","Quality","Ceiling","Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("","Quality","Ceiling","Joints, Pointing");
        // This is the same row as the Floor Wall crack entry a few lines above.
        prepareIndividualDefectData("","Quality","Floor Wall","Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("","Quality","Others","Others");

        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Joints,Gaps Etc Too Big , Inconsistant ,Improper Seal");
        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Crack,Chipping,Dent,Scratches,Defects,Finishing, Tonality");
        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Movement,Funcationality,Cannot be opened or Closed properly");
        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Missing Items,Improper Fixing,Stains,Corrosion,Other Damages");
        prepareIndividualDefectData("","Quality","Others","Others");

        // From here on every row has type "SnapIt". Each element group ends with its own "Others"
        // row instead of sharing a category-level one.
        prepareIndividualDefectData("SnapIt","Quality","Floor","Stains / Patchy");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Painting / Coating Defacts");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Tonality / Roughness");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Alignment / Unevenness");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Hollowness / Delamination");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Cracks / Damages");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Joint / Pointing");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Others");

        prepareIndividualDefectData("SnapIt","Quality","Wall","Stains / Patchy");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Painting / Coating Defacts");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Tonality / Roughness");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Alignment / Unevenness");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Hollowness / Delamination");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Cracks / Damages");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Joint / Pointing");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Others");

        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Stains / Patchy");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Painting / Coating Defacts");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Tonality / Roughness");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Alignment / Unevenness");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Hollowness / Delamination");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Cracks / Damages");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Joint / Pointing");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Others");

        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Defects/Finishing/Tonality");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Others");

        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Defects/Finishing/Tonality");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Others");

        // CDR has only the catch-all "Others" entry.
        prepareIndividualDefectData("SnapIt","Quality","CDR","Others");

        prepareIndividualDefectData("SnapIt","Quality","Window","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","Window","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","Window","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","Window","Defects/Finishing/Tonality");
        prepareIndividualDefectData("SnapIt","Quality","Window","Others");

        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Defects/Finishing");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Functionality");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Others");

        // The Window "Others" row repeats the one that closes the Window group above.
        prepareIndividualDefectData("SnapIt","Quality","Window","Others");
        prepareIndividualDefectData("SnapIt","Quality","Refuse Chute Hopper","Others");


        // Safety rows appear only with type "SnapIt". No empty-type Safety rows are seeded.
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No hoarding at 1st level that debris / materials may strike people");
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No netting that prevent debris from falling out of window openings");
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No use of overhead shelter at critical entry/ exit points of building");
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No use of netting at corridor where moving mobile platforms are");

        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No proper access to Temporary Toilet.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No provision of Ramps, Ramps too steep, Ramps too slippery, no handrail, etc.,");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No provision of overhead shelter to temporary toilet location. Electrical cables and termination boxes found exposed to weather.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No povision of ventilation fan.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Water heater should not be installed inside the toilet as as safety concern");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No provision of protective enclosure to house water heater. No provision of proper termination box.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Temporary toilet -shaky and not properly secured.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Temporary toilet waste pipe on floor poses tripping hazard.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Opening at IC covered with plank is not strong enough to withstand human load.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Poor maintenance resulting slippery floor outside the toilet.");

        prepareIndividualDefectData("SnapIt","Safety","Building Materials","Placement of materials, tools (including trolley) that young children at risk of climbing and fall over parapet walls");
        prepareIndividualDefectData("SnapIt","Safety","Building Materials","Placement of dismantled items (eg wash basin, pedestal pans) at corridors that sharp edges/ corners may pose a hazard");


        prepareIndividualDefectData("SnapIt","Safety","Electrical Items","No proper securing of electrical wiring, SOA, DB box etc");
        prepareIndividualDefectData("SnapIt","Safety","Electrical Items","Dangling wirings, cables that prohibits movement of people");


        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","No regular check by technicians/ No COS certification by PE");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Not installed properly as per requirements (including bracket system at roof)");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Inadequate provision of life lines and fall-arrest system");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Poor and unsafe access to MCWP\u00a0\u00a0 (e.g. step with hand rails, proper demarcation at ground level)");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Openings at netting or platforms that debris may fall through the gaps");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Unsafe transfer of materials from MCWP to corridor and vice-versa");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","No application of WAH permit");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","No safety induction, tool box meetings");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Inadequate display of signboards (including SWL)");

        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No application for permit-to-lift");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No application for permit-to-move a lorry crane");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No proper demarcation at lifting zone/ location where lorry crane is parked");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No use of lock to steering wheel to prevent accidental moving of lorry crane");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","Inadequate provision of traffic controllers");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No approved Traffic Management System");
        prepareIndividualDefectData("SnapIt","Safety","Others","Others");

        // The SnapIt Environment groups use lower-case wording such as "No dedicated storage",
        // while the empty-type rows use title case. Because the text is stored verbatim, these are
        // different strings.
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Untidy");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","No dedicated storage");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","No cover");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Not cleared/ full");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Littering found");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Others");

        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Weekday noise limit");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Weekend noise limit (Saturday)");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Working on Sunday");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Working on Public Holiday");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Others");

        prepareIndividualDefectData("SnapIt","Environment","Vector Control","Stagnant Water");
        prepareIndividualDefectData("SnapIt","Environment","Vector Control","Mosquito Breeding");
        prepareIndividualDefectData("SnapIt","Environment","Vector Control","Others");

        prepareIndividualDefectData("SnapIt","Environment","Others","Others");
    }

    /**
     * Builds one defect record from the four given values and hands it to the database helper.
     */
    private void prepareIndividualDefectData(String type,String category,String element,String description) {
        // Only type, category, element and description are set. Every other field keeps whatever
        // value the no-argument constructor gives it.
        SnapitDefectVO sv = new SnapitDefectVO();
        sv.type = type;
        sv.category = category;
        sv.element = element;
        sv.description = description;

        // The result is used only for logging and is not returned, so the caller cannot tell a
        // failed insert apart from a successful one.
        boolean isInserted = dbHelper.insertSnapitDefect(sv);

        // A failed insert produces no log line, and seeding carries on with the next row.
        if (isInserted) {
            Log.d("","Snap Defect Added!");
        }
    }
}
