/*
 * Models the getComingSoon response as a list of entries, each pairing a text with a cover picture
 * reference.
 */
package com.dradavex.hcommerce.API.GsonObject;

import java.util.List;

public class ComingSoonReturn {


    /**
     * The only top-level field; getComing_soon returns this same list reference, and it is null
     * until set.
     */
    private List<ComingSoonBean> coming_soon;

    public List<ComingSoonBean> getComing_soon() {
        return coming_soon;
    }

    public void setComing_soon(List<ComingSoonBean> coming_soon) {
        this.coming_soon = coming_soon;
    }

    public static class ComingSoonBean {

        private String text;
        private String cover_pic;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }
    }
}
