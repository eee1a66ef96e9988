/*
 * Holds the landing-page data as four parts: a landing text, a coming-soon flag with an image, a
 * set of weather readings and a list of buildings, each building with its own list of what's-hot
 * entries. Every part is a plain holder whose fields are read and written only through getters and
 * setters, with no checks or conversion. Only BuildingsBean and its nested WhatshotBean implement
 * Android's Parcelable, so a building, together with its what's-hot entries, can be written into a
 * Parcel and rebuilt; the outer object, LandingBean, ComingSoonBean and WeatherBean cannot. Each
 * Parcelable reads its fields back in exactly the order it wrote them.
 */
package com.dradavex.hcommerce.API.GsonObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LandingPageInformationv2 {

    private LandingBean landing;
    private ComingSoonBean coming_soon;
    private WeatherBean weather;
    /**
     * Null until setBuildings is called; the getter hands back the same list object, so changes
     * made by a caller are seen here.
     */
    private List<BuildingsBean> buildings;

    public LandingBean getLanding() {
        return landing;
    }

    public void setLanding(LandingBean landing) {
        this.landing = landing;
    }

    public ComingSoonBean getComing_soon() {
        return coming_soon;
    }

    public void setComing_soon(ComingSoonBean coming_soon) {
        this.coming_soon = coming_soon;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public List<BuildingsBean> getBuildings() {
        return buildings;
    }

    public void setBuildings(List<BuildingsBean> buildings) {
        this.buildings = buildings;
    }

    public static class LandingBean {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class ComingSoonBean {

        /**
         * Kept as an int rather than a boolean, so callers must compare it with a number; it is 0
         * until set.
         */
        private int enable;
        private String image;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class WeatherBean {

        /**
         * Every weather value, including temperature, humidity and UV, is kept as a String, so any
         * numeric use needs parsing by the caller.
         */
        private String temperature;
        private String current_date;
        private String humidity;
        private String caption;
        private String uv;
        private String uv_intensity;
        private String data_as_of;

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getCurrent_date() {
            return current_date;
        }

        public void setCurrent_date(String current_date) {
            this.current_date = current_date;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getUv() {
            return uv;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        public String getUv_intensity() {
            return uv_intensity;
        }

        public void setUv_intensity(String uv_intensity) {
            this.uv_intensity = uv_intensity;
        }

        public String getData_as_of() {
            return data_as_of;
        }

        public void setData_as_of(String data_as_of) {
            this.data_as_of = data_as_of;
        }
    }

    /**
     * Only building entries, not the whole landing object, can travel through a Parcel, for
     * example between Android components.
     */
    public static class BuildingsBean implements Parcelable {

        private int id;
        private String background_pic;
        private String company_banner;
        private String title;
        private String title_en;
        /**
         * Each element is itself Parcelable, which lets writeToParcel hand the whole list to the
         * Parcel in one call.
         */
        private List<WhatshotBean> whatshot;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBackground_pic() {
            return background_pic;
        }

        public void setBackground_pic(String background_pic) {
            this.background_pic = background_pic;
        }

        public String getCompany_banner() {
            return company_banner;
        }

        public void setCompany_banner(String company_banner) {
            this.company_banner = company_banner;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public void setTitle_en(String title_en) {
            this.title_en = title_en;
        }

        public List<WhatshotBean> getWhatshot() {
            return whatshot;
        }

        public void setWhatshot(List<WhatshotBean> whatshot) {
            this.whatshot = whatshot;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A Parcel stores values without names, so this write order must stay identical to the
            // read order in the Parcel constructor below; adding, removing or reordering a field
            // means changing both places together.
            dest.writeInt(this.id);
            dest.writeString(this.background_pic);
            dest.writeString(this.company_banner);
            dest.writeString(this.title);
            dest.writeString(this.title_en);
            // writeList records each element together with its type, so every WhatshotBean is
            // written through its own writeToParcel.
            dest.writeList(this.whatshot);
        }

        /**
         * Leaves every field at its default (0 or null) so the bean can be filled through setters.
         */
        public BuildingsBean() {
        }

        /**
         * Reached through CREATOR; it reads id, the four strings and then the list, matching
         * writeToParcel step by step.
         */
        protected BuildingsBean(Parcel in) {
            this.id = in.readInt();
            this.background_pic = in.readString();
            this.company_banner = in.readString();
            this.title = in.readString();
            this.title_en = in.readString();
            // The list is created before reading, so after a round trip whatshot is always a
            // non-null ArrayList even when it held nothing.
            this.whatshot = new ArrayList<WhatshotBean>();
            // The class loader of WhatshotBean is passed so readList can find the class of each
            // stored element and rebuild it.
            in.readList(this.whatshot, WhatshotBean.class.getClassLoader());
        }

        /**
         * Android's Parcelable contract needs this public static CREATOR field to rebuild
         * instances and to make typed arrays of them.
         */
        public static final Parcelable.Creator<BuildingsBean> CREATOR = new Parcelable.Creator<BuildingsBean>() {
            @Override
            public BuildingsBean createFromParcel(Parcel source) {
                return new BuildingsBean(source);
            }

            @Override
            public BuildingsBean[] newArray(int size) {
                return new BuildingsBean[size];
            }
        };

        public static class BuildingMenuBean {
        }

        /**
         * A flat record of two ints and three strings; its parcel layout has no nested lists.
         */
        public static class WhatshotBean implements Parcelable {

            private int whatshot_id;
            private int building_id;
            private String title;
            private String title_en;
            private String cover_pic;

            public int getWhatshot_id() {
                return whatshot_id;
            }

            public void setWhatshot_id(int whatshot_id) {
                this.whatshot_id = whatshot_id;
            }

            public int getBuilding_id() {
                return building_id;
            }

            public void setBuilding_id(int building_id) {
                this.building_id = building_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle_en() {
                return title_en;
            }

            public void setTitle_en(String title_en) {
                this.title_en = title_en;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the order whatshot_id, building_id, title, title_en, cover_pic; the
                // Parcel constructor below must read in this same order.
                dest.writeInt(this.whatshot_id);
                dest.writeInt(this.building_id);
                dest.writeString(this.title);
                dest.writeString(this.title_en);
                dest.writeString(this.cover_pic);
            }

            public WhatshotBean() {
            }

            protected WhatshotBean(Parcel in) {
                this.whatshot_id = in.readInt();
                this.building_id = in.readInt();
                this.title = in.readString();
                this.title_en = in.readString();
                this.cover_pic = in.readString();
            }

            /**
             * Used when a WhatshotBean is read from a Parcel, including while BuildingsBean reads
             * its whatshot list.
             */
            public static final Parcelable.Creator<WhatshotBean> CREATOR = new Parcelable.Creator<WhatshotBean>() {
                @Override
                public WhatshotBean createFromParcel(Parcel source) {
                    return new WhatshotBean(source);
                }

                @Override
                public WhatshotBean[] newArray(int size) {
                    return new WhatshotBean[size];
                }
            };
        }
    }
}
