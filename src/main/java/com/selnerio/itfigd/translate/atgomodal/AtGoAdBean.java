/*
 * Read-only holder for a nested JSON ad response. Five levels of objects, each with some string
 * fields and one child object, lead down to a payload that holds a string, an int and a list of
 * AtGoListBean. No class has a constructor or setters, so within this code only reflection can
 * fill the private fields; anything left unfilled reads as null, or 0 for the int.
 */
package com.selnerio.itfigd.translate.atgomodal;

import java.util.List;

// Field and accessor names mirror the keys of the JSON response.
public class AtGoAdBean {

    /**
     * The top six fields and the first four nested levels match AtGoProInfoBean name for name.
     * Only the payload differs: it carries the ad list. Every object level may be null.
     */
    private String fcxmkmimhh;
    private String hmzsvslnalot;
    private String xnwalavxds;
    /**
     * The only object field at this level. The chain
     * getXpipuoxb().getJsjlky().getCzbcsvorru().getKihlodcwsc().getDsfztoswrg().getVzamio()
     * reaches the ad list, so a caller needs a check at each of the six links.
     */
    private AdDataBean xpipuoxb;
    private String xujqrnkvxey;
    private String ztssrckhlq;

    public String getFcxmkmimhh() {
        return fcxmkmimhh;
    }

    public String getHmzsvslnalot() {
        return hmzsvslnalot;
    }

    public String getXnwalavxds() {
        return xnwalavxds;
    }

    public AdDataBean getXpipuoxb() {
        return xpipuoxb;
    }

    public String getXujqrnkvxey() {
        return xujqrnkvxey;
    }

    public String getZtssrckhlq() {
        return ztssrckhlq;
    }

    /**
     * Every nested class is static, so each level can be created on its own, with no enclosing
     * AtGoAdBean or parent-level instance.
     */
    public static class AdDataBean {

        private String ecdpnrbqtltt;
        /**
         * As at every level, the one object field is the next link toward the payload; the string
         * fields beside it play no part in reaching the list.
         */
        private AdDetailBean jsjlky;
        private String wukgicrexyh;
        private String xfiyxj;

        public String getEcdpnrbqtltt() {
            return ecdpnrbqtltt;
        }

        public AdDetailBean getJsjlky() {
            return jsjlky;
        }

        public String getWukgicrexyh() {
            return wukgicrexyh;
        }

        public String getXfiyxj() {
            return xfiyxj;
        }

        public static class AdDetailBean {

            private String cdaaxxna;
            private AdItemBean czbcsvorru;
            private String mulpyvrmjhpb;
            private String usqguy;

            public String getCdaaxxna() {
                return cdaaxxna;
            }

            public AdItemBean getCzbcsvorru() {
                return czbcsvorru;
            }

            public String getMulpyvrmjhpb() {
                return mulpyvrmjhpb;
            }

            public String getUsqguy() {
                return usqguy;
            }

            public static class AdItemBean {

                private String jajsoqstuzkeaz;
                private AdSubItemBean kihlodcwsc;
                private String svekspyqqpb;
                private String wukfmi;

                public String getJajsoqstuzkeaz() {
                    return jajsoqstuzkeaz;
                }

                public AdSubItemBean getKihlodcwsc() {
                    return kihlodcwsc;
                }

                public String getSvekspyqqpb() {
                    return svekspyqqpb;
                }

                public String getWukfmi() {
                    return wukfmi;
                }

                public static class AdSubItemBean {

                    /**
                     * This is the last level before the payload, and the only one with five string
                     * fields beside its object field.
                     */
                    private AdPayloadBean dsfztoswrg;
                    private String flnbfvqdoon;
                    private String lpgnonnfnlf;
                    private String mcjqymyoezuccw;
                    private String nwjscx;
                    private String ppgnzipgbp;

                    public AdPayloadBean getDsfztoswrg() {
                        return dsfztoswrg;
                    }

                    public String getFlnbfvqdoon() {
                        return flnbfvqdoon;
                    }

                    public String getLpgnonnfnlf() {
                        return lpgnonnfnlf;
                    }

                    public String getMcjqymyoezuccw() {
                        return mcjqymyoezuccw;
                    }

                    public String getNwjscx() {
                        return nwjscx;
                    }

                    public String getPpgnzipgbp() {
                        return ppgnzipgbp;
                    }

                    /**
                     * nzvqudgu is the status label ("success"), ososkdewisavk the status code
                     * (200) and vzamio the ad list; an empty or missing list turns ad caching off.
                     */
                    public static class AdPayloadBean {

                        private String nzvqudgu;
                        /**
                         * Being a primitive int, a code missing from the JSON reads as 0, so
                         * callers can't tell a missing code from a real 0.
                         */
                        private int ososkdewisavk;
                        /**
                         * Elements are AtGoListBean, the same type AtApp.listBeans holds, so the
                         * list can be handed over without conversion.
                         */
                        private List<AtGoListBean> vzamio;

                        public String getNzvqudgu() {
                            return nzvqudgu;
                        }

                        public int getOsoskdewisavk() {
                            return ososkdewisavk;
                        }

                        public List<AtGoListBean> getVzamio() {
                            return vzamio;
                        }
                    }
                }
            }
        }
    }
}
