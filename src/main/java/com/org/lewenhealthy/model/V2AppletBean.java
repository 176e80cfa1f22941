/*
 * Pairs a V2VisibleBean value, null until set, with a boolean flag that reads false until set;
 * both are exposed through plain accessors.
 */
package com.org.lewenhealthy.model;

public class V2AppletBean {
    private V2VisibleBean MDTPatient;
    private boolean isPatientHuaweiPass;

    public V2VisibleBean getMDTPatient() {
        return MDTPatient;
    }

    public void setMDTPatient(V2VisibleBean MDTPatient) {
        this.MDTPatient = MDTPatient;
    }

    public boolean isPatientHuaweiPass() {
        return isPatientHuaweiPass;
    }

    public void setPatientHuaweiPass(boolean patientHuaweiPass) {
        isPatientHuaweiPass = patientHuaweiPass;
    }
}
