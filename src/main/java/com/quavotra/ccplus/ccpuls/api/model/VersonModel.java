/*
 * Extends BaseModel with one nested app-version body, stored and returned unchanged.
 */
package com.quavotra.ccplus.ccpuls.api.model;

public class VersonModel  extends  BaseModel{

    private VersonBodyModel appVersion;

    public VersonBodyModel getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(VersonBodyModel appVersion) {
        this.appVersion = appVersion;
    }
}
