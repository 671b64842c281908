package com.cylaVan.modules.workPermit.Interface;

/**
 * Called by the image list adapters when a row's close icon is tapped, with that row's position.
 */
public interface RemoveClickListner {
    void OnRemoveClick(int position);
}
