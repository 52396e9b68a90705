/*
 * Callbacks for CheckIconDialog's cancel, gallery and camera taps.
 */
package com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener;

public interface CheckIconOnClickListener {
    public void canale();
    public void toGallery();
    public void toCamera();
}
