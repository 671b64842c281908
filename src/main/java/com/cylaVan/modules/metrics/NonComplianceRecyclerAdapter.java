/*
 * Shows a list of SnapIT records as cards. reloadAdapter swaps in a new list and redraws;
 * getItemCount follows that list. onCreateViewHolder inflates one card layout whatever the view
 * type. onBindViewHolder fills labelled text fields, a coloured status badge and before and after
 * photos from the record at that position. Because each position is its own view type, a recycled
 * holder is only ever reused for the same position.
 */
package com.cylaVan.modules.metrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.services.Model.Response.LoadNCRExternalResponse;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NonComplianceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> objectList = new ArrayList<>();

    private Map<String, Object> objectMap = new HashMap<>();

    private final int EMPTY_VIEW = 0;
    private final int HEADER_VIEW = 1;
    private static final String TAG = "SnapitListRecyclerAdapt";

    private final int SNAP_IT_VIEW = 2;
    private List<Integer> views = new ArrayList<>();
    private Context mContext;
    private DBHelper dbHelper;
    /**
     * Starts empty, so the list shows no rows until reloadAdapter supplies data.
     */
    private List<LoadNCRExternalResponse.SnapIT> surveyVOList = new ArrayList<>();

    private Utility utility;

    public NonComplianceRecyclerAdapter(Context context, DBHelper dbHelper, Utility utility){
        mContext = context;
        this.dbHelper = dbHelper;
        this.utility = utility;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so RecyclerView reuses a
        // holder only for the same position. The viewType argument to onCreateViewHolder is then
        // ignored.
        return position;

    }
    @Override
    public long getItemId(int position){

        // Ids follow position, so a record that moves in the list gets a new id.
        return position;
    }


    @Override
    public int getItemCount() {
        return surveyVOList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v;
        RecyclerView.ViewHolder viewHolder;
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_non_compliance_list_view, viewGroup, false);
        viewHolder = new NCRListView(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Every holder comes from onCreateViewHolder, which only creates NCRListView, so this cast
        // holds.
        NCRListView NCRListView = (NCRListView) viewHolder;
        LoadNCRExternalResponse.SnapIT snapIt = surveyVOList.get(position);

        // A null entry skips all binding and leaves the holder's views as they were last set.
        if (null != snapIt) {

          // Each field is the label, a newline, then the value; the value alone is passed again to
          // setColor. A null case id is formatted as "null" by both String.format and
          // String.valueOf, so it shows as the text null.
          String caseID =  String.format("%s\n%s",mContext.getResources().getString(R.string.snap_it_case_id), snapIt.getCaseID());
           utility.setColor(NCRListView.caseIdText,caseID, String.valueOf(snapIt.getCaseID()),mContext.getResources().getColor(R.color.placeholder));

         String unit = String.format("%s\n%s", mContext.getResources().getString(R.string.snap_it_unit), snapIt.getUnitNo());

            utility.setColor(NCRListView.unitIdText,unit, String.valueOf(snapIt.getUnitNo()),mContext.getResources().getColor(R.color.placeholder));

            // The date is converted with the same formatter twice, once inside the full text and
            // once as the value passed to setColor.
            String date = String.format("%s\n%s", mContext.getResources().getString(R.string.date_raised), Utility.formatYYmmddToddMMyyForView(snapIt.getCaseDate()));
            utility.setColor(NCRListView.raisedDateText, date, String.valueOf(Utility.formatYYmmddToddMMyyForView(snapIt.getCaseDate())),mContext.getResources().getColor(R.color.placeholder));

                // A null or zero-length location shows "N/A" instead. Element and description
                // below have no such fallback and print "null" when missing.
                if(snapIt.getLocation()!=null && snapIt.getLocation().length()>0) {
                    String location = String.format("%s\n%s", mContext.getResources().getString(R.string.location), snapIt.getLocation());
                    utility.setColor(NCRListView.locationText, location, snapIt.getLocation(), mContext.getResources().getColor(R.color.placeholder));
                } else{
                    String location = String.format("%s\n%s", mContext.getResources().getString(R.string.location), "N/A");
                    utility.setColor(NCRListView.locationText, location, "N/A", mContext.getResources().getColor(R.color.placeholder));
                }
                String element =String.format("%s\n%s",mContext.getResources().getString(R.string.snap_it_element),  snapIt.getElement());
                 utility.setColor(NCRListView.elementText,element, String.valueOf(snapIt.getElement()),mContext.getResources().getColor(R.color.placeholder));


                      String description = String.format("%s\n%s",mContext.getResources().getString(R.string.snap_it_description), snapIt.getDescription());
                       utility.setColor(NCRListView.descriptionText,description, String.valueOf(snapIt.getDescription()),mContext.getResources().getColor(R.color.placeholder));


            // Only "1" to "3" set the status. Any other value, null included, leaves statusText
            // unchanged.
            switch (String.valueOf(snapIt.getIssueStatus())) {
                case "1":
                    NCRListView.statusText.setText("Pending");
                    NCRListView.statusText.setBackground(mContext.getResources().getDrawable(R.drawable.red_button));
                    break;
                case "2":
                    NCRListView.statusText.setText("Completed");
                    NCRListView.statusText.setBackground(mContext.getResources().getDrawable(R.drawable.green_button));
                    break;
                case "3":
                    NCRListView.statusText.setText("Closed");
                    NCRListView.statusText.setBackground(mContext.getResources().getDrawable(R.drawable.button_indigo));
                    break;
            }
            // An empty or missing URL clears the ImageView, so a rebound row shows no photo of another SnapIT.
            if(null!=snapIt && null!=snapIt.getBeforePhoto() && snapIt.getBeforePhoto().length()>0) {
                Glide.with(mContext).load(snapIt.getBeforePhoto()).into(NCRListView.beforeImg);
            } else {
                Glide.with(mContext).clear(NCRListView.beforeImg);
            }

            if(null!=snapIt && null!=snapIt.getAfterPhoto() && snapIt.getAfterPhoto().length()>0) {
                Glide.with(mContext).load(snapIt.getAfterPhoto()).into(NCRListView.afterImg);
            } else {
                Glide.with(mContext).clear(NCRListView.afterImg);
            }


        }
    }

    protected void reloadAdapter(List<LoadNCRExternalResponse.SnapIT> surveyVOS) {
        // A null list is ignored, keeping the current rows on screen.
        if(null==surveyVOS){
            return;
        }
        // The caller's list is stored by reference, not copied. Later changes to it reach the
        // screen only after another notify call.
        this.surveyVOList = surveyVOS;
        // Rebinds every visible row without per-item change animations.
        notifyDataSetChanged();
    }

}
