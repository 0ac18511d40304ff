/*
 * Holds a list of MultilingualBean records, each pairing an integer id with one string per
 * language suffix. The outer class only stores, returns and prints that list, keeping the
 * reference it is given without copying. Each bean keeps its values in plain private fields behind
 * getters and setters, yet is also a HashMap whose entries are kept apart from those fields:
 * nothing here moves data between the two.
 */
package com.selnerio.itfigd.translate.atmodal;

import java.util.HashMap;
import java.util.List;

public class AtLanguageModal {
    /**
     * Null until setMultilingual is called; getMultilingual then returns that same list, so
     * changes made through either reference are visible to both.
     */
    private List<MultilingualBean> multilingual;

    public List<MultilingualBean> getMultilingual() {
        return multilingual;
    }

    public void setMultilingual(List<MultilingualBean> multilingual) {
        this.multilingual = multilingual;
    }

    @Override
    public String toString() {
        // Concatenating the list calls the list's toString, which uses each bean's overridden
        // toString, so the output shows bean fields rather than map entries; a null list prints as
        // null.
        return "AtLanguageModal{" +
                "multilingual=" + multilingual +
                '}';
    }

    /**
     * Extends HashMap, so equals and hashCode come from the map and compare only its entries: two
     * beans with different field values but both empty maps are equal. The declared fields are not
     * map entries, so get or put with a key never reads or writes them.
     */
    public static class MultilingualBean extends HashMap<String,Object> {
        /**
         * Primitive, so an unset id reads as 0 rather than null, unlike the string fields.
         */
        private int multilingual_id;
        private String multilingual_en;
        private String multilingual_vn;
        private String multilingual_ar;
        private String multilingual_it;
        private String multilingual_de;
        private String multilingual_ru;
        private String multilingual_ko;
        private String multilingual_th;
        private String multilingual_ja;
        private String multilingual_es;
        private String multilingual_fr;

        /**
         * Getters return the stored field directly; any string never set comes back null.
         */
        public String getMultilingual_ar() {
            return multilingual_ar;
        }

        public String getMultilingual_de() {
            return multilingual_de;
        }

        public String getMultilingual_en() {
            return multilingual_en;
        }

        public String getMultilingual_es() {
            return multilingual_es;
        }

        public String getMultilingual_fr() {
            return multilingual_fr;
        }

        public int getMultilingual_id() {
            return multilingual_id;
        }

        public String getMultilingual_it() {
            return multilingual_it;
        }

        public String getMultilingual_ja() {
            return multilingual_ja;
        }

        public String getMultilingual_ko() {
            return multilingual_ko;
        }

        public String getMultilingual_ru() {
            return multilingual_ru;
        }

        public String getMultilingual_th() {
            return multilingual_th;
        }

        public String getMultilingual_vn() {
            return multilingual_vn;
        }

        /**
         * Setters only assign the field and leave the inherited map unchanged, so map views such
         * as size or keySet do not reflect these values.
         */
        public void setMultilingual_ar(String multilingual_ar) {
            this.multilingual_ar = multilingual_ar;
        }

        public void setMultilingual_de(String multilingual_de) {
            this.multilingual_de = multilingual_de;
        }

        public void setMultilingual_en(String multilingual_en) {
            this.multilingual_en = multilingual_en;
        }

        public void setMultilingual_es(String multilingual_es) {
            this.multilingual_es = multilingual_es;
        }

        public void setMultilingual_fr(String multilingual_fr) {
            this.multilingual_fr = multilingual_fr;
        }

        public void setMultilingual_id(int multilingual_id) {
            this.multilingual_id = multilingual_id;
        }

        public void setMultilingual_it(String multilingual_it) {
            this.multilingual_it = multilingual_it;
        }

        public void setMultilingual_ja(String multilingual_ja) {
            this.multilingual_ja = multilingual_ja;
        }

        public void setMultilingual_ko(String multilingual_ko) {
            this.multilingual_ko = multilingual_ko;
        }

        public void setMultilingual_ru(String multilingual_ru) {
            this.multilingual_ru = multilingual_ru;
        }

        public void setMultilingual_th(String multilingual_th) {
            this.multilingual_th = multilingual_th;
        }

        public void setMultilingual_vn(String multilingual_vn) {
            this.multilingual_vn = multilingual_vn;
        }

        @Override
        public String toString() {
            // Overrides HashMap's toString, so entries added through put never appear here; unset
            // strings print inside quotes as null, e.g. multilingual_en='null'.
            return "MultilingualBean{" +
                    "multilingual_id=" + multilingual_id +
                    ", multilingual_en='" + multilingual_en + '\'' +
                    ", multilingual_vn='" + multilingual_vn + '\'' +
                    ", multilingual_ar='" + multilingual_ar + '\'' +
                    ", multilingual_it='" + multilingual_it + '\'' +
                    ", multilingual_de='" + multilingual_de + '\'' +
                    ", multilingual_ru='" + multilingual_ru + '\'' +
                    ", multilingual_ko='" + multilingual_ko + '\'' +
                    ", multilingual_th='" + multilingual_th + '\'' +
                    ", multilingual_ja='" + multilingual_ja + '\'' +
                    ", multilingual_es='" + multilingual_es + '\'' +
                    ", multilingual_fr='" + multilingual_fr + '\'' +
                    '}';
        }
    }
}
