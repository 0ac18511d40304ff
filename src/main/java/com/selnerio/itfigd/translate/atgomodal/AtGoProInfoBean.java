/*
 * Holds data in the same five-level chain of nested static classes as AtGoLogBean, with identical
 * field names down to the sub-item level. The leaf differs: ProInfoPayloadBean adds two more
 * levels, an app bean and a list of extension beans. The path down is getXpipuoxb, getJsjlky,
 * getCzbcsvorru, getKihlodcwsc, getDsfztoswrg, getWxxjpscnfr and finally getUlagecxeikf. Each
 * class only stores what its setters receive and hands it back unchanged from its getters, with no
 * constructor, checks, or equals and hashCode of its own. As a result, two beans with equal
 * contents still compare unequal with equals.
 */
package com.selnerio.itfigd.translate.atgomodal;

import java.util.List;

// Field and accessor names mirror the keys of the JSON response.
public class AtGoProInfoBean {

    private String fcxmkmimhh;
    private String hmzsvslnalot;
    private String xnwalavxds;
    /**
     * Entry into the nested chain. It stays null until setXpipuoxb stores a ProInfoDataBean,
     * because no level here creates its child.
     */
    private ProInfoDataBean xpipuoxb;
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

    /**
     * Returns the stored reference unchanged, so null comes back when nothing was set, and a
     * chained call to the next level then throws NullPointerException. Callers walking down to the
     * app or extension data must check each level.
     */
    public ProInfoDataBean getXpipuoxb() {
        return xpipuoxb;
    }

    public String getXujqrnkvxey() {
        return xujqrnkvxey;
    }

    public String getZtssrckhlq() {
        return ztssrckhlq;
    }

    public void setFcxmkmimhh(String fcxmkmimhh) {
        this.fcxmkmimhh = fcxmkmimhh;
    }

    public void setHmzsvslnalot(String hmzsvslnalot) {
        this.hmzsvslnalot = hmzsvslnalot;
    }

    public void setXnwalavxds(String xnwalavxds) {
        this.xnwalavxds = xnwalavxds;
    }

    public void setXpipuoxb(ProInfoDataBean xpipuoxb) {
        this.xpipuoxb = xpipuoxb;
    }

    public void setXujqrnkvxey(String xujqrnkvxey) {
        this.xujqrnkvxey = xujqrnkvxey;
    }

    public void setZtssrckhlq(String ztssrckhlq) {
        this.ztssrckhlq = ztssrckhlq;
    }

    /**
     * Static nested class, so it can be created as new AtGoProInfoBean.ProInfoDataBean() with no
     * outer instance. Its fields start null.
     */
    public static class ProInfoDataBean {

        private String ecdpnrbqtltt;
        private ProInfoDetailBean jsjlky;
        private String wukgicrexyh;
        private String xfiyxj;

        public String getEcdpnrbqtltt() {
            return ecdpnrbqtltt;
        }

        public ProInfoDetailBean getJsjlky() {
            return jsjlky;
        }

        public String getWukgicrexyh() {
            return wukgicrexyh;
        }

        public String getXfiyxj() {
            return xfiyxj;
        }

        public void setEcdpnrbqtltt(String ecdpnrbqtltt) {
            this.ecdpnrbqtltt = ecdpnrbqtltt;
        }

        public void setJsjlky(ProInfoDetailBean jsjlky) {
            this.jsjlky = jsjlky;
        }

        public void setWukgicrexyh(String wukgicrexyh) {
            this.wukgicrexyh = wukgicrexyh;
        }

        public void setXfiyxj(String xfiyxj) {
            this.xfiyxj = xfiyxj;
        }

        /**
         * Third level, reached through ProInfoDataBean.getJsjlky. It keeps the same String fields
         * as the matching level of the log bean.
         */
        public static class ProInfoDetailBean {

            private String cdaaxxna;
            private ProInfoItemBean czbcsvorru;
            private String mulpyvrmjhpb;
            private String usqguy;

            public String getCdaaxxna() {
                return cdaaxxna;
            }

            public ProInfoItemBean getCzbcsvorru() {
                return czbcsvorru;
            }

            public String getMulpyvrmjhpb() {
                return mulpyvrmjhpb;
            }

            public String getUsqguy() {
                return usqguy;
            }

            public void setCdaaxxna(String cdaaxxna) {
                this.cdaaxxna = cdaaxxna;
            }

            public void setCzbcsvorru(ProInfoItemBean czbcsvorru) {
                this.czbcsvorru = czbcsvorru;
            }

            public void setMulpyvrmjhpb(String mulpyvrmjhpb) {
                this.mulpyvrmjhpb = mulpyvrmjhpb;
            }

            public void setUsqguy(String usqguy) {
                this.usqguy = usqguy;
            }

            /**
             * Fourth level. Its child field is the only route to the sub-item and the payload
             * below.
             */
            public static class ProInfoItemBean {

                private String jajsoqstuzkeaz;
                private ProInfoSubItemBean kihlodcwsc;
                private String svekspyqqpb;
                private String wukfmi;

                public String getJajsoqstuzkeaz() {
                    return jajsoqstuzkeaz;
                }

                public ProInfoSubItemBean getKihlodcwsc() {
                    return kihlodcwsc;
                }

                public String getSvekspyqqpb() {
                    return svekspyqqpb;
                }

                public String getWukfmi() {
                    return wukfmi;
                }

                public void setJajsoqstuzkeaz(String jajsoqstuzkeaz) {
                    this.jajsoqstuzkeaz = jajsoqstuzkeaz;
                }

                public void setKihlodcwsc(ProInfoSubItemBean kihlodcwsc) {
                    this.kihlodcwsc = kihlodcwsc;
                }

                public void setSvekspyqqpb(String svekspyqqpb) {
                    this.svekspyqqpb = svekspyqqpb;
                }

                public void setWukfmi(String wukfmi) {
                    this.wukfmi = wukfmi;
                }

                /**
                 * Fifth level. The type of its child field is where this chain stops matching the
                 * log bean's chain and leads on to the app data.
                 */
                public static class ProInfoSubItemBean {

                    private ProInfoPayloadBean dsfztoswrg;
                    private String flnbfvqdoon;
                    private String lpgnonnfnlf;
                    private String mcjqymyoezuccw;
                    private String nwjscx;
                    private String ppgnzipgbp;

                    public ProInfoPayloadBean getDsfztoswrg() {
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

                    public void setDsfztoswrg(ProInfoPayloadBean dsfztoswrg) {
                        this.dsfztoswrg = dsfztoswrg;
                    }

                    public void setFlnbfvqdoon(String flnbfvqdoon) {
                        this.flnbfvqdoon = flnbfvqdoon;
                    }

                    public void setLpgnonnfnlf(String lpgnonnfnlf) {
                        this.lpgnonnfnlf = lpgnonnfnlf;
                    }

                    public void setMcjqymyoezuccw(String mcjqymyoezuccw) {
                        this.mcjqymyoezuccw = mcjqymyoezuccw;
                    }

                    public void setNwjscx(String nwjscx) {
                        this.nwjscx = nwjscx;
                    }

                    public void setPpgnzipgbp(String ppgnzipgbp) {
                        this.ppgnzipgbp = ppgnzipgbp;
                    }

                    /**
                     * Sixth level. Beside a String, an int and a boolean it holds a reference to
                     * ProInfoAppBean, so unlike the log payload it nests further.
                     */
                    public static class ProInfoPayloadBean {

                        private String bxdvnzbaets;
                        /**
                         * Primitive boolean, false by default, so a payload whose setSuccess was
                         * never called reports isSuccess() as false.
                         */
                        private boolean success;
                        private ProInfoAppBean wxxjpscnfr;
                        /**
                         * Primitive int, 0 by default. A stored 0 and an unset value read the
                         * same.
                         */
                        private int zgmbrzxgnckp;

                        public String getBxdvnzbaets() {
                            return bxdvnzbaets;
                        }

                        /**
                         * Returns the app bean as stored, or null when setWxxjpscnfr was never
                         * called.
                         */
                        public ProInfoAppBean getWxxjpscnfr() {
                            return wxxjpscnfr;
                        }

                        public int getZgmbrzxgnckp() {
                            return zgmbrzxgnckp;
                        }

                        /**
                         * This boolean accessor uses the is prefix, which together with setSuccess
                         * makes a JavaBeans property named success rather than isSuccess.
                         */
                        public boolean isSuccess() {
                            return success;
                        }

                        public void setBxdvnzbaets(String bxdvnzbaets) {
                            this.bxdvnzbaets = bxdvnzbaets;
                        }

                        public void setSuccess(boolean success) {
                            this.success = success;
                        }

                        public void setWxxjpscnfr(ProInfoAppBean wxxjpscnfr) {
                            this.wxxjpscnfr = wxxjpscnfr;
                        }

                        /**
                         * Accepts any int, including zero and negatives, with no range check.
                         */
                        public void setZgmbrzxgnckp(int zgmbrzxgnckp) {
                            this.zgmbrzxgnckp = zgmbrzxgnckp;
                        }

                        /**
                         * Seventh level. Alongside two String fields it owns the list of extension
                         * beans.
                         */
                        public static class ProInfoAppBean {

                            /**
                             * Plain String with no format check, null until setAppId is called.
                             */
                            private String appId;
                            private String nvdzbiucsypk;
                            /**
                             * List of extension entries. It is null when never set, which is
                             * distinct from an empty list, so callers iterating it must handle
                             * both cases.
                             */
                            private List<ProInfoExtensionBean> ulagecxeikf;

                            public String getAppId() {
                                return appId;
                            }

                            public String getNvdzbiucsypk() {
                                return nvdzbiucsypk;
                            }

                            /**
                             * Returns the very list this bean holds, not a copy, so adding or
                             * removing elements through the result changes the bean's contents.
                             */
                            public List<ProInfoExtensionBean> getUlagecxeikf() {
                                return ulagecxeikf;
                            }

                            public void setAppId(String appId) {
                                this.appId = appId;
                            }

                            public void setNvdzbiucsypk(String nvdzbiucsypk) {
                                this.nvdzbiucsypk = nvdzbiucsypk;
                            }

                            /**
                             * Stores the caller's list reference as is, so later changes the
                             * caller makes to that list also show up in this bean.
                             */
                            public void setUlagecxeikf(List<ProInfoExtensionBean> ulagecxeikf) {
                                this.ulagecxeikf = ulagecxeikf;
                            }

                            /**
                             * Deepest level: one element of the extension list. It has only String
                             * fields and no children, so the chain ends here.
                             */
                            public static class ProInfoExtensionBean {

                                private String cofqxd;
                                private String extensionDesc;
                                private String ilkdurshcly;

                                public String getCofqxd() {
                                    return cofqxd;
                                }

                                public String getExtensionDesc() {
                                    return extensionDesc;
                                }

                                public String getIlkdurshcly() {
                                    return ilkdurshcly;
                                }

                                public void setCofqxd(String cofqxd) {
                                    this.cofqxd = cofqxd;
                                }

                                public void setExtensionDesc(String extensionDesc) {
                                    this.extensionDesc = extensionDesc;
                                }

                                public void setIlkdurshcly(String ilkdurshcly) {
                                    this.ilkdurshcly = ilkdurshcly;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
