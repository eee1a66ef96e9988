/*
 * Models the getBuildingInfoPdf response: one PdfBean of single document links plus a list of
 * named user guide entries. Only UserGuidePdfBean is Parcelable, so list entries can be put in an
 * Intent or Bundle and rebuilt through CREATOR, while the outer object and PdfBean cannot.
 */
package com.dradavex.hcommerce.API.GsonObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuildPDFReturn {

    private PdfBean pdf;
    /**
     * Separate from PdfBean's user_guide_pdf String: this list holds name and link pairs, and it
     * is null until something sets it.
     */
    private List<UserGuidePdfBean> user_guide_pdf;

    public PdfBean getPdf() {
        return pdf;
    }

    public void setPdf(PdfBean pdf) {
        this.pdf = pdf;
    }

    public List<UserGuidePdfBean> getUser_guide_pdf() {
        return user_guide_pdf;
    }

    public void setUser_guide_pdf(List<UserGuidePdfBean> user_guide_pdf) {
        this.user_guide_pdf = user_guide_pdf;
    }

    public static class PdfBean {

        private String tenant_handbook_pdf;
        private String fitting_out_guide_pdf;
        private String user_guide_pdf;

        public String getTenant_handbook_pdf() {
            return tenant_handbook_pdf;
        }

        public void setTenant_handbook_pdf(String tenant_handbook_pdf) {
            this.tenant_handbook_pdf = tenant_handbook_pdf;
        }

        public String getFitting_out_guide_pdf() {
            return fitting_out_guide_pdf;
        }

        public void setFitting_out_guide_pdf(String fitting_out_guide_pdf) {
            this.fitting_out_guide_pdf = fitting_out_guide_pdf;
        }

        public String getUser_guide_pdf() {
            return user_guide_pdf;
        }

        public void setUser_guide_pdf(String user_guide_pdf) {
            this.user_guide_pdf = user_guide_pdf;
        }
    }

    public static class UserGuidePdfBean implements Parcelable {
        public UserGuidePdfBean(String name, String user_guide_pdf) {
            this.name = name;
            this.user_guide_pdf = user_guide_pdf;
        }

        public UserGuidePdfBean() {
        }

        private String name;
        private String user_guide_pdf;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser_guide_pdf() {
            return user_guide_pdf;
        }

        public void setUser_guide_pdf(String user_guide_pdf) {
            this.user_guide_pdf = user_guide_pdf;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only two strings are written and no file descriptors are involved.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.user_guide_pdf);
        }

        protected UserGuidePdfBean(Parcel in) {
            this.name = in.readString();
            this.user_guide_pdf = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unmarshalling, so it
         * must not be renamed; newArray only allocates an empty array of the requested size.
         */
        public static final Parcelable.Creator<UserGuidePdfBean> CREATOR = new Parcelable.Creator<UserGuidePdfBean>() {
            @Override
            public UserGuidePdfBean createFromParcel(Parcel source) {
                return new UserGuidePdfBean(source);
            }

            @Override
            public UserGuidePdfBean[] newArray(int size) {
                return new UserGuidePdfBean[size];
            }
        };
    }
}
