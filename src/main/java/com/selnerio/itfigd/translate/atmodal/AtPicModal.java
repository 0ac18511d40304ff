/*
 * Serializable holder for a list of picture records, each carrying an integer id and four string
 * fields behind plain getters and setters. Both classes implement Serializable so the whole
 * structure can be written out, which also needs the List stored in base_pic to be serializable.
 */
package com.selnerio.itfigd.translate.atmodal;

import java.io.Serializable;
import java.util.List;

public class AtPicModal implements Serializable {
    private List<BasePicBean> base_pic;

    public List<BasePicBean> getBase_pic() {
        return base_pic;
    }

    public void setBase_pic(List<BasePicBean> base_pic) {
        this.base_pic = base_pic;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing AtPicModal
     * instance.
     */
    public static class BasePicBean  implements Serializable{
        private String pic_dia;
        private int pic_id;
        private String pic_pic;
        private String pic_title;
        private String pic_type;

        public String getPic_dia() {
            return pic_dia;
        }

        public int getPic_id() {
            return pic_id;
        }

        public String getPic_pic() {
            return pic_pic;
        }

        public String getPic_title() {
            return pic_title;
        }

        public String getPic_type() {
            return pic_type;
        }

        public void setPic_dia(String pic_dia) {
            this.pic_dia = pic_dia;
        }

        public void setPic_id(int pic_id) {
            this.pic_id = pic_id;
        }

        public void setPic_pic(String pic_pic) {
            this.pic_pic = pic_pic;
        }

        public void setPic_title(String pic_title) {
            this.pic_title = pic_title;
        }

        public void setPic_type(String pic_type) {
            this.pic_type = pic_type;
        }
    }
}
