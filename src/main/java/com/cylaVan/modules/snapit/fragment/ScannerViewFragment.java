package com.cylaVan.modules.snapit.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylaVan.R;
import com.cylaVan.utility.sqlite.DBHelper;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * The scan page of the SnapIt entry pager: its button starts the QR scanner from the host
 * activity, which receives the "precinct/block/unit" code in its onActivityResult.
 */
public class ScannerViewFragment extends Fragment {
    private Activity activity;

    /** Builds the page for the given host, as ManualEntryFragment.newInstance does. */
    public Fragment newInstance(Activity activity, DBHelper dbHelper, String caseId) {
        ScannerViewFragment fragment = new ScannerViewFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scanner_view, container, false);
        rootView.findViewById(R.id.scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentIntegrator qrScan = new IntentIntegrator(requireActivity());
                qrScan.setOrientationLocked(false);
                qrScan.setPrompt("Scan QR Code");
                qrScan.initiateScan();
            }
        });
        return rootView;
    }
}
